/*
 * Shows the toto results for one sport category as a tabbed ViewPager of TotoFragmentList pages. A
 * header steps between game rounds, and a menu dialog filters by match state. The category
 * argument picks the page codes, tab titles, analytics screen name and the preference key for the
 * filter. Each page reports its loaded game info back through onLoadComplete; that info is kept
 * per position in naveData and drives the header text and the prev/next round arithmetic.
 * Navigation stores a year/round query string per position in paramData and then calls
 * notifyDataSetChanged; because the adapter returns POSITION_NONE, every page is re-created and
 * receives its stored string as etcParam.
 */
package com.prinorio;

import com.prinorio.ui.etc.GameSelectorView;
import com.prinorio.base.ScoreApp;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.prinorio.library.NewPagerSlidingTabStrip;
import com.prinorio.model.TotoScoreItem;
import com.prinorio.utill.AnalyticsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TotoFragment extends Fragment implements onLoadDataListener,
        View.OnClickListener {

    /**
     * Request code for GameSelectorView; onActivityResult acts only on this code.
     */
    public static final int GAME_REQUEST_CODE = 1;

    /**
     * Last query string built by navigation; it is emptied again each time a page finishes
     * loading.
     */
    private String param = "";
    private SharedPreferences pref;
    /**
     * Game info reported by each page, keyed by the page position as a string (e.g. "0"). A page
     * with no entry leaves the header unchanged, and prev/next then store an empty parameter.
     */
    private HashMap<String, TotoScoreItem> naveData;
    /**
     * Query string per page position, handed to the re-created page as etcParam. A position that
     * was never navigated has no entry, so getItem passes null.
     */
    private HashMap<String, String> paramData;
    private String mCategory;
    /**
     * Page codes for the category; its length is the page count, and index i is the code for tab
     * i.
     */
    private String[] pageCount = null;


    private TextView gameSelector;
    private ImageButton prevGame, nextGame;

    /**
     * Preference key holding this category's filter string, set in onActivityCreated.
     */
    private String itemNumber;
    private Context mContext;

    /* 상태 필터 메뉴 */
    private CheckedTextView chkAll, chkBefore, chkIng, chkEnd, chkCancel;

    private ViewPager mViewPager;
    private TotoSectionsPagerAdapter mSectionsPagerAdapter;
    private NewPagerSlidingTabStrip tabs;
    private ArrayList<String> tabsTitle;


    /**
     * naveData and paramData are created in init, which onCreate also runs when the system
     * re-creates the fragment through the default constructor.
     */
    public static TotoFragment newInstance(final Bundle bundle) {
        final TotoFragment f = new TotoFragment();
        f.init();
        f.setArguments(bundle);
        return f;
    }


    private void init() {
        naveData = new HashMap<String, TotoScoreItem>();
        paramData = new HashMap<String, String>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (naveData == null) {
            init();
        }
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called on this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.toto_frame, container, false);

        mViewPager = (ViewPager) view.findViewById(R.id.pager);
        tabs = (NewPagerSlidingTabStrip) view.findViewById(R.id.tabs);

        prevGame = (ImageButton) view.findViewById(R.id.prev_game);
        prevGame.setOnClickListener(this);
        // Prev and next stay unclickable until the first onLoadComplete, so no round arithmetic
        // runs before naveData has an entry.
        prevGame.setClickable(false);

        nextGame = (ImageButton) view.findViewById(R.id.next_game);
        nextGame.setOnClickListener(this);
        nextGame.setClickable(false);
        gameSelector = (TextView) view.findViewById(R.id.game_selector);
        gameSelector.setOnClickListener(this);

        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // Shows the stored round for the selected page when the positions match; otherwise
                // shows a placeholder until that page's load reports in.
                if (position == mViewPager.getCurrentItem()) {
                    setNavigationData(position);

                } else {
                    gameSelector.setText("Loading..");
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return view;

    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);

        mContext = getActivity();
        // The values sc, bs, bk and vl select a sport; any other value gets the fallback page
        // codes and no tab titles.
        mCategory = getArguments().getString("category");


        pref = PreferenceManager.getDefaultSharedPreferences(mContext);

        /* Google Analytics 트랙킹 */
        Tracker t = ((ScoreApp) getActivity().getApplication())
                .getTracker(ScoreApp.TrackerName.APP_TRACKER);


        // For any other category, the screen view hit is sent without a screen name being set
        // here.
        if (mCategory.equals("sc")) {
            t.setScreenName(AnalyticsUtils.PV_NAME_TOTO_SOCCER);
        } else if (mCategory.equals("bs")) {
            t.setScreenName(AnalyticsUtils.PV_NAME_TOTO_BASEBALL);
        } else if (mCategory.equals("bk")) {
            t.setScreenName(AnalyticsUtils.PV_NAME_TOTO_BASKETBALL);
        } else if (mCategory.equals("vl")) {
            t.setScreenName(AnalyticsUtils.PV_NAME_TOTO_VOLLEYBALL);
        }
        t.send(new HitBuilders.ScreenViewBuilder().build());


        // pageCount must be filled before setAdapter, since getCount and getItem read it.
        if (mCategory.equals("sc")) {
            itemNumber = "19";
            pageCount = new String[]{"sc1", "sc2", "sc4", "sc3"};
        } else if (mCategory.equals("bs")) {
            itemNumber = "20";
            pageCount = new String[]{"bs1", "bs2", "bs5", "bs3", "bs4", "bs6"};
        } else if (mCategory.equals("bk")) {
            itemNumber = "21";
            pageCount = new String[]{"bk1", "bk2", "bk5", "bk6", "bk3", "bk4"};
        } else if (mCategory.equals("vl")) {
            itemNumber = "22";
            pageCount = new String[]{"vl1", "vl2"};
        } else {
            itemNumber = "18";
            pageCount = new String[]{"pt2", "pt2"};
        }


        mSectionsPagerAdapter = new TotoSectionsPagerAdapter(
                getChildFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);


        // Titles follow the order of pageCount; e.g. for bs, tab 4 ("랭킹") shows the page with code
        // "bs4".
        tabsTitle = new ArrayList<String>();
        if (mCategory.equals("sc")) {
            tabsTitle.add("승무패");
            tabsTitle.add("스페셜");
            tabsTitle.add("스페셜+");
            tabsTitle.add("매치");
        } else if (mCategory.equals("bs")) {
            tabsTitle.add("승1패");
            tabsTitle.add("스페셜");
            tabsTitle.add("스페셜+");
            tabsTitle.add("매치");
            tabsTitle.add("랭킹");
            tabsTitle.add("런앤런");
        } else if (mCategory.equals("bk")) {
            tabsTitle.add("승5패");
            tabsTitle.add("스페셜");
            tabsTitle.add("스페셜+");
            tabsTitle.add("스페셜N");
            tabsTitle.add("매치");
            tabsTitle.add("W매치");
        } else if (mCategory.equals("vl")) {
            tabsTitle.add("스페셜");
            tabsTitle.add("매치");
        }
        tabs.setViewPager(mViewPager);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Clearing first replaces any items already in the menu with the live_state menu.
        menu.clear();
        inflater.inflate(R.menu.live_state, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Any item opens the state filter dialog; the item id is not checked.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        final AlertDialog.Builder builder;

        // From API 21 on, the dialog uses the app's myDialogStyle theme.
        if (Build.VERSION.SDK_INT >= 21) {
            builder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }

        final View customView = LayoutInflater.from(getActivity()).inflate(
                R.layout.normal_filter, null);
        // These fields are rebound to the new dialog's views on every open, so filterListener and
        // the OK handler act on the dialog currently shown.
        chkAll = (CheckedTextView) customView.findViewById(R.id.chk_all_state);
        chkBefore = (CheckedTextView) customView.findViewById(R.id.chk_before);
        chkIng = (CheckedTextView) customView.findViewById(R.id.chk_ing);
        chkEnd = (CheckedTextView) customView.findViewById(R.id.chk_end);
        chkCancel = (CheckedTextView) customView.findViewById(R.id.chk_cancel);

        // The stored format is four pipe-separated slots: before, in progress, ended, cancelled.
        // The default has all four set.
        final String menu = pref.getString(itemNumber, "a|i|e|c");

        chkAll.setVisibility(View.VISIBLE);
        chkBefore.setVisibility(View.VISIBLE);
        chkIng.setVisibility(View.VISIBLE);
        chkEnd.setVisibility(View.VISIBLE);
        chkCancel.setVisibility(View.VISIBLE);

        // Limit -1 keeps empty trailing slots; e.g. "a||e|" splits into ["a","","e",""], which
        // checks only before and ended. A letter counts only in its own slot.
        String[] filterData = new String(menu).split("\\|", -1);
        for (int i = 0; i < filterData.length; i++) {
            if (filterData[i].equals("a") && i == 0)
                chkBefore.setChecked(true);
            if (filterData[i].equals("i") && i == 1)
                chkIng.setChecked(true);
            if (filterData[i].equals("e") && i == 2)
                chkEnd.setChecked(true);
            if (filterData[i].equals("c") && i == 3)
                chkCancel.setChecked(true);
        }

        // "All" starts checked only when all four states were restored as checked.
        if (chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked()
                && chkCancel.isChecked()) {
            chkAll.setChecked(true);
        } else {
            chkAll.setChecked(false);
        }

        chkAll.setOnClickListener(filterListener);
        chkBefore.setOnClickListener(filterListener);
        chkIng.setOnClickListener(filterListener);
        chkEnd.setOnClickListener(filterListener);
        chkCancel.setOnClickListener(filterListener);



        builder.setTitle(getResources().getString(R.string.filter_state));
        builder.setView(customView);

        builder.setPositiveButton(getResources().getString(R.string.favorite_ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        // Builds the stored string with an empty slot for each unchecked state;
                        // e.g. before and ended checked gives "a|" + "|" + "e|" + "" = "a||e|".
                        String filter = "";
                        String preFilter = pref.getString(itemNumber, "a|i|e|c");
                        filter += chkBefore.isChecked() ? "a|" : "|";
                        filter += chkIng.isChecked() ? "i|" : "|";
                        filter += chkEnd.isChecked() ? "e|" : "|";
                        filter += chkCancel.isChecked() ? "c" : "";

                        final SharedPreferences.Editor editor = pref.edit();
                        editor.putString(itemNumber, filter);
                        // commit writes synchronously, so the value is stored before the pages are
                        // rebuilt below.
                        editor.commit();

                        // Pages are re-created only when the filter string actually changed.
                        if (!preFilter.equals(filter)) {
                            mSectionsPagerAdapter.notifyDataSetChanged();
                        }
                    }
                });

        // A null listener makes Cancel just dismiss the dialog without saving.
        builder.setNegativeButton(getResources().getString(R.string.favorite_cancel), null);
        final AlertDialog mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        return super.onOptionsItemSelected(item);
    }

    /* 필터 체크 이벤트 */
    private View.OnClickListener filterListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            final CheckedTextView view = (CheckedTextView) v;
            switch (view.getId()) {
                // "All" first flips itself, then sets or clears all four states to match its new
                // checked state.
                case R.id.chk_all_state:
                    view.toggle();
                    if (view.isChecked()) {

                        chkBefore.setChecked(true);
                        chkIng.setChecked(true);

                        chkEnd.setChecked(true);
                        chkCancel.setChecked(true);
                    } else {

                        chkBefore.setChecked(false);
                        chkIng.setChecked(false);

                        chkEnd.setChecked(false);
                        chkCancel.setChecked(false);
                    }
                    break;

                default:
                    // Any other state toggles only itself.
                    view.toggle();
                    break;
            }
            // Re-derives "All" after every click so it reflects the four states.
            if (chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked()
                    && chkCancel.isChecked()) {
                chkAll.setChecked(true);
            } else {
                chkAll.setChecked(false);
            }
        }
    };

    /**
     * Pager adapter whose pages come from the enclosing fragment's pageCount, tabsTitle and
     * paramData.
     */
    public class TotoSectionsPagerAdapter extends FragmentStatePagerAdapter {

        public TotoSectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        /**
         * POSITION_NONE makes each notifyDataSetChanged discard and re-create every page; this is
         * how new round parameters and filters reach the pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;

        }

        @Override
        public Fragment getItem(int position) {

            // Each page gets its code, its position and the stored query string for that position
            // (null if none).
            Bundle args = new Bundle();
            args.putString("param", pageCount[position]);
            args.putInt("position", position);
            args.putString("etcParam", paramData.get(String.valueOf(position)));
            return TotoFragmentList.newInstance(TotoFragment.this, args);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Guards positions past the end of tabsTitle, e.g. in the fallback category, whose
            // title list is empty.
            return position < tabsTitle.size() ? tabsTitle.get(position) : "";
        }

        @Override
        public int getCount() {
            return pageCount.length;
        }

        public String getCurrentCode(int position) {
            return pageCount[position];
        }
    }

    /**
     * Lets other code rebuild the pages. Exceptions, such as one from a call before
     * onActivityCreated creates the adapter, are printed and ignored.
     */
    public void notifyDataSetChanged() {
        try {
            mSectionsPagerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Called by a page once its data is loaded; the result is kept under that page's position.
     */
    @Override
    public void onLoadComplete(TotoScoreItem gameinfo, int position) {

        // Clears the navigation parameter built before the reload.
        param = "";
        naveData.put(String.valueOf(position), gameinfo);
        // Only the visible page updates the header, so pages loading in the background do not
        // overwrite it.
        if (position == mViewPager.getCurrentItem()) {
            setNavigationData(position);

        }

        // Re-enables the buttons disabled on click or in onCreateView.
        prevGame.setClickable(true);
        nextGame.setClickable(true);

    }

    @Override
    public void onReLoad() {

    }

    /**
     * The header shows the year followed by 년 and the round followed by 회차. A position without
     * data leaves the current text, e.g. "Loading..", in place.
     */
    public void setNavigationData(int position) {
        try {
            if (naveData != null && naveData.get(String.valueOf(position)) != null) {

                gameSelector.setText(naveData.get(String.valueOf(position)).getGame_year() + "년 " + naveData.get(String.valueOf(position)).getGame_round() + "회차");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GAME_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {

                    // Takes the game_year and game_round extras from the result, stores them for
                    // the current page only, then re-creates the pages.
                    if (data != null) {
                        // Static flag on TotoFragmentList, raised before every
                        // navigation-triggered rebuild.
                        TotoFragmentList.isTopScroll = true;
                        String game_year = data.getExtras().getString("game_year");
                        String game_round = data.getExtras().getString("game_round");
                        param = "&game_year=" + game_year + "&game_round=" + game_round;

                        paramData.put(String.valueOf(mViewPager.getCurrentItem()), param);
                        mSectionsPagerAdapter.notifyDataSetChanged();
                    }

                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.prev_game:

                // Stays disabled until the reloaded page reports back through onLoadComplete, or
                // until the first-round toast below.
                prevGame.setClickable(false);
                TotoFragmentList.isTopScroll = true;

                if (naveData.get(String.valueOf(mViewPager.getCurrentItem())) != null) {

                    int game_year = 0;
                    int game_round = 0;
                    try {
                        // Requests the previous round; e.g. year 2014, round 5 gives
                        // game_year=2014&game_round=4.
                        game_year = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year());
                        game_round = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()) - 1;

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // Values that fail to parse fall back to a fixed year and round.
                        game_year = 2011;
                        game_round = 28;
                    }
                    // When the round drops to 0, the year is reduced and the round is sent as 0;
                    // e.g. 2014, round 1 gives game_year=2013&game_round=0.
                    if (game_round == 0) {
                        game_year--;
                    }

                    // E.g. 2010, round 1 becomes 2009, round 0. This shows a toast, re-enables the
                    // button and breaks out of the switch before paramData is touched.
                    if (game_year == 2009 && game_round == 0) {

                        Toast.makeText(getActivity(), mContext.getResources().getString(R.string.empty_prev_data), Toast.LENGTH_LONG).show();
                        prevGame.setClickable(true);
                        break;
                    }

                    param = "&game_year=" + game_year + "&game_round=" + game_round;
                } else {
                    // If this page has no loaded data yet, an empty parameter is stored and the
                    // pages are still rebuilt.
                    param = "";
                }
                paramData.put(String.valueOf(mViewPager.getCurrentItem()), param);
                mSectionsPagerAdapter.notifyDataSetChanged();
                break;


            case R.id.game_selector:
                try {
                    // Opens GameSelectorView with the page code and the current year and round. If
                    // the page has no data yet, the lookup throws, the catch prints it and nothing
                    // opens.
                    Intent intent = new Intent(getActivity(), GameSelectorView.class);
                    intent.putExtra("category", mSectionsPagerAdapter.getCurrentCode(mViewPager.getCurrentItem()));
                    intent.putExtra("year", Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year()));
                    intent.putExtra("round", Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()));

                    startActivityForResult(intent, GAME_REQUEST_CODE);
                    getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.next_game:

                nextGame.setClickable(false);
                TotoFragmentList.isTopScroll = true;
                if (naveData.get(String.valueOf(mViewPager.getCurrentItem())) != null) {

                    // These defaults are kept when parsing fails before they are reassigned.
                    int game_year = 2015;
                    int game_round = 1;


                    try {

                        game_round = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()) + 1;
                        // When the current round equals the last round but the year is not the
                        // last year, moves to round 1 of the next year; e.g. 2014, round 30, with
                        // last year 2015 and last round 30, gives 2015, round 1.
                        if (Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year()) != Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getLast_game_year())
                                && Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()) == Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getLast_game_round())) {
                            game_year = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year()) + 1;
                            game_round = 1;
                        } else {
                            game_year = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year());
                        }


                        // At the last round of the last year, shows a toast and re-enables the
                        // button without rebuilding; e.g. 2015, round 30, with last values 2015
                        // and 30.
                        if (Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()) == Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getLast_game_round()) &&
                                Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year()) == Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getLast_game_year())) {

                            Toast.makeText(getActivity(), mContext.getResources().getString(R.string.empty_next_data), Toast.LENGTH_LONG).show();
                            nextGame.setClickable(true);
                            break;
                        }
                    } catch (NumberFormatException e) {
                        // After a parse failure, the year may keep its default of 2015 while the
                        // round may already be advanced.
                        e.printStackTrace();
                    }

                    param = "&game_year=" + game_year + "&game_round=" + game_round;

                } else {
                    param = "";
                }
                // Stored for the current page only; other pages keep their own parameters when all
                // pages are re-created.
                paramData.put(String.valueOf(mViewPager.getCurrentItem()), param);
                mSectionsPagerAdapter.notifyDataSetChanged();
                break;
        }

    }


}
