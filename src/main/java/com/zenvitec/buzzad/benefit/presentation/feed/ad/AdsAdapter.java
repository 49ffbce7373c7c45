/*
 * Base for the feed's ad rows. Subclasses create the view holders, and this class keeps the ad
 * list plus the event listener, session id and launcher the feed sets on it. Binding by position
 * looks up the ad and goes through the two-argument onBindViewHolder, which registers the listener
 * on that ad. A subclass overriding that method must call super to keep the registration.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener;


/**
 * Makes and fills the feed's rows for native ads. The feed hands each bound ad the adapter's
 * event listener. On its own, as a RecyclerView's adapter, it shows the ads given to setAds.
 */
public abstract class AdsAdapter<VH extends AdsAdapter.NativeAdViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<NativeAd> ads = new ArrayList<>();
    @Nullable
    private NativeAdEventListener onNativeAdEventListener;
    @Nullable
    private String sessionId;
    @Nullable
    private Launcher launcher;

    @NonNull
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    /** Shows these ads, one row each, in place of the ones before. */
    public void setAds(@NonNull List<NativeAd> ads) {
        // Copies the given list, so later changes to the caller's list show only after another
        // setAds. Every row is redrawn, since no per-item difference is worked out.
        this.ads.clear();
        this.ads.addAll(ads);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, ads.get(position));
    }

    public void onBindViewHolder(VH holder, NativeAd ad) {
        // Skips a null ad and does nothing while no listener is set. The listener is added each
        // time an ad is bound.
        if (ad != null && onNativeAdEventListener != null) {
            ad.addNativeAdEventListener(onNativeAdEventListener);
        }
    }

    /**
     * These match RecyclerView.Adapter's callbacks and do nothing here, leaving cleanup to
     * subclasses that override them.
     */
    public void onViewRecycled(@NonNull VH holder) {
    }

    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    @Nullable
    public NativeAdEventListener getOnNativeAdEventListener() {
        return onNativeAdEventListener;
    }

    /**
     * The listener is read only at bind time. Setting it later affects ads bound from then on, not
     * ads already bound.
     */
    public void setOnNativeAdEventListener(@Nullable NativeAdEventListener onNativeAdEventListener) {
        this.onNativeAdEventListener = onNativeAdEventListener;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    @Nullable
    public Launcher getLauncher() {
        return launcher;
    }

    public void setLauncher(@Nullable Launcher launcher) {
        this.launcher = launcher;
    }

    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
