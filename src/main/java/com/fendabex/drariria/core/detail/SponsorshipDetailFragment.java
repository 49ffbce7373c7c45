/*
 * Shows the detail screen for one sponsorship offer and lets the user try to take part in it.
 * onActivityCreated runs initViews, which reads the item and its reporting context from the host
 * activity's intent and fills the views, then bindListeners, then logs a show event. Tapping the
 * reward view or the ok button runs validateSponsorship, which resolves a device identifier
 * through a Handler before calling validateParticipation. validateParticipation asks the server
 * whether the item can still be joined, then either opens the landing page or shows an alert built
 * from the returned error code. processingStatus, read from the intent, controls the button and
 * reward styling and whether events and participation are recorded.
 */
package com.fendabex.drariria.core.detail;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mbridge.msdk.dycreator.baseview.a_2;
import com.fendabex.drariria.core.DraririaCore;
import com.fendabex.drariria.core.dialog.AlertDialogFragment;
import com.fendabex.drariria.core.dialog.DialogFactory;
import com.fendabex.drariria.core.dialog.ProgressDialogFragment;
import com.fendabex.drariria.core.helper.AdClickLauncher;
import com.fendabex.drariria.core.helper.AdViewHelper;
import com.fendabex.drariria.core.helper.SimpleClickListener;
import com.fendabex.drariria.core.helper.ThemeResources;
import com.fendabex.drariria.core.model.SponsorshipValidateItem;
import com.fendabex.drariria.core.model.adv.AdType;
import com.fendabex.drariria.core.model.adv.SponsorshipItem;
import com.fendabex.drariria.core.listeners.DraririaSessionManager;
import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;
import com.fendabex.drariria.core.offerwall.adv.act.CommonActivity;
import com.fendabex.drariria.core.report.InstantReportQueue;
import com.fendabex.drariria.core.util.DeviceInfo2;
import com.fendabex.drariria.core.util.IdentifierResolver;
import com.fendabex.drariria.core.util.Logger;
import com.fendabex.drariria.util.ResId;
import com.fendabex.drariria.util.nrest.Callback;
import com.fendabex.drariria.util.nrest.Executor;
import com.fendabex.drariria.util.nrest.Response;

import java.util.Locale;

/**
 * The host activity must be a CommonActivity, because the loading state is toggled by casting
 * getActivity() to it; any other host would throw ClassCastException on the first tap.
 */
public class SponsorshipDetailFragment extends Fragment {
    /**
     * The empty public constructor lets the framework re-create the fragment after a configuration
     * change.
     */
    public SponsorshipDetailFragment(){}

    private SponsorshipItem sponsorshipItem;
    private String unitId;
    /**
     * Stays 0 unless the intent supplies BUNDLE_PROCESSING_STATUS. Only status 0 logs the show and
     * action events and records participation after the landing page opens. Statuses 2 to 5 hide
     * the ok button.
     */
    private int processingStatus = 0;

    ImageView mainImageView;
    ImageView backArrowView;
    TextView titleView;
    TextView descriptionView;
    View campaignTypeView;
    TextView subTitleView;
    TextView rewardView;
    ImageView stickerView;
    TextView description1View;
    TextView description2View;
    Button okButton;
    LinearLayout rewardInfoLayout;
    ImageView action_reward_is_done_image;
    ImageView click_reward_is_done_image;
    TextView click_reward_tv;
    TextView action_reward_tv;
    /**
     * Holds the current visibility of the collapsing detail title bar, so setDetailTitleVisible
     * only touches the layout when that state flips.
     */
    boolean detailTitleShown = false;

    // values used for reporting
    private String tabName;
    private int itemIndex;
    /**
     * rank and directDetail default to -1 when the intent lacks them, and -1 keeps them out of the
     * event bundles. An empty area is likewise omitted.
     */
    private int rank;
    private String area;
    private String refererTab;
    private int directDetail;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment SponsorshipDetailFragment.
     */
    public static SponsorshipDetailFragment newInstance() {
        // Takes no arguments because all state is read from the host activity's intent in
        // initViews, so the launching code must put those extras on the intent.
        SponsorshipDetailFragment fragment = new SponsorshipDetailFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout id is looked up by its resource name at runtime instead of through a
        // generated R constant.
        return inflater.inflate(ResId.getLayoutId(getActivity(), "nps_fragment_detail_sponsorship"), container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This must come after onCreateView, since initViews needs getView(). It must also come
        // before bindListeners, which attaches listeners to the view fields that initViews
        // assigns.
        initViews();
        bindListeners();

        // The item is still null when the intent carried no extras, so the event is skipped in
        // that case. Only items that have not yet been processed (status 0) report a detail show.
        if(processingStatus == 0 && sponsorshipItem != null){

            Bundle param = new Bundle();
            param.putString("userId", DraririaCore.getInstance().getUserId());
            param.putString("unitId", AdvancedOfferwallActivity.getCurrentUnitId());
            param.putInt("itemId", sponsorshipItem.getItemId());
            param.putInt("creativesId", sponsorshipItem.getCreativesId());
            if(rank != -1){
                param.putInt("rank", rank);
            }
            if(!TextUtils.isEmpty(area)){
                param.putString("area", area);
            }
            if(directDetail != -1){
                param.putInt("directDetail", directDetail);
            }
            // refererTab is put even when null, because Bundle accepts null string values.
            param.putString("refererTab", refererTab);

            InstantReportQueue.getInstance().logEvent("sponsorshipDetailShow", param);
        }
    }

    private void validateSponsorship() {
        if (getActivity() != null)
            ((CommonActivity) getActivity()).showLoading(true);

        // The Handler is built on the calling thread's Looper, so handleMessage runs on the UI
        // thread that handled the click. It treats msg.obj as the identifier string produced for
        // the request made at the end of this method.
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String androidId = (String) msg.obj;

                // With a valid id, the id is stored on the core, the action event is logged for
                // status 0, and the server check starts. With an invalid id, loading is hidden, a
                // dialog is shown and no request is sent.
                if (IdentifierResolver.isValidId(androidId)) {
                    DraririaCore.getInstance().setAndroidId(androidId);

                    if(processingStatus == 0 && sponsorshipItem != null) {
                        Bundle param = new Bundle();
                        param.putString("userId", DraririaCore.getInstance().getUserId());
                        param.putString("unitId", AdvancedOfferwallActivity.getCurrentUnitId());
                        param.putInt("itemId", sponsorshipItem.getItemId());
                        param.putInt("creativesId", sponsorshipItem.getCreativesId());
                        param.putString("tabNameKey", tabName);
                        param.putString("itemTitleKey", sponsorshipItem.getAdvertiserName());
                        param.putInt("itemIndexKey", itemIndex);
                        if(rank != -1){
                            param.putInt("rank", rank);
                        }
                        if(!TextUtils.isEmpty(area)){
                            param.putString("area", area);
                        }
                        param.putString("itemAdType", sponsorshipItem.getAdType());
                        param.putString("refererTab", refererTab);
                        InstantReportQueue.getInstance().logEvent("sponsorshipDetailAction", param);
                    }
                    // Passes the current field values. validateParticipation uses these captured
                    // arguments, not the fields, inside its async callback.
                    validateParticipation(getActivity(), unitId, sponsorshipItem, processingStatus);
                } else {
                    if (getActivity() != null)
                        ((CommonActivity) getActivity()).showLoading(false);

                    ProgressDialogFragment progressDialog = ProgressDialogFragment.newInstance();
                    progressDialog.setCancelable(false);
                    progressDialog.setButtonListener(new AlertDialogFragment.ButtonListener() {
                        @Override
                        public void onPositive(DialogFragment dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegative(DialogFragment dialog) {
                            dialog.dismiss();
                        }
                    });

                    if (getActivity() != null)
                        progressDialog.show(getActivity().getFragmentManager(), "");
                }
                // Returning false from Handler.Callback lets the Handler's own handleMessage run
                // as well.
                return false;
            }
        });

        IdentifierResolver.requestId(getContext(), handler);
    }

    private void initViews() {
        View rootView = getView();

        // Every view below is looked up by its resource name string. The casts throw if the
        // layout's view at that name has a different type.
        mainImageView = (ImageView) a_2.c(this, "iv_main_image", rootView);
        backArrowView = (ImageView) a_2.c(this, "iv_back_arrow", rootView);
        titleView = (TextView) a_2.c(this, "tv_title", rootView);
        descriptionView = (TextView) a_2.c(this, "tv_description", rootView);
        campaignTypeView = a_2.c(this, "view_campaign_type", rootView);
        subTitleView = (TextView) a_2.c(this, "tv_sub_title", rootView);
        rewardView = (TextView) a_2.c(this, "tv_reward", rootView);
        stickerView = (ImageView) a_2.c(this, "iv_sticker", rootView);
        description1View = (TextView) a_2.c(this, "tv_description1", rootView);
        description2View = (TextView) a_2.c(this, "tv_description2", rootView);
        okButton = (Button) a_2.c(this, "btn_ok", rootView);

        rewardInfoLayout = (LinearLayout) a_2.c(this, "layout_cpca_reward_info", rootView);
        action_reward_is_done_image = (ImageView) a_2.c(this, "nps_offerwall_cpca_action_reward_done_image", rootView);
        click_reward_is_done_image = (ImageView) a_2.c(this, "nps_offerwall_cpca_click_reward_done_image", rootView);
        click_reward_tv = (TextView) a_2.c(this, "nps_offerwall_cpca_click_reward_tv", rootView);
        action_reward_tv = (TextView) a_2.c(this, "nps_offerwall_cpca_action_reward_tv", rootView);

        // Applies the themed rounded background, text colour and button background before any
        // status-based overrides further down can replace them.
        rewardView.setBackgroundResource(ThemeResources.getThemedDrawableId(getActivity(), "_bg_round"));
        rewardView.setTextColor(ThemeResources.getThemedColor(getActivity(), "_btn_text_color"));
        okButton.setBackgroundResource(ThemeResources.getButtonBackgroundId(getActivity()));

        if (getActivity().getIntent() != null) {
            if (getActivity().getIntent().getExtras() != null) {
                sponsorshipItem = (SponsorshipItem) getActivity().getIntent().getSerializableExtra("BUNDLE_SPONSORSHIP_ITEM");
                unitId = getActivity().getIntent().getStringExtra("BUNDLE_UNIT_ID");
                // A missing status extra defaults to 0, the only status treated as not yet
                // participated.
                processingStatus = getActivity().getIntent().getIntExtra("BUNDLE_PROCESSING_STATUS", 0);

                itemIndex = getActivity().getIntent().getIntExtra("BUNDLE_ITEM_INDEX", 0);
                rank = getActivity().getIntent().getIntExtra("BUNDLE_ITEM_RANK", -1);
                area = getActivity().getIntent().getStringExtra("BUNDLE_AREA");
                tabName = getActivity().getIntent().getStringExtra("BUNDLE_TAB_NAME");
                refererTab = getActivity().getIntent().getStringExtra("BUNDLE_REFERER_TAB_NAME");
                directDetail = getActivity().getIntent().getIntExtra("BUNDLE_DIRECT_DETAIL", -1);

                // The activity is finished if the item or unit id is missing, and the method
                // returns before any item field is read.
                if (sponsorshipItem == null || TextUtils.isEmpty(unitId)) {
                    getActivity().finish();
                    return;
                }
            }
        }

        // Sets the item frame's height to the full device height, so the frame fills one screen,
        // by changing its existing layout params in place.
        int deviceHeight = DeviceInfo2.getDeviceHeight(getActivity());

        View container = getView().findViewById(ResId.getId(getActivity(), "layout_sponsorship_item_frame"));
        ViewGroup.LayoutParams containerLayoutParams = container.getLayoutParams();
        containerLayoutParams.height = deviceHeight;

        if (sponsorshipItem.getMainImgUrl() != null)
            AdViewHelper.loadImage(mainImageView, sponsorshipItem.getMainImgUrl(), null);
        if (sponsorshipItem.getAdvertiserName() != null)
            titleView.setText(sponsorshipItem.getAdvertiserName());
        if (sponsorshipItem.getEventDetail() != null)
            descriptionView.setText(sponsorshipItem.getEventDetail());
        if (sponsorshipItem.getAdType() != null)
            campaignTypeView.setBackgroundResource(AdViewHelper.getAdTypeBackground(getActivity(), sponsorshipItem.getAdType()));
        if (sponsorshipItem.getPaymentCondition() != null)
            subTitleView.setText(sponsorshipItem.getPaymentCondition());
        // The reward text is always set, unlike the optional fields above, which keep their layout
        // defaults when null. The reward view is re-enabled here so the status checks below decide
        // its final state.
        rewardView.setText(AdViewHelper.getRewardText(sponsorshipItem));
        rewardView.setEnabled(true);
        if (sponsorshipItem.getAttendInstruction() != null)
            description1View.setText(sponsorshipItem.getAttendInstruction());
        if (sponsorshipItem.getAttention() != null)
            description2View.setText(sponsorshipItem.getAttention());

        // for these processing statuses, hide the ok button and disable the reward view
        if (processingStatus == 2 || processingStatus == 3 || processingStatus == 5 || processingStatus == 4) {
            // For example, status 2 hides the button but keeps the themed reward colours, while
            // status 4 both hides the button and switches to the gray style below.
            okButton.setVisibility(View.GONE);
            rewardView.setEnabled(false);
        }
        // The sticker image is chosen from the status alone, including status 0.
        stickerView.setImageResource(AdViewHelper.getStatusSticker(getActivity(), processingStatus));
        // for these processing statuses, gray out the reward view
        if (processingStatus == 3 || processingStatus == 4 || processingStatus == 5) {
            rewardView.setBackgroundResource(ResId.getDrawableId(getActivity(), "nps_bg_gray_roundrect"));
            rewardView.setTextColor(getResources().getColor(ResId.getColorId(getActivity(), "nps_text_gray_gray_black2")));
        }

        backArrowView.setVisibility(View.VISIBLE);
        // Resetting the flag means the first scroll with scrollY > 0 shows the title bar.
        // setDetailTitle itself only sets the text and the back-arrow handler.
        detailTitleShown = false;
        setDetailTitle(sponsorshipItem.getAdvertiserName());

        ScrollView scrollView = (ScrollView) a_2.c(this, "scroll_view", getView());
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // At scrollY 0 the bar hides. At any positive offset, for example 1, it shows. The
                // flag in setDetailTitleVisible avoids redundant visibility changes on each scroll
                // tick.
                setDetailTitleVisible(scrollView.getScrollY() > 0);
            }
        });

        // Both CPCA ad types show a two-row reward panel: one row for the click reward and one for
        // the action reward.
        if (AdType.isSponsorshipCPCA(sponsorshipItem.getAdType())
                || AdType.isOfferwallCPCA(sponsorshipItem.getAdType())) {
            rewardInfoLayout.setVisibility(View.VISIBLE);

            click_reward_tv.setText(AdViewHelper.getClickRewardText(sponsorshipItem));
            action_reward_tv.setText(AdViewHelper.getRewardText(sponsorshipItem));
            // A positive clickDoneTime shows the click-done check. Otherwise the ok button is
            // relabelled with the participate string.
            if (sponsorshipItem.getClickDoneTime() > 0) {
                click_reward_is_done_image.setVisibility(View.VISIBLE);
            } else {
                click_reward_is_done_image.setVisibility(View.GONE);
                okButton.setText(getString(ResId.getStringId(getActivity(), "nps_offerwall_cpca_participate_btn")));
            }

            if (processingStatus == 2) { // action reward already done
                action_reward_is_done_image.setVisibility(View.VISIBLE);
            } else {
                action_reward_is_done_image.setVisibility(View.GONE);
            }
        }

    }

    private void bindListeners() {
        // Each back arrow closes the whole host activity rather than popping the fragment.
        backArrowView.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getActivity().finish();
            }
        });

        // The reward view and the ok button start the same validation. For statuses 2 to 5 the
        // reward view is disabled and the button hidden, so neither can start it.
        rewardView.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View view) {
                validateSponsorship();
            }
        });

        okButton.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View view) {
                validateSponsorship();
            }
        });
    }

    /**
     * Looks up the collapsing bar's own title and back arrow on each call, separate from the
     * header fields set in initViews.
     */
    public void setDetailTitle(String title) {
        TextView titleView = (TextView) a_2.c(this, "tv_detail_title", getView());
        titleView.setText(title);

        View arrowView = a_2.c(this, "iv_detail_back_arrow", getView());
        arrowView.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getActivity().finish();
            }
        });
    }

    private void setDetailTitleVisible(boolean visible) {
        // onScrollChanged fires many times during one scroll, so the layout is looked up and
        // changed only when the requested state differs from detailTitleShown.
        if (detailTitleShown != visible) {
            View detailTitleLayout = a_2.c(this, "layout_detail_title", getView());
            detailTitleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            detailTitleShown = visible;
        }
    }

    /**
     * The parameters shadow the fields of the same name, and the callback below reads these final
     * copies.
     */
    public void validateParticipation(final Activity activity, final String unitId, final SponsorshipItem sponsorshipItem, int processingStatus) {
        // Without an item no request is sent, and the loading indicator started by
        // validateSponsorship is cleared here.
        if (sponsorshipItem == null) {
            if (getActivity() != null)
                ((CommonActivity) getActivity()).showLoading(false);
            return;
        }

        int itemId = sponsorshipItem.getItemId();
        int creativeId = sponsorshipItem.getCreativesId();
        String landingUrl = sponsorshipItem.getLandingUrl();

        // The request carries the item and creative ids plus the core's request info for the given
        // unit id.
        Executor<SponsorshipValidateItem> request = DraririaSessionManager.getApiService()
                .sponsorshipValidateItemV2(itemId, creativeId, DraririaCore.getInstance().getUnitRequestInfo(unitId));
        // Each callback checks getActivity() before hiding loading, because the fragment may have
        // detached by the time the request completes.
        DraririaSessionManager.getRequestExecutor().executeAsync(request, new Callback<SponsorshipValidateItem>() {
            @Override
            public void onFailure(Executor<SponsorshipValidateItem> executor, Throwable t) {
                // called when network fails
                if (getActivity() != null)
                    ((CommonActivity) getActivity()).showLoading(false);
                // The error is shown on the activity passed in, not on getActivity().
                AdClickLauncher.showNetworkError(activity, false);
            }

            @Override
            public void onResponse(Executor<SponsorshipValidateItem> executor, Response<SponsorshipValidateItem> response) {
                // called in response to a request
                if (getActivity() != null)
                    ((CommonActivity) getActivity()).showLoading(false);

                int validityCode;
                final boolean hideThis;
                // The alert text starts empty. The switch below fills message_1 for every code and
                // message_2 for all codes except 1006.
                String title = "";
                String message_1 = "";
                String message_2 = "";

                if (response.isSuccessful()) {
                    SponsorshipValidateItem sponsorshipValidateItem = response.body();

                    // A valid result opens the landing page and returns without an alert. The list
                    // refresh and participation record happen only when openLanding returns true
                    // and the status was 0.
                    if (sponsorshipValidateItem.isValid()) {
                        if(AdViewHelper.openLanding(activity, landingUrl, unitId, itemId, creativeId)
                                && processingStatus == 0) {
                            AdvancedOfferwallActivity.requestListRefresh();
                            AdvancedOfferwallActivity.onSponsorshipParticipated(sponsorshipItem);
                        }
                        return;
                    } else {
                        validityCode = sponsorshipValidateItem.getErrorCode();
                        // Each known code maps to a pair of error strings. For any other code, for
                        // example 1099, message_1 becomes "Unknown Error(1099)", formatted with
                        // Locale.US so the digits stay ASCII.
                        switch (validityCode) {
                            case 1001:
                                message_1 = AdViewHelper.getErrorText(activity, "nps_sponsorship_error_other_text1", validityCode);
                                message_2 = AdViewHelper.getErrorText(activity, "nps_sponsorship_error_other_text2", validityCode);
                                break;
                            case 1002:
                                message_1 = AdViewHelper.getErrorText(activity, "nps_sponsorship_error_item_inactive_text1", validityCode);
                                message_2 = AdViewHelper.getErrorText(activity, "nps_sponsorship_error_item_inactive_text2", validityCode);
                                break;
                            case 1003:
                                message_1 = AdViewHelper.getErrorText(activity, "nps_sponsorship_error_item_expired_text1", validityCode);
                                message_2 = AdViewHelper.getErrorText(activity, "nps_sponsorship_error_item_expired_text2", validityCode);
                                break;
                            case 1004:
                                message_1 = AdViewHelper.getErrorText(activity, "nps_sponsorship_error_item_depleted_text1", validityCode);
                                message_2 = AdViewHelper.getErrorText(activity, "nps_sponsorship_error_item_depleted_text2", validityCode);
                                break;
                            case 1005:
                                message_1 = AdViewHelper.getErrorText(activity, "nps_sponsorship_error_daily_item_depleted_text1", validityCode);
                                message_2 = AdViewHelper.getErrorText(activity, "nps_sponsorship_error_daily_item_depleted_text2", validityCode);
                                break;
                            case 1006:
                                message_1 = AdViewHelper.getErrorText(activity, "nps_sponsorship_error_already_participated_text1", validityCode);
                                break;
                            default:
                                message_1 = String.format(Locale.US, "Unknown Error(%d)", validityCode);
                        }

                        // Codes 1003 to 1005 (expired, depleted, daily depleted) mark the item
                        // finished, refresh the list and close the screen once the alert is
                        // dismissed. Every other code leaves the user on the detail screen.
                        switch (validityCode) {
                            case 1003:
                            case 1004:
                            case 1005:
                                hideThis = true;
                                AdvancedOfferwallActivity.requestListRefresh();
                                AdvancedOfferwallActivity.onSponsorshipFinished(sponsorshipItem, true);
                                break;
                            default:
                                hideThis = false;
                        }
                    }
                } else {
                    // called when the server returns an unsuccessful response
                    Logger.error("response is not successful: status " + response.code());
                    AdClickLauncher.showServerError(activity, "101", false);
                    return;
                }

                // Any Throwable from building or showing the dialog is swallowed, so a failure to
                // display it never escapes the network callback.
                try {
                    AlertDialogFragment alertDialogFragment
                            = DialogFactory.createAlert(title, message_1, message_2);

                    if (hideThis) {
                        // Finishing on dismiss closes a detail screen whose item can no longer be
                        // joined.
                        alertDialogFragment.setDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (getActivity() != null)
                                    getActivity().finish();
                            }
                        });
                    }

                    // The alert is shown through the passed activity's framework FragmentManager,
                    // matching the framework DialogFragment type used by the dialog listeners.
                    if (activity != null)
                        alertDialogFragment.show(activity.getFragmentManager(), "");
                } catch (Throwable th) {
                    // ignore
                }
            }
        });
    }
}
