/*
 * Renders AdFit native ads into views built from a binder's layout ids, for the mopub native-ads
 * pipeline. createAdView wraps the inflated layout in a frame that carries a fixed id.
 * renderAdView looks up the child views once per view and caches them, binds the ad's AdFit binder
 * to them, and on every render re-parents the layout inside a fresh AdFitNativeAdView.
 * updateAdView creates the media and icon views inside their containers and copies the
 * call-to-action text into the layout's own view. Clicks and impressions are reported back to the
 * ad object and to the event log.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talralin.util.ADXLogUtil;
import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLayout;
import com.kakao.adfit.ads.na.AdFitNativeAdView;
import com.mopub.common.logging.MoPubLog;

import java.util.WeakHashMap;

public class AdFitAdRenderer implements MoPubAdRenderer<AdFitNative.AdFitNativeAd> {
    private static String TAG = AdFitAdRenderer.class.getSimpleName();
    private final ADXViewBinder mViewBinder;
    /**
     * Weak keys let a cached holder be dropped together with its view; a view rendered again
     * reuses its holder instead of repeating the findViewById lookups.
     */
    private final WeakHashMap<View, AdFitNativeViewHolder> mViewHolderMap;
    /**
     * Marks the frames made by createAdView; renderAdView re-wraps only a FrameLayout that carries
     * this id.
     */
    private static final int ID_WRAPPING_FRAME = 1001;

    public AdFitAdRenderer(ADXViewBinder viewBinder) {
        mViewBinder = viewBinder;
        mViewHolderMap = new WeakHashMap<>();
    }

    private static class AdFitNativeViewHolder {
        TextView mTitleView;
        TextView mTextView;
        TextView mCallToActionView;
        FrameLayout mAdChoicesIconContainer;
        FrameLayout mAdIconViewContainer;
        FrameLayout mMediaViewContainer;
        View mMainView;
        /**
         * A shared holder with every field null, returned when a cast fails; updateAdView then
         * skips the media and icon containers, and the binder receives null title and body views.
         */
        private static final AdFitNativeViewHolder EMPTY_VIEW_HOLDER = new AdFitNativeViewHolder();

        AdFitNativeViewHolder() {
        }

        /**
         * Looks up each view by id under the given view; an id missing from the layout leaves only
         * that field null, while an id naming a view of the wrong type makes the whole holder
         * empty.
         */
        public static AdFitNativeViewHolder fromViewBinder(View view, ADXViewBinder viewBinder) {
            AdFitNativeViewHolder adFitNativeViewHolder = new AdFitNativeViewHolder();
            adFitNativeViewHolder.mMainView = view;

            try {
                adFitNativeViewHolder.mTitleView = (TextView)view.findViewById(viewBinder.titleId);
                adFitNativeViewHolder.mTextView = (TextView)view.findViewById(viewBinder.textId);
                adFitNativeViewHolder.mCallToActionView = (TextView)view.findViewById(viewBinder.callToActionId);
                adFitNativeViewHolder.mAdChoicesIconContainer = (FrameLayout)view.findViewById(viewBinder.adChoiceContainerId);
                adFitNativeViewHolder.mAdIconViewContainer = (FrameLayout)view.findViewById(viewBinder.adIconViewContainerId);
                adFitNativeViewHolder.mMediaViewContainer = (FrameLayout)view.findViewById(viewBinder.mediaViewContainerId);
                return adFitNativeViewHolder;
            } catch (ClassCastException exception) {
                MoPubLog.w("Could not cast from id in ViewBinder to expected View type", exception);
                return EMPTY_VIEW_HOLDER;
            }
        }
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        // Inflating with attachToRoot false applies the parent's layout params without adding the
        // layout to the parent, so the frame becomes its only parent.
        View layout = LayoutInflater.from(context).inflate(mViewBinder.layoutId, parent, false);
        FrameLayout framingFrame = new FrameLayout(context);
        framingFrame.setId(ID_WRAPPING_FRAME);
        framingFrame.addView(layout);
        return framingFrame;
    }

    @Override
    public void renderAdView(View view, final AdFitNative.AdFitNativeAd adFitNativeAd) {
        // The key is the outer frame from createAdView, so the holder's ids are looked up under
        // the whole wrapped layout.
        AdFitNativeViewHolder adFitNativeViewHolder = mViewHolderMap.get(view);

        if (adFitNativeViewHolder == null) {
            adFitNativeViewHolder = AdFitNativeViewHolder.fromViewBinder(view, mViewBinder);
            mViewHolderMap.put(view, adFitNativeViewHolder);
        }

        try {
            AdFitNativeAdBinder adFitNativeAdBinder = adFitNativeAd.getAdFitNativeAdBinder();
            // The listener is set before bind so that clicks on the bound views reach
            // notifyAdClicked.
            adFitNativeAdBinder.setOnAdClickListener(new AdFitNativeAdBinder.OnAdClickListener() {
                @Override
                public void onAdClicked(View clickedView) {
                    ADXLogUtil.logEvent("AdFit", "Native", "Click");
                    if (adFitNativeAd != null) {
                        adFitNativeAd.notifyAdClicked();
                    }
                }
            });

            // A new AdFitNativeAdView is made on every render; any earlier one is unwrapped below.
            AdFitNativeAdView adFitNativeAdView = new AdFitNativeAdView(view.getContext());

            updateAdView(adFitNativeAd, adFitNativeViewHolder, adFitNativeAdView, adFitNativeAdBinder);
            // Wrap the inflated layout inside the AdFit native ad view
            if (view instanceof FrameLayout && view.getId() == ID_WRAPPING_FRAME) {
                FrameLayout framingFrame = (FrameLayout) view;
                View originAdView = framingFrame.getChildAt(0);
                // On a re-render the tree is frame, then the old AdFitNativeAdView, then the
                // layout; the layout is taken out of the old wrapper and the wrapper is dropped,
                // which leaves the frame empty.
                if (originAdView instanceof AdFitNativeAdView) {
                    AdFitNativeAdView previousAdView = (AdFitNativeAdView) originAdView;
                    originAdView = previousAdView.getChildAt(0);
                    previousAdView.removeView(originAdView);
                    framingFrame.removeView(previousAdView);
                }

                adFitNativeAdView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));

                // On the first render this detaches the layout from the frame; on a re-render the
                // layout is already detached and the call does nothing. Either way the result is
                // frame, then the new AdFitNativeAdView, then the layout.
                framingFrame.removeView(originAdView);
                adFitNativeAdView.addView(originAdView);
                framingFrame.addView(adFitNativeAdView);
            }

            // Every render reports an impression, so rendering the same ad twice reports two
            // impressions.
            if (adFitNativeAd != null) {
                adFitNativeAd.notifyAdImpressed();
            }

            ADXLogUtil.logEvent("AdFit", "Native", "Impression");
        } catch (Exception e) {
            Log.e(TAG, "error : " + e);
        }
    }

    private void updateAdView(AdFitNative.AdFitNativeAd adFitNativeAd, AdFitNativeViewHolder adFitNativeViewHolder, AdFitNativeAdView adFitNativeAdView, AdFitNativeAdBinder adFitNativeAdBinder) {
        AdFitMediaView mediaView = null;
        ImageView profileIconView = null;
        // Containers are cleared first so a re-render holds only the new media view or icon, not
        // one per render.
        if (adFitNativeViewHolder.mMediaViewContainer != null) {
            mediaView = new AdFitMediaView(adFitNativeAdView.getContext());
            adFitNativeViewHolder.mMediaViewContainer.removeAllViews();
            adFitNativeViewHolder.mMediaViewContainer.addView(mediaView);
        }
        if (adFitNativeViewHolder.mAdIconViewContainer != null) {
            profileIconView = new ImageView(adFitNativeAdView.getContext());
            adFitNativeViewHolder.mAdIconViewContainer.removeAllViews();
            adFitNativeViewHolder.mAdIconViewContainer.addView(profileIconView);
        }

        // Off-screen button that receives the call-to-action text from the binder
        Button callToActionView = new Button(adFitNativeAdView.getContext());

        // Any view missing from the holder is passed to the builder as null.
        adFitNativeAdBinder.bind(new AdFitNativeAdLayout.Builder(adFitNativeAdView)
                .setTitleView(adFitNativeViewHolder.mTitleView)
                .setBodyView(adFitNativeViewHolder.mTextView)
                .setMediaView(mediaView)
                .setProfileIconView(profileIconView)
                .setCallToActionButton(callToActionView)
                .build());

        // Empty call-to-action text leaves the layout's own view unchanged.
        if (!TextUtils.isEmpty(callToActionView.getText())) {
            NativeRendererHelper.addTextView(adFitNativeViewHolder.mCallToActionView, callToActionView.getText().toString());
        }
    }



    @Override
    public boolean supports(BaseNativeAd baseNativeAd) {
        return baseNativeAd instanceof AdFitNative.AdFitNativeAd;
    }
}
