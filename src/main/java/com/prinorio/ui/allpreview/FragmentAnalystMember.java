/*
 * Shows the analysts for one sport as a list, marks the ones whose push alert is stored locally as
 * on, and lets the user switch each analyst's alert through the push server. onCreate reads the
 * sport and creates mData, and the adapter built in onCreateView renders that same list.
 * onActivityCreated loads two id lists from local storage and then starts the member request. The
 * response records any new ids locally, rebuilds mData and shows the first notice. A tap on a
 * row's alert comes back through onAlertItemClick, and only a confirmed server answer changes that
 * row and its stored flag.
 */
package com.prinorio.ui.allpreview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.base.ScoreApp;
import com.prinorio.custom.handler.AnalystPushDataHandler;
import com.prinorio.firebase.FBUtil;
import com.prinorio.model.repreview.AnalystMemberModel;
import com.prinorio.model.repreview.AnalystSetPushModel;
import com.prinorio.network.APIClient;
import com.prinorio.network.RetrofitService;
import com.prinorio.ui.allpreview.adapter.AdapterAnalystMember;
import com.prinorio.ui.allpreview.item.ItemAnalystMember;
import com.prinorio.util.ActivityUtil;
import com.prinorio.util.CommonUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the adapter's click listener, so profile and alert taps on rows arrive in the two
 * callbacks near the end of this class.
 */
public class FragmentAnalystMember extends Fragment implements ItemClickListener {
    private static final String TAG = FragmentAnalystMember.class.getSimpleName();

    /**
     * Both constants go into the member list request, and OS is also sent with every push change.
     */
    private static final String APP_VER = "6.3.38";
    private static final String OS = "a";

    /**
     * onActivityResult acts only on a RESULT_OK result that carries this request code.
     */
    private static final int REQUEST_CODE_SELECT_ITEM_REFRESH = 1;
    /**
     * Sport key taken from the "sports" argument, or "" when there are no arguments, and sent as a
     * parameter of the member request.
     */
    private String mSports;

    /**
     * The same list instance is handed to the adapter, so changes made here appear after a notify
     * call, and row positions index into it.
     */
    private ArrayList<ItemAnalystMember> mData;
    private AdapterAnalystMember mAdapter;
    private RecyclerView mRecyclerAnalysisMember;

    /**
     * Ids whose push is on, read from local storage once; setAnalystMember uses them only to set
     * each new row's flag.
     */
    private ArrayList<String> mOnPushAnalystList;
    /**
     * Ids already in local storage, used by checkInsertId to skip analysts that are already
     * recorded.
     */
    private ArrayList<String> mAllAnalystList;

    /**
     * Row of the last profile tap, and the row that onActivityResult updates.
     */
    private int mSelectProfilePosition = 0;

    private ConstraintLayout mMegaPhoneContainer;
    private TextView mMegaPhoneText;

    /**
     * The sport is stored under "sports", the key onCreate reads back.
     */
    public static FragmentAnalystMember newInstance(String sports) {
        FragmentAnalystMember fragment = new FragmentAnalystMember();
        Bundle args = new Bundle();
        args.putString("sports", sports);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSports = bundle.getString("sports");
        } else {
            mSports = "";
        }
        // Created before onCreateView so that initRecyclerView can give the adapter a non-null
        // list.
        mData = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_analyst_member, container, false);
        mRecyclerAnalysisMember = rootView.findViewById(R.id.mRecyclerAnalysisMember);
        mMegaPhoneContainer = rootView.findViewById(R.id.fragment_analyst_member_megaphone_container);
        mMegaPhoneText = rootView.findViewById(R.id.fragment_analyst_member_megaphone_text);
        initRecyclerView();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both lists are loaded before the request is sent, so the response handler can compare
        // against them.
        mOnPushAnalystList = AnalystPushDataHandler.searchOnPush(getContext());
        mAllAnalystList = AnalystPushDataHandler.searchAllAnalyst(getContext());
        try {
            requestAnalystMemberAPI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecyclerView() {
        mAdapter = new AdapterAnalystMember(mData);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        // getContext() is non-null here because onCreateView runs while the fragment is attached.
        divider.setDrawable(getContext().getDrawable(R.drawable.divider_f1f1f1));

        mRecyclerAnalysisMember.addItemDecoration(divider);
        mRecyclerAnalysisMember.setLayoutManager(layoutManager);
        mRecyclerAnalysisMember.setAdapter(mAdapter);
        // Without this, taps would reach a null listener in the adapter's click handlers.
        mAdapter.setmAlertListener(this);
    }

    /**
     * Asks the server to change push for one analyst. position is the row whose flag takes the
     * requested value once the server confirms.
     */
    private void requestAnalystSetPush(String id, String pushVal, int position) {
        // The device id and the login user key identify whose alert setting changes.
        String ssaid = CommonUtils.getSSAID(getContext());
        String userId = ScoreApp.getPreference().getLoginTypeUserKey();

        //set push
        APIClient.getPushClient().create(RetrofitService.class).setAnalaystPush(ssaid, id, OS, userId, pushVal).enqueue(new Callback<AnalystSetPushModel>() {
            @Override
            public void onResponse(Call<AnalystSetPushModel> call, Response<AnalystSetPushModel> response) {
                // The local flag and stored value take the requested value only when a body comes
                // back with result "TRUE", in any case. An HTTP error leaves the row unchanged and shows no
                // message.
                if (response.isSuccessful()) {
                    AnalystSetPushModel model = response.body();
                    if (model != null) {
                        //succes change push
                        if ("TRUE".equalsIgnoreCase(model.result)) {
                            //change push Val
                            if (pushVal.isEmpty())
                                mData.get(position).setmPush(false);
                            else
                                mData.get(position).setmPush(true);
                            //update db
                            AnalystPushDataHandler.updatePush(getContext(), mData.get(position).getmId(), mData.get(position).ismPush() ? 1 : 0);
                            //update view
                            mAdapter.notifyItemChanged(position);
                        }
                        // Shown for any body while attached, whether or not the change was accepted.
                        if (getContext() != null)
                            Toast.makeText(getContext(), model.msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // A network failure is ignored, so the row and the stored flag stay as they were.
            @Override
            public void onFailure(Call<AnalystSetPushModel> call, Throwable t) {

            }
        });
    }

    /**
     * Asynchronous: settingData runs later in the callback, only when the HTTP status is
     * successful and the body is non-null.
     */
    private void requestAnalystMemberAPI() {
        APIClient.getClient().create(RetrofitService.class).getAnalystMember(
                OS, APP_VER, mSports
        ).enqueue(new Callback<AnalystMemberModel>() {
            @Override
            public void onResponse(Call<AnalystMemberModel> call, Response<AnalystMemberModel> response) {
                if (response.isSuccessful()) {
                    AnalystMemberModel model = response.body();
                    if (model != null) {
                        settingData(model.getData);
                    }
                }
            }

            @Override
            public void onFailure(Call<AnalystMemberModel> call, Throwable t) {

            }
        });
    }

    private void settingData(AnalystMemberModel.Data model) {
        if (model == null) return;
        // The list and the notice are each applied on their own, and each one returns early when
        // its part is null.
        setAnalystMember(model.getList);
        setNotice(model.getNotice);
    }

    private void setNotice(AnalystMemberModel.Notice notice) {
        if (notice == null)
            return;

        // Only the first notice's comment is shown, and an empty or null list hides the bar; a
        // null notice leaves the bar as it was.
        if (notice.list != null && !notice.list.isEmpty()) {
            mMegaPhoneContainer.setVisibility(View.VISIBLE);
            mMegaPhoneText.setText(notice.list.get(0).comment);
        } else {
            mMegaPhoneContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A null list keeps the current rows and does not touch local storage.
     */
    private void setAnalystMember(ArrayList<AnalystMemberModel.List> getListModels) {
        if (getListModels == null) return;

        //응답 데이터 중 DB에 없는 애널리스트 추가
        checkInsertId(getListModels);

        // Cleared before refilling so that row i matches response element i, which the push lookup
        // below relies on.
        mData.clear();
        for (int i = 0; i < getListModels.size(); i++) {
            mData.add(new ItemAnalystMember(getListModels.get(i)));
            //get push state
            for (String pushId : mOnPushAnalystList) {
                if (pushId.equals(getListModels.get(i).id)) {
                    mData.get(i).setmPush(true);
                }
            }
        }

        // Full refresh, because the whole list was replaced.
        mAdapter.notifyDataSetChanged();
    }

    private void checkInsertId(ArrayList<AnalystMemberModel.List> list) {
        // Any response id not found in mAllAnalystList is inserted into local storage with push 0.
        for (AnalystMemberModel.List item : list) {
            boolean needInsert = true;
            for (String id : mAllAnalystList) {
                if (id.equals(item.id))
                    needInsert = false;
            }
            if (needInsert) {
                AnalystPushDataHandler.insertAnalyst(getContext(), item.id, 0);
            }
        }
    }


    @Override
    public void onAlertItemClick(String mId, boolean ispush, int position) {
        if (!ispush) {
            FBUtil.createClickEventData(getActivity(), "알림_ON_분석위원별");
        } else {
            FBUtil.createClickEventData(getActivity(), "알림_OFF_분석위원별");
        }

        // A non-empty value asks for push on, and "" asks for push off; requestAnalystSetPush
        // depends on exactly this empty or non-empty split.
        String pushVal = "sc|bs|bk";
        if (ispush)
            pushVal = "";
        requestAnalystSetPush(mId, pushVal, position);
    }

    @Override
    public void onProfileItemClick(String mId, String mProfileName, int position) {
        // Saved so that the profile screen's returned push state can be applied to this row.
        mSelectProfilePosition = position;
        ActivityUtil.INSTANCE.startAnalystProfileActivity(getActivity(), mId, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 프로필 액티비티에서 넘어오는 값 [ analyst_push_state ]
        if (resultCode == getActivity().RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_ITEM_REFRESH) {
                // A missing extra counts as false, so the row would show push off.
                boolean isPush = data.getBooleanExtra("analyst_push_state", false);
                mData.get(mSelectProfilePosition).setmPush(isPush);
                mAdapter.notifyItemChanged(mSelectProfilePosition);
            }
        }

    }
}
