/*
 * Shows analysis posts in a paged list with four tabs (field info, picks, betting lines and toto),
 * where the pick tab splits into proto and global lists, and runs the purchase flow when a row is
 * tapped. Tab clicks and filter choices reset the page to 1 and call requestAllPreViewAPI, and
 * dragging at the bottom of the list raises mPage and appends the next page. Responses pass
 * through dataSetting and the set* methods, which rebuild mData, the list the adapter reads, from
 * per-type lists that grow across pages. A tap turns the row into mBuyItem with converter. A pay
 * check then opens the detail, or the ball balance is loaded to offer a purchase popup. mRequestId
 * ties each list callback to the latest request.
 */
package com.prinorio.ui.allpreview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.base.BaseFragment;
import com.prinorio.base.ScoreApp;
import com.prinorio.custom.dialog.AnalysisRatingDialog;
import com.prinorio.custom.dialog.MergeLoginDialog;
import com.prinorio.custom.dialog.PreviewBillingDailog;
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler;
import com.prinorio.custom.listener.BuyDialogListener;
import com.prinorio.custom.listener.OnPreviewItemClickListener;
import com.prinorio.extension.ResourceExtKt;
import com.prinorio.firebase.FBUtil;
import com.prinorio.model.repreview.AllPreviewModel;
import com.prinorio.model.repreview.BuyItemModel;
import com.prinorio.model.repreview.PointModel;
import com.prinorio.network.APIClient;
import com.prinorio.network.RetrofitService;
import com.prinorio.network.repository.PaymentRepository;
import com.prinorio.network.repository.UserRepository;
import com.prinorio.network.respone.SiteInfoResponse;
import com.prinorio.network.respone.user.MyBallResponse;
import com.prinorio.ui.adfree.AdFreeManager;
import com.prinorio.ui.allpreview.adapter.AdapterAllPreview;
import com.prinorio.ui.allpreview.dialog.DialogPreview;
import com.prinorio.ui.allpreview.item.ItemAllpreviewLow;
import com.prinorio.ui.allpreview.item.ItemAllpreviewSpotInfo;
import com.prinorio.ui.allpreview.item.ItemAllpreviewTitleLow;
import com.prinorio.ui.allpreview.item.ItemCategory;
import com.prinorio.ui.etc.InfoDialogFragment;
import com.prinorio.util.ActivityUtil;
import com.prinorio.util.CommonUtils;
import com.prinorio.util.DialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks on its own tab views, radio buttons and filter areas, and receives filter choices
 * back from DialogPreview through onCategoryDataSet.
 */
public class FragmentAllPreview extends BaseFragment implements View.OnClickListener, DialogPreview.OnCategoryDataSetListener {

    /**
     * Used as the log tag and as the fragment tag when DialogPreview is shown.
     */
    private static final String TAG = FragmentAllPreview.class.getSimpleName();

    /**
     * Built on mData in initRecylerView. Every setter and every list callback ends by notifying
     * it, so it has to exist before the first request is sent.
     */
    private AdapterAllPreview mAdapter;

    //alllist
    private LinkedHashMap<String, AllPreviewModel.RateData> mRateMap;
    /**
     * Betting line title data keyed by game round. Like mRateMap above, which is keyed by schedule
     * seq and shared by setMatch and setGlobal, insertion order sets the order of the groups and
     * the first entry for a key is kept.
     */
    private LinkedHashMap<String, AllPreviewModel.BettinglineData> mBettingMap;
    /**
     * Toto categories keyed by game category, in first-seen order; showDialog also builds the game
     * filter options from it.
     */
    private LinkedHashMap<String, AllPreviewModel.CategoryData> mTotoMap;


    /**
     * Rows of each list type gathered across pages. A page-1 response for that type clears them,
     * and the matching setter then regroups all of them into mData.
     */
    private ArrayList<AllPreviewModel.MatchData> mMatchList;
    private ArrayList<AllPreviewModel.BettinglineData> mBettingList;
    private ArrayList<AllPreviewModel.TotoData> mTotoList;
    private ArrayList<AllPreviewModel.GlobalData> mGlobalList;

    /**
     * Option lists handed to DialogPreview. Each site info response replaces the league list, and
     * showDialog rebuilds the game list from mTotoMap.
     */
    private ArrayList<ItemCategory> mGameList;
    private ArrayList<ItemCategory> mLeagueList;

    /**
     * Rows the adapter draws: title rows, item rows and SiteInfo objects. A tap reads the row at
     * its layout position from this list, so it has to match the adapter's items one to one.
     */
    private ArrayList<Object> mData;

    /**
     * Set only through newInstance and may be null; both are checked before use. The preview popup
     * uses onBuyBallListener and the site info popup uses mBuyDialogListener.
     */
    private AllPreviewListActivity.OnBuyBallListener onBuyBallListener;
    /**
     * The last tapped row as built by converter. Every pay, buy and detail request after a tap
     * reads it, and so does the click history.
     */
    private BuyItemModel mBuyItem;
    private BuyDialogListener mBuyDialogListener;

    //parmaeter
    private String mListType;
    /**
     * mListType above names the active list: field, match, global, bettingline or toto. An empty
     * filter string means no filter. mGameType starts from the game_category argument and is read
     * by getType before initData clears it.
     */
    private String mGameType;
    private String mSportType;
    private String mLeagueType;
    /**
     * Empty unless the schedule_seq argument is given. When it is set, site info rows are kept
     * only if they belong to that schedule, the sport filter is hidden, and the filter bar shows
     * only on the pick tab.
     */
    private String mScheduleSeq;
    private String mId;
    /**
     * Page number, starting at 1. Tab and filter changes reset it to 1, paging raises it, and a
     * failed later page steps it back.
     */
    private int mPage;
    /**
     * Tab name taken from the tab argument and read once by goBannerTab.
     */
    private String mTab;

    //page ishmore
    private boolean isMore = false;
    private boolean isLoadData = true;
    /**
     * isFirstLoading lets the global fallback run at most once for this fragment. isSiteInfo
     * records whether the last tap was on the field tab, so requestGetMyBall opens the matching
     * popup.
     */
    private boolean isFirstLoading = true;
    private boolean isSiteInfo = false;
    // Id of the latest list request; responses of older requests are dropped.
    private int mRequestId = 0;

    //ui
    private RecyclerView mAllpreviewRecycler;
    private ProgressBar mProgress;
    private ConstraintLayout mContainerEmpty, mLinearFilter;
    private LinearLayout mLinearSportFilter, mLinearGameFilter, mLinearLeagueFilter;
    private TextView mTvSpotInfo, mTvPick, mTvBettingLine, mTvToto, mTvEmpty, mTvSportFilter, mTvGameFilter, mTvLeagueFilter;
    private RadioGroup mRadioGroup;
    private RadioButton mRadioProtoBtn, mRadioGlobalBtn;

    /**
     * Filter codes sent to DialogPreview under the key filter and handed back in
     * onCategoryDataSet.
     */
    private static final int FILTER_SPORT = 1;
    private static final int FILTER_GAME = 2;
    private static final int FILTER_LEAGUE = 3;

    private static final int INT_ZERO = 0;
    /**
     * A positive direction for canScrollVertically, so paging asks whether the list can still
     * scroll down.
     */
    private static final int INT_DIRECTION = 1;
    private static final String EMPTY_STRING = "";
    private static final int DEFAULT_VALUE_PAGE = 1;
    /**
     * APP_VER is sent with the list requests and the site info detail request. OS is also sent
     * with the detail requests, as os or os_type.
     */
    private static final String APP_VER = "6.3.38";
    private static final String OS = "a";

    /**
     * Compared with the view type of the tapped holder. On the non-field tabs only holders of this
     * type start a purchase, so taps on title rows are ignored.
     */
    private static final int TYPE_ITEM_AllPREVIEW_LOW = 12;

    /**
     * API language code built from the saved language and country; sent as lang with the site info
     * detail request.
     */
    private String mLang;

    /**
     * Stores both listeners directly on the new instance and sets no arguments bundle. initBundle
     * therefore uses its defaults unless the caller sets arguments before onCreate.
     */
    public static FragmentAllPreview newInstance(AllPreviewListActivity.OnBuyBallListener onBuyBallListener, BuyDialogListener BuyDialogListener) {
        FragmentAllPreview fragment = new FragmentAllPreview();
        fragment.onBuyBallListener = onBuyBallListener;
        fragment.mBuyDialogListener = BuyDialogListener;

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Creates every collection before any view or request exists, so the setters and callbacks
        // never meet a null list. initBundle then reads the launch arguments.
        super.onCreate(savedInstanceState);

        mData = new ArrayList<>();
        mMatchList = new ArrayList<>();

        mBettingList = new ArrayList<AllPreviewModel.BettinglineData>();
        mTotoList = new ArrayList<>();
        mGlobalList = new ArrayList<>();

        mRateMap = new LinkedHashMap<>();
        mBettingMap = new LinkedHashMap<>();
        mTotoMap = new LinkedHashMap<>();

        mGameList = new ArrayList<>();
        mLeagueList = new ArrayList<>();

        initBundle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Only binds views and routes their clicks to onClick; no data is requested until
        // onActivityCreated.
        View view = (ViewGroup) inflater.inflate(R.layout.fragment_allpreview, container, false);
        //fragment ui bind
        {
            mAllpreviewRecycler = view.findViewById(R.id.mAllpreviewRecycler);
            mContainerEmpty = view.findViewById(R.id.mContainerEmpty);
            mTvEmpty = view.findViewById(R.id.mTvEmpty);
            mTvSpotInfo = view.findViewById(R.id.mTvSpotInfo);
            mTvPick = view.findViewById(R.id.mTvPick);
            mTvBettingLine = view.findViewById(R.id.mTvBettingLine);
            mTvToto = view.findViewById(R.id.mTvToto);
            mLinearFilter = view.findViewById(R.id.mLinearFilter);
            mLinearSportFilter = view.findViewById(R.id.mLinearSportFilter);
            mTvSportFilter = view.findViewById(R.id.mTvSportFilter);
            mTvLeagueFilter = view.findViewById(R.id.mTvLeagueFilter);
            mLinearGameFilter = view.findViewById(R.id.mLinearGameFilter);
            mLinearLeagueFilter = view.findViewById(R.id.mLinearLeagueFilter);
            mTvGameFilter = view.findViewById(R.id.mTvGameFilter);
            mRadioGroup = view.findViewById(R.id.item_allpreview_header_radio_group);
            mRadioProtoBtn = view.findViewById(R.id.item_allpreview_header_proto_btn);
            mRadioGlobalBtn = view.findViewById(R.id.item_allpreview_header_global_btn);
            mProgress = view.findViewById(R.id.mProgress);
        }

        //fregment ui 리스터
        {
            mTvSpotInfo.setOnClickListener(this);
            mTvPick.setOnClickListener(this);
            mTvBettingLine.setOnClickListener(this);
            mTvToto.setOnClickListener(this);
            mLinearSportFilter.setOnClickListener(this);
            mLinearGameFilter.setOnClickListener(this);
            mLinearLeagueFilter.setOnClickListener(this);

            mRadioProtoBtn.setOnClickListener(this);
            mRadioGlobalBtn.setOnClickListener(this);
        }

        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The order matters. initData runs getType, which changes views bound in onCreateView. The
        // adapter must exist before goBannerTab, because goBannerTab clicks a tab, which sends the
        // first list request, and its callback notifies the adapter.
        super.onActivityCreated(savedInstanceState);

        initData();
        initRecylerView();
        goBannerTab();


    }

    @Override
    public void onClick(View view) {

        // Filter areas open DialogPreview. Any other view is a tab or radio button and takes the
        // reset-and-reload path below.
        if (view.getId() == R.id.mLinearSportFilter) {
            showDialog(FILTER_SPORT);
        } else if (view.getId() == R.id.mLinearGameFilter) {

            showDialog(FILTER_GAME);

        } else if (view.getId() == R.id.mLinearLeagueFilter) {

            showDialog(FILTER_LEAGUE);

        } else {
            // Clears all tab highlights, hides the radio group and the game and league filters,
            // and resets the sport and game filters and all three labels. The switch then turns on
            // only what the clicked tab needs.
            mTvSpotInfo.setSelected(false);
            mTvPick.setSelected(false);
            mTvBettingLine.setSelected(false);
            mTvToto.setSelected(false);
            mRadioGroup.setVisibility(View.GONE);
            mLinearGameFilter.setVisibility(View.GONE);
            mLinearLeagueFilter.setVisibility(View.GONE);

            mSportType = EMPTY_STRING;
            mGameType = EMPTY_STRING;
            mTvSportFilter.setText(getResources().getString(R.string.sport_filter));
            mTvLeagueFilter.setText(getResources().getString(R.string.league_filter));
            mTvGameFilter.setText(getResources().getString(R.string.game_filter));

            switch (view.getId()) {
                // setChecked(true) runs before the isChecked test, so a tap on either radio button
                // always sets mListType.
                case R.id.item_allpreview_header_proto_btn:
                    mTvPick.setSelected(true);
                    mRadioGroup.setVisibility(View.VISIBLE);
                    mRadioProtoBtn.setChecked(true);
                    mRadioGlobalBtn.setChecked(false);
                    if (((RadioButton) view).isChecked()) {
                        mListType = "match";
                    }
                    // Each tab change passes an event label to FBUtil.createPVEventData, while row
                    // taps use createClickEventData.
                    FBUtil.createPVEventData(getContext(), "분석글전체_분석픽_프로토");
                    break;
                case R.id.item_allpreview_header_global_btn:
                    mTvPick.setSelected(true);
                    mRadioGroup.setVisibility(View.VISIBLE);
                    mRadioProtoBtn.setChecked(false);
                    mRadioGlobalBtn.setChecked(true);
                    if (((RadioButton) view).isChecked()) {
                        mListType = "global";
                    }
                    FBUtil.createPVEventData(getContext(), "분석글전체_분석픽_글로벌");
                    break;
                // Field tab: shows the league filter. Because mTvSpotInfo is now selected,
                // requestAllPreViewAPI calls the site info endpoint instead of the preview list.
                case R.id.mTvSpotInfo:
                    mListType = "field";
                    mTvSpotInfo.setSelected(true);
                    mLinearLeagueFilter.setVisibility(View.VISIBLE);
                    FBUtil.createPVEventData(getContext(), "분석글전체_현장정보");

                    break;
                // Tapping the pick tab always returns to the proto list and checks its radio
                // button.
                case R.id.mTvPick:
                    mListType = "match";
                    mTvPick.setSelected(true);
                    mRadioGroup.setVisibility(View.VISIBLE);
                    mRadioProtoBtn.setChecked(true);
                    FBUtil.createPVEventData(getContext(), "분석글전체_분석픽_프로토");

                    break;
                case R.id.mTvBettingLine:
                    mListType = "bettingline";
                    mTvBettingLine.setSelected(true);
                    FBUtil.createPVEventData(getContext(), "분석글전체_베팅라인");
                    break;
                // Only the toto tab shows the game filter, whose options come from mTotoMap.
                case R.id.mTvToto:
                    mListType = "toto";
                    mTvToto.setSelected(true);
                    mLinearGameFilter.setVisibility(View.VISIBLE);
                    FBUtil.createPVEventData(getContext(), "분석글전체_토토");
                    break;
                default:
                    break;
            }

            // With a schedule seq, the filter bar shows only on the pick tab. Without one, its
            // visibility stays as it was.
            if (!mScheduleSeq.equals(EMPTY_STRING)) {

                if (mTvPick.isSelected()) {
                    mLinearFilter.setVisibility(View.VISIBLE);
                } else {
                    mLinearFilter.setVisibility(View.GONE);
                }
            }

            // Scrolls to the top and restarts at page 1, so the coming response replaces mData
            // instead of appending to it.
            mAllpreviewRecycler.scrollToPosition(INT_ZERO);
            mPage = DEFAULT_VALUE_PAGE;
            mProgress.setVisibility(View.VISIBLE);
            requestAllPreViewAPI();

        }
    }

    /**
     * Passes the current filters and list type to DialogPreview as arguments and registers this
     * fragment to receive the choice.
     */
    private void showDialog(int filter) {

        // getResources and getParentFragmentManager below need an attached fragment.
        if (!isAdded()) return;

        DialogPreview f = new DialogPreview();
        Bundle args = new Bundle();
        args.putInt("filter", filter);
        args.putString("sports", mSportType);
        args.putString("game_category", mGameType);
        args.putString("league_category", mLeagueType);
        args.putString("analyst_type", mListType);
        f.setArguments(args);
        f.setListener(this);

        // Both halves of the test require an empty mGameType, so the game options are rebuilt from
        // mTotoMap whenever the game filter opens with no game chosen; otherwise the previous list
        // is reused. Example: mTotoMap holding categories A then B gives two ItemCategory entries
        // in that order.
        if (filter == FILTER_GAME &&
                (mGameType.equalsIgnoreCase(EMPTY_STRING) || (!mSportType.equalsIgnoreCase(EMPTY_STRING) && mGameType.equalsIgnoreCase(EMPTY_STRING)))) {

            mGameList.clear();
            for (AllPreviewModel.CategoryData i : mTotoMap.values()) {
                mGameList.add(new ItemCategory(i.gameCategory, i.gameName));
            }
        }

        // Both lists go to the dialog whatever the filter code is; the league list is whatever the
        // last site info response supplied.
        f.setList(mGameList, getResources().getString(R.string.game_filter));
        f.setLeagueList(mLeagueList, getResources().getString(R.string.all));

        f.show(getParentFragmentManager(), TAG);
    }

    @Override
    public void onCategoryDataSet(int filter, String category, String string) {

        switch (filter) {
            case FILTER_SPORT:
                mSportType = category;
                mGameType = EMPTY_STRING;
                mLeagueType = EMPTY_STRING;
                mTvSportFilter.setText(string);
                mTvGameFilter.setText(getResources().getString(R.string.game_filter));
                mTvLeagueFilter.setText(getResources().getString(R.string.league_filter));

                break;
            case FILTER_LEAGUE:
                mLeagueType = category;
                mTvLeagueFilter.setText(string);

                break;
            case FILTER_GAME:
                mGameType = category;
                mTvGameFilter.setText(string);
                break;
        }

        mProgress.setVisibility(View.VISIBLE);
        mPage = DEFAULT_VALUE_PAGE;
        requestAllPreViewAPI();
    }


    private void initBundle() {
        // Without arguments only mScheduleSeq gets a default, and mGameType stays null until
        // initData; getType treats null like empty. With arguments, game_category and tab default
        // to empty strings.
        Bundle args = getArguments();
        if (args != null) {
            mScheduleSeq = args.getString("schedule_seq", EMPTY_STRING);
            mGameType = args.getString("game_category", EMPTY_STRING);
            mTab = args.getString("tab", EMPTY_STRING);
        } else {
            mScheduleSeq = EMPTY_STRING;
        }
    }

    private void initData() {
        // getType must run first. It reads mGameType from the arguments to choose the starting
        // list, and the next lines then clear it, so the pick or toto choice survives but no game
        // filter is applied.
        getType();
        mSportType = EMPTY_STRING;
        mId = EMPTY_STRING;
        mGameType = EMPTY_STRING;
        mPage = DEFAULT_VALUE_PAGE;
        mLang = CommonUtils.getAPILanguageCode(ScoreApp.getPreference().getLocalLanguage(), ScoreApp.getPreference().getLocalCountry());
    }


    private void initRecylerView() {
        // setHasFixedSize tells the RecyclerView that its own size does not depend on the
        // adapter's contents.
        mAdapter = new AdapterAllPreview(mData);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        mAllpreviewRecycler.setHasFixedSize(true);
        mAllpreviewRecycler.setLayoutManager(lm);
        mAllpreviewRecycler.setAdapter(mAdapter);
        // Paging is attached first and tap handling second; both are listeners on the same
        // RecyclerView.
        setPaging();

        try {
            setBuyPreview();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }


    private void setPaging() {
        // Reacts only to scroll state changes, not to every scroll step.
        mAllpreviewRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false when the list is at its bottom. A new page is
                // asked for only when the user starts another drag there.
                if (!recyclerView.canScrollVertically(INT_DIRECTION)) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // isMore comes from the last list response. isLoadData goes false when a
                        // page request starts and true when a list response or failure arrives, so a
                        // second drag cannot start another request while one is pending. A failed
                        // page is stepped back so the next drag asks for it again.
                        if (isMore && isLoadData) {
                            mProgress.setVisibility(View.VISIBLE);
                            isLoadData = false;
                            mPage++;
                            requestAllPreViewAPI();
                        }
                    }
                }
            }
        });

    }

    private void setBuyPreview() {

        // Returning true from onSingleTapUp makes the detector report only completed taps, so
        // drags and flings over a row start no purchase.
        GestureDetector.SimpleOnGestureListener gestureDetector = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                return true;
            }
        };

        GestureDetector gestureDetector1 = new GestureDetector(getContext(), gestureDetector);


        // Watches touches without taking them. onInterceptTouchEvent returns false, so scrolling
        // and the rows' own clicks keep working while taps are handled here.
        mAllpreviewRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                // The position comes from the child under the finger. Because the adapter is built
                // on mData, that position indexes mData directly.
                View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (view != null && gestureDetector1.onTouchEvent(motionEvent)) {
                    int position = recyclerView.getChildLayoutPosition(view);
                    Log.d(TAG, " ItemTouch " + mListType);

                    // A guest always gets the merge login dialog instead of a purchase flow, on
                    // every tab.
                    if (CommonUtils.isGuest(getActivity())) {
                        requestMyBallGuest();

                    } else {
                        // Any row on the field tab opens the site info flow. The other tabs open
                        // the preview flow only for item rows. isSiteInfo is set here so
                        // requestGetMyBall later picks the right popup.
                        if (mListType.equalsIgnoreCase("field")) {
                            FBUtil.createClickEventData(getActivity(), "상세보기_현장정보");
                            isSiteInfo = true;
                            converter(mData.get(position));
                            requestSiteInfoPayCheck();
                        } else if (mListType.equalsIgnoreCase("match")) {
                            FBUtil.createClickEventData(getActivity(), "상세보기_분석픽_프로토");
                            RecyclerView.ViewHolder vh = recyclerView.findContainingViewHolder(view);
                            if (TYPE_ITEM_AllPREVIEW_LOW == vh.getItemViewType()) {
                                isSiteInfo = false;
                                converter(mData.get(position));
                                requestPayCheck();
                            }
                        } else if (mListType.equalsIgnoreCase("global")) {
                            FBUtil.createClickEventData(getActivity(), "상세보기_분석픽_글로벌");
                            RecyclerView.ViewHolder vh = recyclerView.findContainingViewHolder(view);
                            if (TYPE_ITEM_AllPREVIEW_LOW == vh.getItemViewType()) {
                                isSiteInfo = false;
                                converter(mData.get(position));
                                requestPayCheck();
                            }
                        } else if (mListType.equalsIgnoreCase("bettingline")) {
                            FBUtil.createClickEventData(getActivity(), "상세보기_배팅라인");
                            RecyclerView.ViewHolder vh = recyclerView.findContainingViewHolder(view);
                            if (TYPE_ITEM_AllPREVIEW_LOW == vh.getItemViewType()) {
                                isSiteInfo = false;
                                converter(mData.get(position));
                                requestPayCheck();
                            }
                        } else if (mListType.equalsIgnoreCase("toto")) {
                            FBUtil.createClickEventData(getActivity(), "상세보기_토토");
                            RecyclerView.ViewHolder vh = recyclerView.findContainingViewHolder(view);
                            if (TYPE_ITEM_AllPREVIEW_LOW == vh.getItemViewType()) {
                                isSiteInfo = false;
                                converter(mData.get(position));
                                requestPayCheck();

                            }
                        }
                    }

                }

                // Never intercepts, so the touch goes on to the row and the list.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }
        });
    }

    /**
     * Public reload of page 1 that keeps the current tab and filters. Unlike a tab click, it does
     * not scroll to the top or show the progress bar.
     */
    public void refreshAllPreViewAPI() {
        mPage = DEFAULT_VALUE_PAGE;
        requestAllPreViewAPI();
    }

    private void requestAllPreViewAPI() {

        // The callbacks below capture this id and compare it with mRequestId before changing any
        // state.
        final int requestId = ++mRequestId;
        RetrofitService apiService = APIClient.getClient().create(RetrofitService.class);

        // The field tab uses its own endpoint with the league filter and the fixed list type
        // siteinfo. Every other tab calls getPAllPreview with mListType and no league value.
        if (mTvSpotInfo.isSelected()) {

            apiService.getSiteInfo(mScheduleSeq, OS, APP_VER, "siteinfo", mId, mSportType, mGameType, mLeagueType, mPage).enqueue(new Callback<SiteInfoResponse>() {
                @Override
                public void onResponse(Call<SiteInfoResponse> call, Response<SiteInfoResponse> response) {
                    if (requestId != mRequestId) return;

                    if (response.body() != null) {
                        SiteInfoResponse siteInfoResponse = response.body();
                        // Page 1 replaces mData; later pages append to it.
                        if (mPage <= DEFAULT_VALUE_PAGE) {
                            mData.clear();
                        }
                        isLoadData = true;

                        // Each row takes its clicked flag from the click history by its seq. With
                        // a schedule seq set, a row is kept only if its schedule_info_seq string
                        // equals it, so schedule seq 77 keeps rows of 77 and drops the rest.
                        for (SiteInfoResponse.SiteInfo siteInfo : siteInfoResponse.getData().getSiteinfo()) {
                            siteInfo.setClicked(PreviewClickHistoryDataHandler.INSTANCE.hasBeenClicked(Integer.toString(siteInfo.getSeq())));

                            if (!mScheduleSeq.isEmpty()) {
                                if (mScheduleSeq.equals(siteInfo.getSchedule_info_seq())) {
                                    mData.add(siteInfo);

                                }
                            } else {
                                mData.add(siteInfo);

                            }
                        }

                        // The league options are replaced by every response, including later
                        // pages.
                        mLeagueList.clear();
                        for (SiteInfoResponse.LeagueList i : siteInfoResponse.getData().getLeague_list()) {
                            mLeagueList.add(new ItemCategory(i.getSeq(), i.getName()));
                        }

                        mAllpreviewRecycler.setVisibility(View.VISIBLE);

                        // The empty state depends on the rows kept, so it can also appear when the
                        // schedule filter drops every row of a response.
                        if (mData.isEmpty()) {
                            mContainerEmpty.setVisibility(View.VISIBLE);
                            mTvEmpty.setText(R.string.analysis_center_field_empty);
                        } else {
                            mContainerEmpty.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();

                    }

                    // Also hides the progress bar when the body is null.
                    mProgress.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<SiteInfoResponse> call, Throwable t) {
                    if (requestId != mRequestId) return;
                    isLoadData = true;
                    if (mPage > DEFAULT_VALUE_PAGE) {
                        mPage--;
                        mProgress.setVisibility(View.GONE);
                        return;
                    }

                    // A failed first page hides the list and shows the field empty message.
                    mTvEmpty.setText(ResourceExtKt.toResString(R.string.analysis_center_field_empty));
                    mAllpreviewRecycler.setVisibility(View.GONE);
                    mContainerEmpty.setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.GONE);
                }
            });


        } else {

            // No league value is sent here; the league filter applies only on the field tab.
            apiService.getPAllPreview(mScheduleSeq, OS, APP_VER, mListType, mId, mSportType, mGameType, mPage).enqueue(new Callback<AllPreviewModel>() {
                @Override
                public void onResponse(Call<AllPreviewModel> call, Response<AllPreviewModel> response) {
                    if (requestId != mRequestId) return;

                    try {
                        if (response.body() != null) {

                            AllPreviewModel mAllPreDataModel = response.body();
                            // dataSetting rebuilds mData and sets isMore before the empty check
                            // below reads mData.
                            dataSetting(mAllPreDataModel);

                            isLoadData = true;

                            // show empty layout
                            if (mData.isEmpty()) {
                                mAllpreviewRecycler.setVisibility(View.GONE);
                                mContainerEmpty.setVisibility(View.VISIBLE);
                                mTvEmpty.setText(getResources().getString(R.string.analysis_center_empty));

                                // pick 탭이 처음 비어 있으면 글로벌 목록을 한 번 요청
                                if ("match".equals(mListType) && isFirstLoading) {
                                    isFirstLoading = false;
                                    // The fallback changes the screen only if the global list has
                                    // rows; requestGlobalList does the switch.
                                    requestGlobalList();
                                }
                            } else {
                                mAllpreviewRecycler.setVisibility(View.VISIBLE);
                                mContainerEmpty.setVisibility(View.GONE);
                            }
                        } else {
                            Log.d(TAG, "response is null");
                        }

                        // Hidden for a null body too; the catch also hides it if building the rows
                        // throws.
                        mProgress.setVisibility(View.GONE);

                    } catch (Exception e) {
                        e.printStackTrace();
                        mProgress.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailure(Call<AllPreviewModel> call, Throwable t) {
                    // The log line runs before the stale check, so failures of older requests are
                    // logged as well.
                    Log.e(TAG, "onFailure : " + t.getMessage());
                    if (requestId != mRequestId) return;
                    isLoadData = true;
                    if (mPage > DEFAULT_VALUE_PAGE) {
                        mPage--;
                        mProgress.setVisibility(View.GONE);
                        return;
                    }
                    try {
                        mAllpreviewRecycler.setVisibility(View.GONE);
                        mContainerEmpty.setVisibility(View.VISIBLE);
                        mProgress.setVisibility(View.GONE);

                        if (mTvSpotInfo.isSelected()) {
                            mTvEmpty.setText(getResources().getString(R.string.analysis_center_field_empty));

                        } else {
                            mTvEmpty.setText(getResources().getString(R.string.analysis_center_empty));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mProgress.setVisibility(View.GONE);
                    }


                }
            });
        }

    }

    //pick 탭의 empty값 처리시 호출
    private void requestGlobalList() {

        // Repeats the current request with list type global. Only a non-empty global list changes
        // anything. Its rows are built and shown, then onClick on the global radio button selects
        // that tab and sends a new page-1 request, whose answer replaces these rows. Failures are
        // ignored, so the empty pick tab stays.
        RetrofitService globalApiService = APIClient.getClient().create(RetrofitService.class);
        globalApiService.getPAllPreview(mScheduleSeq, OS, APP_VER, "global", mId, mSportType, mGameType, mPage).enqueue(new Callback<AllPreviewModel>() {
            @Override
            public void onResponse(Call<AllPreviewModel> call, Response<AllPreviewModel> response) {

                if (response.body() != null) {

                    AllPreviewModel mAllPreDataModel = response.body();

                    if (mAllPreDataModel.getPreview != null &&
                            mAllPreDataModel.getPreview.getGlobal != null &&
                            mAllPreDataModel.getPreview.getGlobal.size() > 0) {

                        dataSetting(mAllPreDataModel);
                        mAllpreviewRecycler.setVisibility(View.VISIBLE);
                        mContainerEmpty.setVisibility(View.GONE);
                        onClick(mRadioGlobalBtn);
                    }

                } else {
                    Log.d(TAG, "response is null");
                }


            }

            @Override
            public void onFailure(Call<AllPreviewModel> call, Throwable t) {

            }
        });
    }


    /**
     * Calls every setter with the same response, and each setter returns early on a null list.
     * setField appends, but setMatch, setBettingLine, setToto and setGlobal each clear mData
     * first. The rows shown therefore come from the last of those four that gets its lists, or
     * from setField alone when none does. A response without preview leaves isMore unchanged.
     */
    private void dataSetting(AllPreviewModel mAllPreDataModel) {
        if (mAllPreDataModel != null && mAllPreDataModel.getPreview != null) {
            setField(mAllPreDataModel.getPreview.getField);
            setMatch(mAllPreDataModel.getPreview.getRate, mAllPreDataModel.getPreview.getMatch);
            setBettingLine(mAllPreDataModel.getPreview.getBettingline);
            setToto(mAllPreDataModel.getPreview.getCategory, mAllPreDataModel.getPreview.getToto);
            setGlobal(mAllPreDataModel.getPreview.getRate, mAllPreDataModel.getPreview.getGlobal);
            isMore = mAllPreDataModel.getPreview.isMore;
        }
    }

    /**
     * Returns when either list is null. Example: rates for schedules 10 then 20, and global rows
     * for 20, 10 and 20, give title 10, row 10, title 20, row 20, row 20. A schedule without rows
     * still gets a title, and a row whose schedule has no rate is left out.
     */
    private void setGlobal(ArrayList<AllPreviewModel.RateData> mRateList, ArrayList<AllPreviewModel.GlobalData> mGlobalList) {

        if (mGlobalList == null || mRateList == null) {
            return;
        }

        // mData is rebuilt in full from the accumulated lists, so the rows of earlier pages stay
        // in their groups.
        mData.clear();


        if (mPage <= 1) {
            mRateMap.clear();
            this.mGlobalList.clear();
        }

        this.mGlobalList.addAll(mGlobalList);

        // The first RateData for a schedule seq is kept; later pages only add new schedules at the
        // end of the map.
        for (AllPreviewModel.RateData i : mRateList) {
            if (!mRateMap.containsKey(i.scheduleInfoSeq)) {
                mRateMap.put(i.scheduleInfoSeq, i);
            }
        }

        for (AllPreviewModel.RateData rateData : mRateMap.values()) {
            // Global groups use the global rate title, but their rows carry the type label match,
            // like proto rows.
            mData.add(new ItemAllpreviewTitleLow(rateData, getString(R.string.global_rate_title)));
            for (AllPreviewModel.GlobalData i : this.mGlobalList) {
                if (rateData.scheduleInfoSeq.equals(i.scheduleInfoSeq)) {
                    i.setClicked(PreviewClickHistoryDataHandler.INSTANCE.hasBeenClicked(i.seq));
                    mData.add(new ItemAllpreviewLow(i, "match"));
                }
            }
        }

        mAdapter.notifyDataSetChanged();

    }


    /**
     * 현장정보 set
     *
     * @param mSiteInfoList
     */
    private void setField(ArrayList<AllPreviewModel.FieldData> mSiteInfoList) {

        // Adds one spot info row per entry, and only page 1 clears mData. Unlike the other
        // setters, no per-type list is kept, and the rows get the server storage URL from
        // APIClient.
        if (mSiteInfoList == null) {
            return;
        }

        if (mPage <= 1) {
            mData.clear();
        }

        for (AllPreviewModel.FieldData siteInfo : mSiteInfoList) {

            siteInfo.setClicked(PreviewClickHistoryDataHandler.INSTANCE.hasBeenClicked(siteInfo.seq));
            mData.add(new ItemAllpreviewSpotInfo(siteInfo, APIClient.GET_SERVER_STORAGE_URL));
        }


        mAdapter.notifyDataSetChanged();


    }


    /**
     * 일반 픽 set
     *
     * @param mRateList
     * @param mMatchList
     */
    private void setMatch(ArrayList<AllPreviewModel.RateData> mRateList, ArrayList<AllPreviewModel.MatchData> mMatchList) {

        // mRateList is iterated without a null check, so it must be non-null whenever mMatchList
        // is. The grouping is the same as in setGlobal, with the time string as the title text.
        if (mMatchList == null) {
            return;
        }
        mData.clear();


        if (mPage <= 1) {
            mRateMap.clear();
            this.mMatchList.clear();
        }

        this.mMatchList.addAll(mMatchList);

        for (AllPreviewModel.RateData i : mRateList) {
            if (!mRateMap.containsKey(i.scheduleInfoSeq)) {
                mRateMap.put(i.scheduleInfoSeq, i);
            }
        }

        for (AllPreviewModel.RateData rateData : mRateMap.values()) {
            mData.add(new ItemAllpreviewTitleLow(rateData, getResources().getString(R.string.time)));
            for (AllPreviewModel.MatchData i : this.mMatchList) {
                if (rateData.scheduleInfoSeq.equals(i.scheduleInfoSeq)) {
                    i.setClicked(PreviewClickHistoryDataHandler.INSTANCE.hasBeenClicked(i.seq));
                    mData.add(new ItemAllpreviewLow(i, "match"));
                }
            }
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * 베팅라인 set
     *
     * @param mBettinglineList
     */
    private void setBettingLine(ArrayList<AllPreviewModel.BettinglineData> mBettinglineList) {

        // Groups by game round instead of by schedule, and the first entry of each round serves as
        // its title data. Example: rounds 12, 12 and 13 give title 12 with two rows, then title 13
        // with one row.
        if (mBettinglineList == null) {
            return;
        }

        mData.clear();

        if (mPage <= 1) {
            mBettingMap.clear();
            mBettingList.clear();
        }

        mBettingList.addAll(mBettinglineList);

        // Only this page's entries are scanned for new rounds, because rounds from earlier pages
        // are already keys.
        for (AllPreviewModel.BettinglineData rateData : mBettinglineList) {
            if (!mBettingMap.containsKey(rateData.gameRound)) {
                mBettingMap.put(rateData.gameRound, rateData);
            }
        }

        for (AllPreviewModel.BettinglineData data : mBettingMap.values()) {
            mData.add(new ItemAllpreviewTitleLow(data, getResources().getString(R.string.time)));
            for (AllPreviewModel.BettinglineData bettinglineData : mBettingList) {
                if (data.gameRound.equalsIgnoreCase(bettinglineData.gameRound)) {
                    bettinglineData.setClicked(PreviewClickHistoryDataHandler.INSTANCE.hasBeenClicked(bettinglineData.seq));
                    mData.add(new ItemAllpreviewLow(bettinglineData, "bettingline"));
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 토토 set
     *
     * @param mCategoyrList
     * @param mTotoList
     */
    private void setToto(ArrayList<AllPreviewModel.CategoryData> mCategoyrList, ArrayList<AllPreviewModel.TotoData> mTotoList) {

        // mCategoyrList must be non-null whenever mTotoList is, because it is iterated right
        // away.
        if (mTotoList == null) {
            return;
        }

        mData.clear();
        if (mPage <= 1) {
            mTotoMap.clear();
            this.mTotoList.clear();
        }

        this.mTotoList.addAll(mTotoList);

        // The first CategoryData for a game category is kept. The same map later gives the game
        // filter options in showDialog.
        for (AllPreviewModel.CategoryData i : mCategoyrList) {
            if (!mTotoMap.containsKey(i.gameCategory)) {
                mTotoMap.put(i.gameCategory, i);
            }
        }

        // Example: categories [A, B] and toto entries with sections "a" (round 12) and "B" (round
        // 13) give gameRound ["12", "13"]. A category without entries keeps null.
        // gameRound and carryOver are indexed like mTotoMap. Slot i holds the round and
        // carry-over of the first accumulated toto entry whose section matches category i,
        // ignoring case.
        ArrayList<AllPreviewModel.CategoryData> categories = new ArrayList<>(mTotoMap.values());
        int size = categories.size();
        String[] gameRound = new String[size];
        String[] carryOver = new String[size];
        for (int i = 0; i < size; i++) {
            for (AllPreviewModel.TotoData totoData : this.mTotoList) {
                if (categories.get(i).gameCategory.equalsIgnoreCase(totoData.section)) {
                    gameRound[i] = totoData.gameRound;
                    carryOver[i] = totoData.carryOver;
                    break;
                }
            }
        }

        // index walks mTotoMap, and the arrays follow the same order. A null round means
        // no title row, and such a category has no rows either.
        int index = 0;
        for (AllPreviewModel.CategoryData data : mTotoMap.values()) {

            //TitleLow data 셋팅
            if (gameRound[index] != null) {
                mData.add(new ItemAllpreviewTitleLow(data, gameRound[index], getResources().getString(R.string.time), carryOver[index]));
            }
            index++;

            for (AllPreviewModel.TotoData totoData : this.mTotoList) {
                if (data.gameCategory.equalsIgnoreCase(totoData.section)) {
                    totoData.setClicked(PreviewClickHistoryDataHandler.INSTANCE.hasBeenClicked(totoData.seq));
                    mData.add(new ItemAllpreviewLow(totoData, "toto"));
                }
            }
        }


        mAdapter.notifyDataSetChanged();

    }


    /**
     * Copies the tapped row's fields into a new BuyItemModel and stores it with setBuyItem; any
     * other row type gives an empty model. Fields the row lacks are set to empty strings. Example:
     * a SiteInfo with seq 42, charge Y and pay point 3 gives seq "42", charge true and pay point
     * "3".
     */
    private void converter(Object data) {
        Log.v(TAG, "converter");
        BuyItemModel mBuyItemModel = new BuyItemModel();


        if (data instanceof ItemAllpreviewSpotInfo) {
            Log.v(TAG, "ItemAllpreviewSpotInfo");

            ItemAllpreviewSpotInfo mItemAllpreviewSpotInfo = (ItemAllpreviewSpotInfo) data;

            mBuyItemModel.setSeq(mItemAllpreviewSpotInfo.getmSeq());
            mBuyItemModel.setSection(mItemAllpreviewSpotInfo.getmScheduleType());
            mBuyItemModel.setCharge(mItemAllpreviewSpotInfo.getmCharge());
            mBuyItemModel.setPayPoint(mItemAllpreviewSpotInfo.getmPayPoint());
            mBuyItemModel.setName(mItemAllpreviewSpotInfo.getmName());
            mBuyItemModel.setTitle(mItemAllpreviewSpotInfo.getmTitle());
            mBuyItemModel.setSports(mItemAllpreviewSpotInfo.getmSport());
            mBuyItemModel.setProfileImg("");
            mBuyItemModel.setGameRound("");
            mBuyItemModel.setGameYear("");
            mBuyItemModel.setWriterId("");

        } else if (data instanceof ItemAllpreviewLow) {

            Log.v(TAG, "ItemAllpreviewLow");
            ItemAllpreviewLow mItemAllpreviewLow = (ItemAllpreviewLow) data;

            mBuyItemModel.setSeq(mItemAllpreviewLow.getmSeq());
            mBuyItemModel.setSection(mItemAllpreviewLow.getmSection());
            mBuyItemModel.setCharge(mItemAllpreviewLow.getmCharge());
            mBuyItemModel.setPayPoint(mItemAllpreviewLow.getmPayPoint());
            mBuyItemModel.setName(mItemAllpreviewLow.getmName());
            mBuyItemModel.setProfileImg(mItemAllpreviewLow.getmProfileImg());
            mBuyItemModel.setTitle(mItemAllpreviewLow.getmTitle());
            mBuyItemModel.setGameRound(mItemAllpreviewLow.getmGameRound());
            mBuyItemModel.setGameYear(mItemAllpreviewLow.getmGameYear());
            mBuyItemModel.setWriterId(mItemAllpreviewLow.getmId());

            mBuyItemModel.setRate1(mItemAllpreviewLow.getmRate1());
            mBuyItemModel.setRate2(mItemAllpreviewLow.getmRate2());
            mBuyItemModel.setPick(mItemAllpreviewLow.getmPick());
            mBuyItemModel.setPickResult(mItemAllpreviewLow.getmPickResult());

            mBuyItemModel.setCombination(mItemAllpreviewLow.getmCombination());
            mBuyItemModel.setResult(mItemAllpreviewLow.getmResult());

            mBuyItemModel.setSports("");

        } else if (data instanceof SiteInfoResponse.SiteInfo) {
            SiteInfoResponse.SiteInfo mSiteInfo = (SiteInfoResponse.SiteInfo) data;

            mBuyItemModel.setSeq(Integer.toString(mSiteInfo.getSeq()));
            mBuyItemModel.setSection(mSiteInfo.getSection());
            // Y in any case counts as paid; every other value counts as free.
            if (mSiteInfo.getCharge().equalsIgnoreCase("y")) {
                mBuyItemModel.setCharge(true);

            } else {
                mBuyItemModel.setCharge(false);

            }
            mBuyItemModel.setPayPoint(Integer.toString(mSiteInfo.getPay_point()));
            mBuyItemModel.setName(mSiteInfo.getName());
            mBuyItemModel.setProfileImg(mSiteInfo.getProfile_img());
            mBuyItemModel.setTitle(mSiteInfo.getTitle());
            mBuyItemModel.setSports(mSiteInfo.getSports());
            mBuyItemModel.setGameRound("");
            mBuyItemModel.setGameYear("");
            mBuyItemModel.setWriterId(mSiteInfo.getId());
        }

        setBuyItem(mBuyItemModel);
    }


    /**
     * Null until the first tap. The request and popup methods below read it without a check, so
     * they run only after converter.
     */
    public BuyItemModel getBuyItem() {
        return mBuyItem;
    }

    public void setBuyItem(BuyItemModel item) {
        mBuyItem = item;
    }


    /**
     * Decides what a tap on a preview row does. A bought row opens its detail with the returned
     * read key. An unbought paid row loads the ball balance for the purchase popup. A free row
     * opens its detail without a key, except that a user without ad-free may get the past content
     * screen instead, or a toast built from getFreeADFinishTime before the detail opens.
     */
    private void requestPayCheck() {

        String seq = getBuyItem().getSeq();
        String section = getBuyItem().getSection();

        disposables.add(
                new PaymentRepository().checkPayment(seq, section)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {

                                    // An unsuccessful response changes nothing on screen, and
                                    // errors are only printed.
                                    if (response.isSuccess() && response.getData() != null) {

                                        // isPayment can be null, and null counts as not bought.
                                        if (response.getData().isPayment() != null && response.getData().isPayment()) {

                                            //구매한 디테일 보기
                                            if (response.getData().getRead_key() != null && !response.getData().getRead_key()
                                                    .isEmpty()) {

                                                requestPreviewDetail(response.getData().getRead_key(), false);

                                            } else {
                                                Log.e(TAG, "read_key가 없습니다.");
                                            }
                                        } else {

                                            // 유료냐
                                            if (getBuyItem().isCharge()) {
                                                // 볼 확인
                                                Log.e(TAG, "소유 볼 확인");
                                                requestGetMyBall();

                                                // 무료냐
                                            } else {

                                                // 광고제거 여부
                                                if (isAdFree()) {
                                                    // An empty key passes requestPreviewDetail's guard
                                                    // only because the item is free.
                                                    requestPreviewDetail("", false);
                                                } else {
                                                    // 과거 무료 분석픽 노출여부
                                                    if (CommonUtils.isVisiblePastContent(getContext())) {
                                                        ActivityUtil.INSTANCE.startPastContentActivity(getActivity(), this);

                                                    } else {
                                                        Toast.makeText(getContext(), getString(R.string.msg_free_ad_time, CommonUtils.getFreeADFinishTime(getContext())),
                                                                Toast.LENGTH_SHORT).show();
                                                        requestPreviewDetail("", false);

                                                    }
                                                }
                                            }
                                        }
                                    }
                                },
                                throwable -> throwable.printStackTrace()
                        )
        );
    }


    /**
     * Loads the guest ball balance and shows MergeLoginDialog, passing true when paid points are
     * above zero. Nothing is shown if the fragment has lost its activity.
     */
    private void requestMyBallGuest() {

        Disposable disposable = new UserRepository().getMyBallGuest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PointModel>() {
                               @Override
                               public void accept(PointModel response) {
                                   if (getActivity() != null) {
                                       new MergeLoginDialog(getActivity(), (response.getPaidPoint() > 0)).show();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable response) throws Exception {
                                   response.printStackTrace();
                               }
                           }


                );
        disposables.add(disposable);
    }

    /**
     * Loads the logged-in balance and opens the popup that isSiteInfo selects, or shows the server
     * message when the result is not a success. The try covers only building the subscription, not
     * the later callbacks.
     */
    private void requestGetMyBall() {
        try {
            Log.e(TAG, "requestGetMyBall");

            disposables.add(
                    new UserRepository().getMyBall()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    response -> {
                                        if (response.isSuccess()) {
                                            if (response.getData() != null) {
                                                if (isSiteInfo) {
                                                    showSiteInfoPopup(response.getData());

                                                } else {
                                                    showPreviewPopup(response.getData());
                                                }
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
                                        }
                                    },
                                    throwable -> throwable.printStackTrace()
                            )
            );

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Spends balls on mBuyItem. A success with a read key records the click, opens the detail with
     * firstCharge true so the bought item reaches the detail screen, and redraws the list. A
     * success without a key does nothing.
     */
    private void requestBuyPreview() {

        Log.d(TAG, "requestBuyPreview");
        if (getActivity() == null) {
            Log.e(TAG, "getActivity() == null");
            return;
        }

        String seq = getBuyItem().getSeq();
        String title = getBuyItem().getTitle();
        String game_year = getBuyItem().getGameYear();
        String game_round = getBuyItem().getGameRound();
        String name = getBuyItem().getName();
        String writerId = getBuyItem().getWriterId();
        String section = getBuyItem().getSection();
        String pay_point = getBuyItem().getPayPoint();

        disposables.add(
                new PaymentRepository().buyPreview(seq, section, title, name, writerId, pay_point, game_year, game_round)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    if (response.isSuccess()) {
                                        if (response.getData() != null && response.getData().getRead_key() != null && !response.getData().getRead_key().isEmpty()) {
                                            PreviewClickHistoryDataHandler.INSTANCE.insertClickHistory(getBuyItem());
                                            requestPreviewDetail(response.getData().getRead_key(), true);

                                            if (mAdapter != null) {
                                                mAdapter.notifyDataSetChanged();
                                            }

                                        }

                                    } else {
                                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                },
                                throwable -> throwable.printStackTrace()
                        )
        );
    }

    /**
     * Sends the site info detail request for mBuyItem and opens the detail activity with that
     * request's URL.
     */
    private void requestSiteInfoDetail(String userReadKey) {

        if (getActivity() == null) {
            Log.d(TAG, "getActivity() == null");
            return;
        }

        // A paid item cannot be opened without a read key; a free one can.
        if (TextUtils.isEmpty(userReadKey) && getBuyItem().isCharge()) {
            Log.d(TAG, "readKey is Empty, Charge Y");
            return;
        }

        Map<String, String> apiParam = new HashMap<>();
        String seq = getBuyItem().getSeq();
        String section = getBuyItem().getSection();
        String userKey = ScoreApp.getPreference().getLoginTypeUserKey();
        String secretKey = ScoreApp.getPreference().getUserSecret();

        if (!TextUtils.isEmpty(userReadKey)) {
            // pwd_key comes from the read key, the user secret and the last character of the seq,
            // hashed with CommonUtils.getMD5. Example: seq 4821 uses 1. An empty seq makes
            // substring throw.
            String pwdKey = CommonUtils.getPwdKey(userReadKey, secretKey, seq.substring(seq.length() - 1, seq.length()));
            String md5 = new String(CommonUtils.getMD5(pwdKey));
            apiParam.put("read_key", userReadKey);
            apiParam.put("pwd_key", md5);
        }
        apiParam.put("user_key", userKey);
        apiParam.put("user_secret", secretKey);
        apiParam.put("section", section);
        apiParam.put("lang", mLang);
        apiParam.put("os", OS);
        apiParam.put("version", APP_VER);

        APIClient.getClient().create(RetrofitService.class).getSiteInfoDetail(seq, apiParam).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                try {
                    if (getActivity() == null) {
                        Log.e(TAG, "getActivity() is null");
                        return;
                    }
                    if (response.isSuccessful()) {
                        PreviewClickHistoryDataHandler.INSTANCE.insertClickHistory(getBuyItem());
                        // The detail screen gets the URL of the call just made, read from
                        // call.request().
                        ActivityUtil.INSTANCE.startSiteInfoDetailActivity(getActivity(), call.request().url().toString());
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }


                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                // A failed call still records the click and opens the same URL as on success; only
                // the log line differs.
                if (call.request() != null && call.request().url() != null) {
                    PreviewClickHistoryDataHandler.INSTANCE.insertClickHistory(getBuyItem());
                    ActivityUtil.INSTANCE.startSiteInfoDetailActivity(getActivity(), call.request().url().toString());
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }


                }
                Log.e(TAG, "onFailure : " + t.getMessage());
            }
        });
    }

    /**
     * Same key rules as requestSiteInfoDetail, but it uses the comment client and sends article_no
     * and os_type instead of lang, os and version. firstCharge passes the bought item to the
     * detail activity only after a fresh purchase. A failed call only logs.
     */
    private void requestPreviewDetail(String userReadKey, boolean firstCharge) {

        if (getActivity() == null) {
            Log.d(TAG, "getActivity() == null");
            return;
        }

        if (TextUtils.isEmpty(userReadKey) && getBuyItem().isCharge()) {
            Log.d(TAG, "readKey is Empty, Charge Y");
            return;
        }

        Map<String, String> apiParam = new HashMap<>();
        String seq = getBuyItem().getSeq();
        String section = getBuyItem().getSection();
        String userKey = ScoreApp.getPreference().getLoginTypeUserKey();
        String secretKey = ScoreApp.getPreference().getUserSecret();

        if (!TextUtils.isEmpty(userReadKey)) {
            String pwdKey = CommonUtils.getPwdKey(userReadKey, secretKey, seq.substring(seq.length() - 1, seq.length()));
            String md5 = new String(CommonUtils.getMD5(pwdKey));
            apiParam.put("read_key", userReadKey);
            apiParam.put("pwd_key", md5);
        }

        apiParam.put("user_key", userKey);
        apiParam.put("user_secret", secretKey);
        apiParam.put("article_no", seq);
        apiParam.put("section", section);
        apiParam.put("os_type", OS);


        APIClient.getCommentClientSTR().create(RetrofitService.class).getPreviewDetail(apiParam).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                try {
                    if (getActivity() == null) {
                        Log.e(TAG, "getActivity() is null");
                        return;
                    }

                    if (response.isSuccessful()) {
                        PreviewClickHistoryDataHandler.INSTANCE.insertClickHistory(getBuyItem());
                        if (firstCharge) {
                            ActivityUtil.INSTANCE.startPreviewDetailActivity(getActivity(), FragmentAllPreview.this, call.request().url().toString(), getBuyItem());
                        } else {
                            ActivityUtil.INSTANCE.startPreviewDetailActivity(getActivity(), FragmentAllPreview.this, call.request().url().toString(), null);
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }


                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(TAG, "onFailure : " + t.getMessage());


            }
        });

    }

    /**
     * Same decision tree as requestPayCheck for field rows, ending in requestSiteInfoDetail
     * instead of requestPreviewDetail.
     */
    private void requestSiteInfoPayCheck() {

        String seq = getBuyItem().getSeq();
        String section = getBuyItem().getSection();

        disposables.add(
                new PaymentRepository().checkPayment(seq, section)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {

                                    if (response.isSuccess() && response.getData() != null) {

                                        if (response.getData().isPayment() != null && response.getData().isPayment()) {

                                            //구매한 디테일 보기
                                            if (response.getData().getRead_key() != null && !response.getData().getRead_key()
                                                    .isEmpty()) {

                                                requestSiteInfoDetail(response.getData().getRead_key());

                                            } else {
                                                Log.e(TAG, "read_key가 없습니다.");
                                            }
                                        } else {

                                            // 유료냐
                                            if (getBuyItem().isCharge()) {
                                                // 볼 확인
                                                requestGetMyBall();

                                                // 무료냐
                                            } else {

                                                // 광고제거 여부
                                                if (isAdFree()) {
                                                    requestSiteInfoDetail("");
                                                } else {
                                                    // 과거 무료 분석픽 노출여부
                                                    if (CommonUtils.isVisiblePastContent(getContext())) {
                                                        ActivityUtil.INSTANCE.startPastContentActivity(getActivity(), this);

                                                    } else {
                                                        Toast.makeText(getContext(), getString(R.string.msg_free_ad_time, CommonUtils.getFreeADFinishTime(getContext())),
                                                                Toast.LENGTH_SHORT).show();

                                                        requestSiteInfoDetail("");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                },
                                throwable -> throwable.printStackTrace()
                        )
        );
    }

    /**
     * Uses the same buyPreview endpoint as previews, sending mBuyItem's fields, with game year and
     * round empty for field rows. A returned read key opens the detail, which records the click
     * itself. A null key shows the server message.
     */
    private void requestBuySiteInfo() {

        Log.d(TAG, "requestBuySiteInfo");
        if (getActivity() == null) {
            Log.e(TAG, "getActivity() == null");
            return;
        }
        String seq = getBuyItem().getSeq();
        String title = getBuyItem().getTitle();
        String game_year = getBuyItem().getGameYear();
        String game_round = getBuyItem().getGameRound();
        String name = getBuyItem().getName();
        String writerId = getBuyItem().getWriterId();
        String section = getBuyItem().getSection();
        String pay_point = getBuyItem().getPayPoint();

        disposables.add(
                new PaymentRepository().buyPreview(seq, section, title, name, writerId, pay_point, game_year, game_round)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    if (response.isSuccess()) {
                                        if (response.getData() != null) {
                                            if (response.getData().getRead_key() != null) {
                                                requestSiteInfoDetail(response.getData().getRead_key());
                                            } else {
                                                Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();

                                            }

                                        }

                                    } else {
                                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                },
                                throwable -> throwable.printStackTrace()
                        )
        );
    }

    /**
     * Handles only RESULT_OK, by request code. 1011 shows the reward guide. 1020 records mBuyItem
     * in the click history and redraws the list. 3003 opens the rating dialog for the BuyItemModel
     * in the extra buy_info.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == 1011) {
            showRewardSuccessGuide();

        } else if (requestCode == 1020) {
            PreviewClickHistoryDataHandler.INSTANCE.insertClickHistory(getBuyItem());

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }

        } else if (requestCode == 3003) {
            if (data != null) {
                BuyItemModel buyItemModel = (BuyItemModel) data.getSerializableExtra("buy_info");
                if (buyItemModel != null) {
                    AnalysisRatingDialog dialog = new AnalysisRatingDialog(getActivity(), buyItemModel);
                    dialog.show();
                }

            }
        }
    }

    /**
     * Skipped when there is no fragment manager; the guide text includes getFreeADFinishTime.
     */
    private void showRewardSuccessGuide() {

        if (getFragmentManager() == null) {
            return;
        }

        InfoDialogFragment infoDialogFragment = InfoDialogFragment.getInstance(getString(R.string.msg_info_dialog_title),
                getString(R.string.msg_info_dialog_guide, CommonUtils.getFreeADFinishTime(getContext())));
        infoDialogFragment.show(getFragmentManager(), InfoDialogFragment.TAG);
    }

    /**
     * Builds the purchase popup for mBuyItem with the loaded balances; the listener below handles
     * its buttons.
     */
    private void showPreviewPopup(MyBallResponse.Data data) {
        OnPreviewItemClickListener onPreviewPopupClickListener = new OnPreviewItemClickListener() {
            @Override
            public void onPreviewBuyClicked(final Dialog dialog, int myPoint, int freeBallCount,
                                            int payPreviewDataSize) {

                // A purchase needs either balance to cover the size the popup reports, and a size
                // of zero just dismisses. Example: my 3, free 6, size 5 buys. My 3, free 4, size 5
                // shows the not-enough-ball toast and keeps the popup open.
                if (myPoint >= payPreviewDataSize || freeBallCount >= payPreviewDataSize) {
                    if (payPreviewDataSize > 0) {
                        Log.e(TAG, "프리뷰 구매");
                        requestBuyPreview();
                    }

                    dialog.dismiss();
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_enough_ball), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSampleViewClicked(Dialog dialog) {
                ActivityUtil.INSTANCE.startSampleDetailActivity(getActivity());
            }

            @Override
            public void onBallChargeClicked() {
                // Charging needs the billing agreement. Accepting it stores the flag before
                // onBuyBall runs, so the agreement dialog is not shown again.
                if (ScoreApp.getPreference().isAgreeBillingAgreement()) {
                    if (onBuyBallListener != null) {
                        onBuyBallListener.onBuyBall();
                    }
                } else {
                    DialogUtils.showBillingAgreementDialog(getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ScoreApp.getPreference().setAgreeBillingAgreement(true);
                            if (onBuyBallListener != null) {
                                onBuyBallListener.onBuyBall();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFreeBallChargeClicked() {
                if (getActivity() == null) return;

                if (CommonUtils.isLoggedIn(getActivity())) {
                    ActivityUtil.INSTANCE.startFreeRechargeActivity(getActivity());

                } else {
                    CommonUtils.showLoginPopup(getActivity());
                }

            }
        };
        PreviewBillingDailog previewPopup = new PreviewBillingDailog(getActivity(), onPreviewPopupClickListener);
        String url = this.getBuyItem().getProfileImg();

        previewPopup.setContent(getBuyItem().getTitle());

        // The list type string is passed as the popup's title argument.
        previewPopup.setTitle(mListType);

        previewPopup.setName(getBuyItem().getName());
        previewPopup.setUsePoint(getBuyItem().getPayPoint());
        previewPopup.setProfileURL(url);
        previewPopup.setMyPoint(data.getMy_ball());
        previewPopup.setmFreeBallCount(data.getFree_ball());
        previewPopup.setmBuyItem(getBuyItem());
        previewPopup.createPreviewPopup();

    }

    /**
     * Builds the field purchase dialog by hand from field_info_billing_dialog and fills in each
     * balance before and after the purchase.
     */
    public void showSiteInfoPopup(MyBallResponse.Data data) {
        if (getActivity() == null) {
            return;
        }

        AlertDialog dialog = null;

        AlertDialog.Builder builder;
        // Uses the themed builder from API 21 on.
        if (Build.VERSION.SDK_INT >= 21) {
            builder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }

        View customView = getActivity().getLayoutInflater().inflate(R.layout.field_info_billing_dialog, null);
        TextView previewPopupSampleBtn = customView.findViewById(R.id.preview_popup_sample_btn);
        TextView previewPopupTopTitle = customView.findViewById(R.id.billing_dialog_top_title);
        previewPopupTopTitle.setText("현장정보 구매");

        ImageView previewPopupTopClose = customView.findViewById(R.id.billing_dialog_top_close);
        TextView previewPopupMyBallPriceCount = customView.findViewById(R.id.billing_dialog_my_ball_price_count);
        TextView previewPopupPopupFreeballBtn = customView.findViewById(R.id.popup_freeball_btn);
        TextView previewPopupBallChargeBtn = customView.findViewById(R.id.ball_charge_btn);
        TextView buyBtn = customView.findViewById(R.id.siteinfo_buy_btn);
        TextView siteInfoTitle = customView.findViewById(R.id.siteinfo_title);

        //my ball
        TextView billingMyBallTotalCount = customView.findViewById(R.id.billing_dialog_my_ball_total_count);
        TextView previewPopupMyBallAfterCount = customView.findViewById(R.id.billing_dialog_my_ball_after_count);

        //free ball
        LinearLayout previewNotLoginGuide = customView.findViewById(R.id.billing_dialog_not_login_guide);
        TextView previewLoginFreeBallGuide = customView.findViewById(R.id.billing_dialog_login_free_ball_guide);
        TextView previewLoginFreeBallGuideAllOne = customView.findViewById(R.id.billing_dialog_login_free_ball_guide_all_one);
        TextView previewLoginFreeBallGuideAllTwo = customView.findViewById(R.id.billing_dialog_login_free_ball_guide_all_two);

        ConstraintLayout freeBallDataContainer = customView.findViewById(R.id.billing_dialog_free_ball_container);
        TextView previewPopupFreeBallTotalCount = customView.findViewById(R.id.billing_dialog_free_ball_total_count);
        TextView previewPopupFreeBallPriceCount = customView.findViewById(R.id.billing_dialog_free_ball_price_count);
        TextView previewPopupFreeBallAfterCount = customView.findViewById(R.id.billing_dialog_free_ball_after_count);

        int payPoint;
        // A null pay point counts as 0; a non-numeric one makes parseInt throw.
        String payPointStr = getBuyItem().getPayPoint() == null ? "0" : getBuyItem().getPayPoint();
        payPoint = Integer.parseInt(payPointStr);

        previewLoginFreeBallGuideAllOne.setText(getActivity().getResources().getString(R.string.msg_billing_dialog_guide_three, "현장정보"));
        previewLoginFreeBallGuideAllTwo.setText(getActivity().getResources().getString(R.string.msg_billing_dialog_guide_four, "현장정보", "현장정보"));

        previewPopupSampleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) return;

                ActivityUtil.INSTANCE.startSampleDetailActivity(getActivity());
            }
        });

        siteInfoTitle.setText(getBuyItem().getTitle());
        previewPopupMyBallPriceCount.setText(String.format("-%s", payPointStr));
        billingMyBallTotalCount.setText(String.valueOf(data.getMy_ball()));

        //내볼 - 사용 볼
        if ((data.getMy_ball() - payPoint) >= 0) {
            // When the price is above the paid balance, the after value keeps its layout text.
            previewPopupMyBallAfterCount.setText(String.valueOf(data.getMy_ball() - payPoint));
        }

        // Only logged-in users see free balls. Example with price 5: my 10 shows the free price as
        // a dash, because paid balls are used. My 2 and free 10 shows the paid price as a dash and
        // free after as 5. My 2 and free 3 keeps both prices, and the buy button is hidden below.
        if (CommonUtils.isLoggedIn(getContext())) {
            previewNotLoginGuide.setVisibility(View.GONE);
            freeBallDataContainer.setVisibility(View.VISIBLE);
            previewLoginFreeBallGuide.setVisibility(View.VISIBLE);

            previewPopupFreeBallTotalCount.setText(String.valueOf(data.getFree_ball()));
            previewPopupFreeBallPriceCount.setText(String.format("-%s", payPointStr));

            // 무료볼도 부족
            if ((data.getMy_ball() - payPoint) < 0 && (data.getFree_ball() - payPoint) < 0) {
                previewPopupFreeBallPriceCount.setText(String.format("-%s", payPointStr));

            } else if ((data.getMy_ball() - payPoint) < 0) {
                previewPopupMyBallPriceCount.setText("-");
                previewPopupFreeBallAfterCount.setText(String.valueOf(data.getFree_ball() - payPoint));
            } else {
                previewPopupFreeBallPriceCount.setText("-");
            }

        } else {
            previewNotLoginGuide.setVisibility(View.VISIBLE);
            freeBallDataContainer.setVisibility(View.GONE);
            previewLoginFreeBallGuide.setVisibility(View.GONE);
        }

        builder.setView(customView);
        dialog = builder.create();
        dialog.show();

        // The final copies let the click listeners capture the dialog created above.
        AlertDialog finalDialog = dialog;
        previewPopupTopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalDialog != null) {
                    finalDialog.dismiss();
                }
            }
        });

        previewPopupPopupFreeballBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isLoggedIn(getActivity())) {
                    ActivityUtil.INSTANCE.startFreeRechargeActivity(getActivity());

                } else {
                    CommonUtils.showLoginPopup(getActivity());
                }
            }
        });

        AlertDialog finalDialog1 = dialog;
        previewPopupBallChargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the activity check, so the dialog closes even when the fragment
                // is detached.
                finalDialog1.dismiss();
                if (getActivity() == null) return;

                if (ScoreApp.getPreference().isAgreeBillingAgreement()) {
                    if (mBuyDialogListener != null) {
                        mBuyDialogListener.onChargeBallClicked();
                    }
                } else {
                    DialogUtils.showBillingAgreementDialog(getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ScoreApp.getPreference().setAgreeBillingAgreement(true);
                            if (mBuyDialogListener != null) {
                                mBuyDialogListener.onChargeBallClicked();
                            }
                        }
                    });
                }

            }
        });

        // The buy button is offered when either balance covers the price. Its click starts
        // requestBuySiteInfo and then dismisses the dialog.
        if ((data.getMy_ball() < payPoint) && (data.getFree_ball() < payPoint)) {
            buyBtn.setVisibility(View.GONE);
        } else {
            buyBtn.setVisibility(View.VISIBLE);
            AlertDialog finalDialog2 = dialog;
            buyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestBuySiteInfo();
                    finalDialog2.dismiss();
                }
            });
        }


    }

    /**
     * Chooses the starting list from mGameType. Empty, null, live, pt1 or pt2 in any case mean the
     * pick list, and anything else means toto. With a schedule seq, the filters are hidden and the
     * pick-state preference chooses proto or global. The highlights set here are cleared again by
     * the onClick that goBannerTab sends; only mListType carries over.
     */
    private void getType() {
        try {

            if (
                    TextUtils.isEmpty(mGameType) ||
                            "live".equalsIgnoreCase(mGameType) ||
                            "pt1".equalsIgnoreCase(mGameType) ||
                            "pt2".equalsIgnoreCase(mGameType)) {

                mListType = "match";

                mTvPick.setSelected(true);

                if (mScheduleSeq.equals(EMPTY_STRING)) {
                    mLinearSportFilter.setVisibility(View.VISIBLE);
                    FBUtil.createPVEventData(getContext(), "분석글전체_분석픽_프로토");
                } else {
                    mLinearSportFilter.setVisibility(View.GONE);
                    mLinearGameFilter.setVisibility(View.GONE);

                    if (ScoreApp.getPreference().isPickDataState()) {
                        mListType = "match";
                        mRadioProtoBtn.setChecked(true);
                        mRadioGlobalBtn.setChecked(false);
                        FBUtil.createPVEventData(getContext(), "분석글전체_분석픽_프로토");
                    } else {
                        mListType = "global";
                        mRadioProtoBtn.setChecked(false);
                        mRadioGlobalBtn.setChecked(true);
                        FBUtil.createPVEventData(getContext(), "분석글전체_분석픽_글로벌");
                    }
                }

            } else {
                mListType = "toto";
                mTvToto.setSelected(true);
                mLinearFilter.setVisibility(View.GONE);
                mLinearSportFilter.setVisibility(View.GONE);
                FBUtil.createPVEventData(getContext(), "분석글전체_토토");

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Read again at each free-item tap, so a subscription change applies from the next tap.
     */
    public boolean isAdFree() {
        return AdFreeManager.getInstance().hasAdFreeSubscription();
    }

    /**
     * Maps the tab argument to a tab and clicks it. Empty or unknown names fall back to the tab
     * chosen in getType.
     */
    private void goBannerTab() {

        int tabIdx = -1;
        // A switch on a String uses equals, so the names are case-sensitive. Example: match opens
        // the proto radio button, siteinfo opens the field tab, and Match falls through to
        // default.
        switch (mTab) {
            case "siteinfo":
                tabIdx = 0;
                break;

            case "global":
                tabIdx = 1;
                break;

            case "match":
                tabIdx = 2;
                break;

            case "bettingline":
                tabIdx = 3;
                break;

            case "toto":
                tabIdx = 4;
                break;

            default:
                break;
        }

        // Every branch goes through onClick, which sets mListType afresh and sends the first
        // request. An empty or unknown tab keeps the list type chosen in getType.
        switch(tabIdx) {
            case 0:
                onClick(mTvSpotInfo);
                break;

            case 1:
                onClick(mRadioGlobalBtn);
                break;

            case 2:
                onClick(mRadioProtoBtn);
                break;

            case 3:
                onClick(mTvBettingLine);
                break;

            case 4:
                onClick(mTvToto);
                break;

            default:
                // Example: no tab argument, game_category pt1, a schedule seq and the pick state
                // off give global here, which opens the global radio button.
                if ("toto".equals(mListType)) {
                    onClick(mTvToto);
                } else if ("global".equals(mListType)) {
                    onClick(mRadioGlobalBtn);
                } else {
                    onClick(mTvPick);
                }
                break;
        }
    }

}//end of class
