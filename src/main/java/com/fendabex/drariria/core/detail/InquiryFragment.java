/*
 * Builds an inquiry form screen where the user sends a support request about a campaign: one
 * passed in as an argument, one picked from an ongoing or completed list, or a free-form inquiry.
 * onCreate reads the arguments, and onActivityCreated binds the views, attaches listeners and
 * picks a default type. Text watchers keep a length counter per field, and updateSubmitState
 * combines these counters with the privacy check and the visible required marks to enable the
 * submit button. On submit the inputs are read, the email is validated and a confirmation dialog
 * runs requestInquiry2, which sends asynchronously and closes the activity after the finish
 * dialog. The selected campaign, selectedType and the counters are shared by all of these steps,
 * and clearForm and selectCampaign reset or set them.
 */
package com.fendabex.drariria.core.detail;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mbridge.msdk.dycreator.baseview.a_2;
import com.fendabex.drariria.core.DraririaCore;
import com.fendabex.drariria.core.dialog.AlertDialogFragment;
import com.fendabex.drariria.core.helper.AdClickLauncher;
import com.fendabex.drariria.core.helper.DialogClickListener;
import com.fendabex.drariria.core.helper.SimpleClickListener;
import com.fendabex.drariria.core.helper.ThemeResources;
import com.fendabex.drariria.core.model.adv.CampaignDone;
import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;
import com.fendabex.drariria.core.offerwall.adv.act.CommonActivity;
import com.fendabex.drariria.core.listeners.DraririaSessionManager;
import com.fendabex.drariria.util.ResId;
import com.fendabex.drariria.util.Utils;
import com.fendabex.drariria.util.nrest.Callback;
import com.fendabex.drariria.util.nrest.Executor;
import com.fendabex.drariria.util.nrest.Response;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

public class InquiryFragment extends Fragment {

    /* 뷰 정의 시작 */
    EditText campaignNameInput;
    RadioGroup typeGroup;
    RadioButton type1Button;
    RadioButton type2Button;
    RadioButton type3Button;
    Spinner campaignSpinner;
    EditText participateDateInput;
    EditText contentInput;
    EditText userNameInput;
    EditText emailInput;
    EditText eventIdInput;
    EditText orderNumberInput;
    EditText phoneNumberInput;
    EditText versionInput;
    View privacyLayout;
    View privacyCheckView;
    TextView contentLengthText;
    TextView campaignNameRequireMark;
    TextView participateDateRequireMark;
    View loadingLayout;
    View eventIdMark;
    View orderNumberMark;
    View phoneInfoMark;
    Button submitButton;
    View orderLayout;
    /* 뷰 정의 끝 */

    /* Inquiry data */
    String campaignName;
    /**
     * Filled only by readInputs just before validation and sending, so between submits they hold
     * the values of the last attempt.
     */
    String participateDate;
    String content;
    String userName;
    String email;
    String eventId;
    String orderNumber;
    String phoneNumber;

    /**
     * Character counts mirrored from the inputs by InquiryTextWatcher; updateSubmitState only
     * tests whether each is above zero, so the text itself is not read until readInputs.
     */
    int campaignNameLength;
    int participateDateLength;
    int contentLength;
    int userNameLength;
    int emailLength;
    int eventIdLength;
    int orderNumberLength;
    int phoneNumberLength;

    /**
     * Values for selectedType, matching the three radio buttons; they decide which list
     * populateSpinner shows and which list the spinner position indexes into.
     */
    private final int TYPE_ONGOING = 0;
    private final int TYPE_COMPLETE = 1;
    private final int TYPE_INQUIRY = 2;

    /**
     * Campaign the inquiry is about: set from the arguments or by selectCampaign and cleared by
     * clearForm; when null, requestInquiry2 sends empty keys.
     */
    private CampaignDone campaign = null;
    /**
     * Raw lists from the arguments, read back as CampaignDone elements; either may be null, which
     * populateSpinner and selectDefaultType treat as empty.
     */
    private ArrayList ongoingList = null;
    private ArrayList completeList = null;

    /**
     * Flipped by tapping the privacy layout and required for submitting.
     */
    boolean privacyChecked = false;
    /**
     * True from onActivityCreated until onDestroyView; the network callbacks check it so they do
     * not touch views after the view is gone.
     */
    boolean viewActive = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null, so the fragment is expected to come from newInstance;
        // each of the three values may still be null.
        campaign = (CampaignDone) getArguments().getSerializable("DONE_ITEM");
        ongoingList = (ArrayList) getArguments().getSerializable("ONGOING_LIST");
        completeList = (ArrayList) getArguments().getSerializable("COMPLETE_LIST");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is looked up by name at run time through ResId.
        return inflater.inflate(ResId.getLayoutId(getActivity(), "nps_fragment_inquiry"), container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewActive = true;
        ((CommonActivity) getActivity()).setTitleText(getString(ResId.getStringId(getActivity(), "nps_offerwall_inquiry_title")));
        // bindViews must run first, because bindListeners and selectDefaultType use the fields it
        // assigns, and selectDefaultType returns early when type2Button was never bound.
        bindViews();
        bindListeners();
        selectDefaultType();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewActive = false;
    }

    private void bindViews() {
        final View contentView = getView();
        campaignNameInput = (EditText) a_2.d(this, "edit_campaign_name", contentView);
        typeGroup = (RadioGroup) a_2.d(this, "radio_group_type", contentView);
        campaignSpinner = (Spinner) a_2.d(this, "spinner_campaign_name", contentView);
        participateDateInput = (EditText) a_2.d(this, "edit_participate_date", contentView);
        contentInput = (EditText) a_2.d(this, "edit_content", contentView);
        userNameInput = (EditText) a_2.d(this, "edit_user_name", contentView);
        eventIdInput = (EditText) a_2.d(this, "edit_event_id", contentView);
        phoneNumberInput = (EditText) a_2.d(this, "edit_phone_number", contentView);
        orderNumberInput = (EditText) a_2.d(this, "edit_order_number", contentView);
        emailInput = (EditText) a_2.d(this, "edit_email", contentView);
        versionInput = (EditText) a_2.d(this, "edit_version", contentView);
        privacyLayout = a_2.d(this, "layout_check_privacy", contentView);
        privacyCheckView = a_2.d(this, "view_check_privacy", contentView);
        campaignNameRequireMark = (TextView) a_2.d(this, "edit_campaign_name_require_mark", contentView);
        participateDateRequireMark = (TextView) a_2.d(this, "edit_participate_date_require_mark", contentView);
        orderLayout = a_2.d(this, "view_order_layout", contentView);
        loadingLayout = a_2.d(this, "layout_loading", contentView);
        eventIdMark = a_2.d(this, "nps_offerwall_inquiry_event_id_mark", contentView);
        phoneInfoMark = a_2.d(this, "nps_offerwall_inquiry_phone_info_mark", contentView);
        orderNumberMark = a_2.d(this, "nps_offerwall_inquiry_order_num_mark", contentView);


        // The version field is prefilled with the SDK version string and sent with no other
        // handling.
        versionInput.setText(Utils.getSdkVersion());
        contentLengthText = (TextView) contentView.findViewById(ResId.getId(getActivity(), "tv_content_length"));
        submitButton = (Button) a_2.d(this, "btn_ok", contentView);
        submitButton.setBackgroundResource(ThemeResources.getButtonBackgroundId(getActivity()));

        // With a preset campaign, the name and date are locked and filled from it and their
        // required marks are hidden; the type radios and spinner keep the layout's own visibility.
        if (campaign != null) {
            campaignNameInput.setEnabled(false);
            campaignNameRequireMark.setVisibility(View.GONE);
            participateDateRequireMark.setVisibility(View.GONE);
            campaignNameInput.setHint("");
            participateDateInput.setEnabled(false);
            participateDateInput.setHint("");

            campaignNameInput.setText(campaign.getTitle());

            DateFormat doneDayFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            String doneDayText;
            // Falls back to the attend time when no done time is set; the value is taken as
            // seconds, hence the factor 1000. Example: 1700000000 becomes 1700000000000 ms before
            // formatting.
            long doneDay = campaign.getDoneTime() > 0 ? campaign.getDoneTime() : campaign.getAttendTime();
            doneDayText = doneDayFormat.format(new Date(doneDay * 1000));
            participateDateInput.setText(doneDayText);

            // Set by hand because the text watchers are attached later in bindListeners, so the
            // setText calls above are not counted.
            campaignNameLength = 1;
            participateDateLength = 1;
            // Sets this.campaign again, adjusts the required marks for the ad type and recomputes
            // the submit state.
            selectCampaign(campaign);
        } else {
            // Without a preset campaign the user picks a type with the radio group and, for
            // ongoing and completed types, picks a campaign from the spinner instead of typing a
            // name.
            typeGroup.setVisibility(View.VISIBLE);
            type1Button = (RadioButton) contentView.findViewById(ResId.getId(getActivity(), "radio_type1"));
            type2Button = (RadioButton) a_2.d(this, "radio_type2", contentView);
            type3Button = (RadioButton) a_2.d(this, "radio_type3", contentView);
            campaignSpinner.setVisibility(View.VISIBLE);
            campaignNameInput.setVisibility(View.GONE);
            typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    // An id matching none of the three buttons keeps the previous type, but the
                    // views are still refreshed.
                    if (id == type1Button.getId()) {
                        selectedType = TYPE_ONGOING;
                    } else if (id == type2Button.getId()) {
                        selectedType = TYPE_COMPLETE;
                    } else if (id == type3Button.getId()) {
                        selectedType = TYPE_INQUIRY;
                    }
                    refreshTypeViews();
                }
            });

            campaignSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Clearing first drops the campaign of the previous entry; the position then
                    // indexes the same list populateSpinner built for the current type, so titles
                    // and items line up. For the free-form type the campaign stays null.
                    clearForm();
                    CampaignDone campaign = null;
                    if (selectedType == TYPE_ONGOING) {
                        if (ongoingList != null && !ongoingList.isEmpty()) {
                            campaign = (CampaignDone) ongoingList.get(position);
                        }
                    } else if (selectedType == TYPE_COMPLETE) {
                        if (completeList != null && !completeList.isEmpty()) {
                            campaign = (CampaignDone) completeList.get(position);
                        }
                    }
                    // With a null campaign, selectCampaign only recomputes the submit state, which
                    // clearForm has just turned off.
                    selectCampaign(campaign);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    clearForm();
                }
            });

            // Lays out the views for the starting type, TYPE_COMPLETE; selectDefaultType may then
            // switch to another type.
            refreshTypeViews();
        }
    }

    private void bindListeners() {
        // Each watcher gets its own EditText and dispatches on that view's id to keep the matching
        // length counter current.
        campaignNameInput.addTextChangedListener(new InquiryTextWatcher(campaignNameInput));
        participateDateInput.addTextChangedListener(new InquiryTextWatcher(participateDateInput));
        contentInput.addTextChangedListener(new InquiryTextWatcher(contentInput));
        userNameInput.addTextChangedListener(new InquiryTextWatcher(userNameInput));
        emailInput.addTextChangedListener(new InquiryTextWatcher(emailInput));
        eventIdInput.addTextChangedListener(new InquiryTextWatcher(eventIdInput));
        orderNumberInput.addTextChangedListener(new InquiryTextWatcher(orderNumberInput));
        phoneNumberInput.addTextChangedListener(new InquiryTextWatcher(phoneNumberInput));

        privacyLayout.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onClicked(View v) {
                // The checked icon comes from the theme, while the unchecked icon is a fixed
                // drawable.
                privacyChecked = !privacyChecked;
                privacyCheckView.setBackgroundResource(privacyChecked ?
                        ThemeResources.getThemedDrawableId(getActivity(), "_ic_check_on") : ResId.getDrawableId(getActivity(), "nps_ic_check_off"));
                updateSubmitState();
            }
        });

        submitButton.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onClicked(View v) {
                confirmSubmit();
            }
        });
    }

    /**
     * Fragment 객체 생성
     *
     * @param item 캠페인 정보
     */
    public static InquiryFragment newInstance(CampaignDone item, ArrayList ongoingList, ArrayList completeList) {
        // The lists travel as Serializable extras, and onCreate casts them back to ArrayList.
        InquiryFragment fragment = new InquiryFragment();
        Bundle args = new Bundle();
        args.putSerializable("DONE_ITEM", item);
        args.putSerializable("ONGOING_LIST", ongoingList);
        args.putSerializable("COMPLETE_LIST", completeList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Changed only by the radio listener and selectDefaultType.
     */
    int selectedType = TYPE_COMPLETE;

    /**
     * type에 따라 view layout 변경
     */
    private void refreshTypeViews() {
        // clearForm runs first, so every type change empties the name and date, drops the campaign
        // and disables submit until the fields are filled again.
        clearForm();

        switch (selectedType) {
            case TYPE_ONGOING:
                populateSpinner(ongoingList);
                campaignSpinner.setVisibility(View.VISIBLE);
                campaignNameInput.setVisibility(View.GONE);
                campaignNameInput.setEnabled(false);
                participateDateInput.setEnabled(false);

                campaignNameRequireMark.setVisibility(View.GONE);
                participateDateRequireMark.setVisibility(View.GONE);
                break;
            case TYPE_COMPLETE:
                populateSpinner(completeList);
                campaignSpinner.setVisibility(View.VISIBLE);
                campaignNameInput.setVisibility(View.GONE);
                campaignNameInput.setEnabled(false);
                participateDateInput.setEnabled(false);

                campaignNameRequireMark.setVisibility(View.GONE);
                participateDateRequireMark.setVisibility(View.GONE);
                break;
            // Free-form inquiry: the name and date are typed and required, and the event id, order
            // number and phone marks are hidden, so updateSubmitState does not require those
            // fields.
            case TYPE_INQUIRY:
                campaignSpinner.setVisibility(View.GONE);
                campaignNameInput.setVisibility(View.VISIBLE);
                campaignNameInput.setEnabled(true);
                participateDateInput.setEnabled(true);

                campaignNameRequireMark.setVisibility(View.VISIBLE);
                participateDateRequireMark.setVisibility(View.VISIBLE);
                eventIdMark.setVisibility(View.GONE);
                orderNumberMark.setVisibility(View.GONE);
                phoneInfoMark.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 문의 타입 선택 초기값 설정
     * 완료 > 진행 > 기타 순으로 문의가 노출될 수 있는 타입이 있다면 기본 타입으로 설정한다.
     */
    private void selectDefaultType() {
        // type2Button is bound only when there is no preset campaign, so a preset campaign skips
        // this. The order is completed, then ongoing, then free-form; example: an empty completed
        // list with two ongoing items selects TYPE_ONGOING. The explicit refresh covers a button
        // that was already checked, where no change event fires.
        if (type2Button == null) {
            return;
        }
        if (completeList != null && completeList.size() > 0) {
            selectedType = TYPE_COMPLETE;
            type2Button.setChecked(true);
            refreshTypeViews();
        } else if (ongoingList != null && ongoingList.size() > 0) {
            selectedType = TYPE_ONGOING;
            type1Button.setChecked(true);
            refreshTypeViews();
        } else if (type3Button != null) {
            selectedType = TYPE_INQUIRY;
            type3Button.setChecked(true);
            refreshTypeViews();
        }
    }

    /**
     * 문의하기 작성 포맷 초기화
     */
    private void clearForm() {
        // Only the campaign, name and date are reset; content, user name, email and the other
        // fields keep their text and counters.
        campaign = null;
        campaignNameInput.setText("");
        campaignNameLength = 0;
        participateDateInput.setText("");
        participateDateLength = 0;
        // Stays disabled until the next updateSubmitState call, made by a watcher or by
        // selectCampaign.
        submitButton.setEnabled(false);
    }

    /**
     * 사용자 입력한 입력값 정제 및 취합
     */
    private void readInputs() {
        campaignName = campaignNameInput.getText().toString();
        participateDate = participateDateInput.getText().toString();
        content = contentInput.getText().toString();
        userName = userNameInput.getText().toString();
        eventId = eventIdInput.getText().toString();
        phoneNumber = phoneNumberInput.getText().toString();
        orderNumber = orderNumberInput.getText().toString();

        email = emailInput.getText().toString();
        // All spaces are removed and the result is written back; that setText fires the email
        // watcher, which updates emailLength.
        email = email.replace(" ", "");
        emailInput.setText(email);
    }

    /**
     * 문의하기 TextWatcher
     * 사용자 문의하기 작성 양식 입력 시 각각의 입력 변수 확인
     */
    public class InquiryTextWatcher implements TextWatcher {

        /**
         * The watched EditText; its id selects which counter this watcher updates.
         */
        private final View view;

        private InquiryTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
            int id = view.getId();

            // Ids are looked up by name on every change; a view whose id matches none of them
            // changes nothing.
            if (id == ResId.getId(getActivity(), "edit_campaign_name")) {
                campaignNameLength = length;
                updateSubmitState();

            } else if (id == ResId.getId(getActivity(), "edit_participate_date")) {
                participateDateLength = length;
                updateSubmitState();

            } else if (id == ResId.getId(getActivity(), "edit_content")) {
                contentLength = length;
                // Shows the current count against a fixed 300; this text does not limit the input.
                contentLengthText.setText(String.format("%d / 300", s.length()));
                updateSubmitState();

            } else if (id == ResId.getId(getActivity(), "edit_user_name")) {
                userNameLength = length;
                updateSubmitState();

            } else if (id == ResId.getId(getActivity(), "edit_email")) {
                emailLength = length;
                updateSubmitState();

            } else if (id == ResId.getId(getActivity(), "edit_event_id")) {
                eventIdLength = length;
                updateSubmitState();

            } else if (id == ResId.getId(getActivity(), "edit_order_number")) {
                orderNumberLength = length;
                updateSubmitState();

            } else if (id == ResId.getId(getActivity(), "edit_phone_number")) {
                phoneNumberLength = length;
                updateSubmitState();
            }
        }
    }

    /**
     * 문의하기 작성 양식 중 필수 값 중 하나라도 입력이 안 된 항목이 있을 시 전송버튼 비활성화
     * 모든 필수 값을 입력 시 전송버튼 활성화
     */
    private void updateSubmitState() {
        // A required field counts as filled once it has at least one character, whitespace
        // included.
        boolean isCampaignName = campaignNameLength > 0;
        boolean isParticipateDate = participateDateLength > 0;
        boolean isContent = contentLength > 0;
        boolean isUserName = userNameLength > 0;
        boolean isEmail = emailLength > 0;
        boolean isEventId = eventIdLength > 0;
        boolean isOrderNumber = orderNumberLength > 0;
        boolean isPhoneNumber = phoneNumberLength > 0;

        // A hidden mark means the field is optional for this ad type, so it counts as filled.
        // Example: for a CPS campaign only the event id mark is hidden, so the order number and
        // phone number must both be non-empty.
        if (eventIdMark.getVisibility() == View.GONE) {
            isEventId = true;
        }
        if (orderNumberMark.getVisibility() == View.GONE) {
            isOrderNumber = true;
        }
        if (phoneInfoMark.getVisibility() == View.GONE) {
            isPhoneNumber = true;
        }
        submitButton.setEnabled(isCampaignName && isParticipateDate && isContent && isUserName &&
                isEmail && privacyChecked && isEventId && isOrderNumber && isPhoneNumber);
    }

    /**
     * 취합한 문의하기 Data 전송 전 유효성 체크 후 전송
     */
    private void confirmSubmit() {
        // Runs first so the email has its spaces removed before it is validated.
        readInputs();

        // email 확인
        if (!Utils.emailValidate(email)) {
            // When the email fails Utils.emailValidate, dialog 13 is shown and nothing is sent.
            AlertDialogFragment dialog = AdClickLauncher.createDialog(getActivity(), 13);
            dialog.show(getActivity().getFragmentManager(), "");
            return;
        }

        // Dialog 22 asks for confirmation, and only its onConfirm sends the inquiry.
        AlertDialogFragment dialog = AdClickLauncher.createDialog(getActivity(), 22);
        dialog.setDialogClickListener(new DialogClickListener() {
            @Override
            public void onConfirm(DialogFragment dialog) {
                requestInquiry2();
            }
        });
        dialog.show(getActivity().getFragmentManager(), "");
    }

    /**
     * 문의하시 Data 전송 성공 후 Dialog show
     */
    private void showFinishDialog() {
        // The response can arrive after the fragment is detached, so both the show and the dismiss
        // handler check for an activity.
        if (getActivity() != null) {
            AlertDialogFragment dialog = AdClickLauncher.createDialog(getActivity(), 21);
            // Dismissing the finish dialog closes the whole activity, not only this fragment.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
            dialog.show(getActivity().getFragmentManager(), "");
        }
    }

    /**
     * 문의하기 Data 전송 1:1 문의하기는 group_id, item_id 값 Default("")
     */
    private void requestInquiry2() {
        // Empty strings are sent for every campaign field when no campaign is selected, as in a
        // free-form inquiry.
        String campaignKey = "";
        String network = "";
        String groupId = "";
        String itemId = "";
        String draririaTraceId = "";

        // Joins two trace keys with "|".
        String draririaTrace = DraririaCore.getInstance().getTraceKey() + "|" + AdvancedOfferwallActivity.getOfferwallTraceKey();

        if (campaign != null) {
            campaignKey = campaign.getCampaignKey();
            network = campaign.getNetwork();
            draririaTraceId = campaign.getDraririaTraceId();
            // A sponsorship item sends its item id and leaves the group id empty; otherwise the
            // group id is sent and the item id stays empty, so never both.
            if (campaign.getSponsorshipItem() != null) {
                itemId = campaign.getSponsorshipItem().getItemId() + "";
            } else {
                groupId = campaign.getGroupId() + "";
            }
        }

        // The loading overlay stays until one of the callbacks hides it.
        loadingLayout.setVisibility(View.VISIBLE);

        // The arguments are all strings, so their order must match requestInquiry's parameters
        // exactly; a swap would not be caught by the compiler.
        Executor<Void> executor = DraririaSessionManager.getDraririaServiceInstance().requestInquiry(
                campaignKey, campaignName, network, userName, content, email, draririaTrace, eventId, phoneNumber, participateDate, groupId, itemId, draririaTraceId, orderNumber);
        DraririaSessionManager.getInstance().executeAsync(executor, new Callback<Void>() {
            @Override
            public void onResponse(Executor<Void> executor, Response<Void> response) {
                // Skips all work once the view is destroyed, so no view is touched.
                if (!viewActive) {
                    return;
                }

                loadingLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    showFinishDialog();
                } else {
                    // A non-success reply shows its status code, for example "server: 500".
                    String message = "server: " + response.code();
                    AdClickLauncher.showErrorDialog(getActivity(), message, false);
                }
            }

            @Override
            public void onFailure(Executor<Void> executor, Throwable t) {
                if (!viewActive) {
                    return;
                }

                loadingLayout.setVisibility(View.GONE);
                AdClickLauncher.showNetworkErrorDialog(getActivity(), false);
            }
        });
    }

    /**
     * With a campaign, its title and date are written through setText, which fires the watchers
     * and sets the length counters. The required marks then follow the ad type: CPI and CPE need
     * none of the extra fields, CPA and CPCA need the event id and phone, and CPS needs the order
     * number and phone. Any other type leaves the marks as they were. A null campaign only
     * recomputes the submit state.
     */
    private void selectCampaign(CampaignDone campaign) {
        if (campaign != null) {

            this.campaign = campaign;
            campaignNameInput.setText(campaign.getTitle());

            DateFormat doneDayFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            String doneDayText;
            // Same time rule as bindViews: done time in seconds, else attend time.
            long doneDay = this.campaign.getDoneTime() > 0 ? this.campaign.getDoneTime() : this.campaign.getAttendTime();
            doneDayText = doneDayFormat.format(new Date(doneDay * 1000));
            participateDateInput.setText(doneDayText);

            if ("CPI".equals(campaign.getAdType()) || "SP_CPI".equals(campaign.getAdType())
                    || "CPE".equals(campaign.getAdType()) || "SP_CPE".equals(campaign.getAdType())) {
                eventIdMark.setVisibility(View.GONE);
                orderNumberMark.setVisibility(View.GONE);
                phoneInfoMark.setVisibility(View.GONE);
            } else if ("CPA".equals(campaign.getAdType()) || "SP_CPA".equals(campaign.getAdType())
                    || "CPCA".equals(campaign.getAdType()) || "SP_CPCA".equals(campaign.getAdType())) {
                eventIdMark.setVisibility(View.VISIBLE);
                orderNumberMark.setVisibility(View.GONE);
                phoneInfoMark.setVisibility(View.VISIBLE);
            } else if ("CPS".equals(campaign.getAdType()) || "SP_CPS".equals(campaign.getAdType())) {
                eventIdMark.setVisibility(View.GONE);
                orderNumberMark.setVisibility(View.VISIBLE);
                phoneInfoMark.setVisibility(View.VISIBLE);
            }
        }
        updateSubmitState();
    }

    /**
     * 캠페인 이름 Spinner 리스트 업데이트
     *
     * @param list 캠페인 목록
     */
    private void populateSpinner(ArrayList list) {
        // Elements are cast to CampaignDone; a null or empty list gives an empty spinner.
        ArrayList<String> spinnerList = new ArrayList<>();
        if (list != null) {
            for (CampaignDone campaign : (ArrayList<CampaignDone>) list) {
                spinnerList.add(campaign.getTitle());
            }
        }

        ArrayAdapter<String> spinnerAdapter =
                new ArrayAdapter<>(getContext(), ResId.getLayoutId(getActivity(), "nps_list_item_spinner"), spinnerList);
        campaignSpinner.setAdapter(spinnerAdapter);
        // An empty spinner is disabled, so no campaign can be picked and the name stays empty.
        campaignSpinner.setEnabled(!spinnerList.isEmpty());
    }


    /* 입력 허용 문자: 라틴 대소문자, 숫자, 한글 자모/음절 및 일부 기호(U+318D, U+119E, U+11A2, U+2022, U+2025, U+00B7, U+FE55) */

    public InputFilter specialCharFilter = new InputFilter() {
        // Judges the whole inserted chunk at once: returning "" drops it, and returning null keeps
        // it as typed. Example: pasting "ab!" drops all three characters. An empty chunk, such as
        // a deletion, matches and passes.
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern ps = Pattern.compile("^[a-zA-Z0-9ㄱ-ㅎㅏ-ㅣ가-힣\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]*$");
            if (!ps.matcher(source).matches()) {
                return "";
            }
            return null;
        }
    };
}
