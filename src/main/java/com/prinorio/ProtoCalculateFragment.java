/*
 * Hosts a tabbed pager for one game year and round: the first page lists calculations for that
 * game, and each further page shows one calculation saved in the local database for it. Page
 * fragments are given this fragment as their listener; when a page reports its loaded game info,
 * the info is cached by page position, and for the visible page setNavigationData fills the
 * selector label and, once per instance, loads the saved titles and ids and rebuilds the tabs.
 * Moving to another game, whether by the prev/next arrows, the selector screen or a reload, never
 * updates this instance in place: it replaces itself in the activity's content container with a
 * new instance built from the new year and round. The arrows stay unclickable until a page first
 * reports its info.
 */
package com.prinorio;

import com.prinorio.ui.etc.GameSelectorView;
import com.prinorio.ui.etc.GameDBAdapter;
import com.prinorio.base.ScoreApp;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.prinorio.library.NewPagerSlidingTabStrip;
import com.prinorio.model.TotoScoreItem;
import com.prinorio.utill.AnalyticsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ProtoCalculateFragment extends Fragment implements onLoadDataListener, View.OnClickListener {

    /**
     * Request code sent with the GameSelectorView launch and matched in onActivityResult.
     */
    public final static int GAME_REQUEST_CODE = 1;
    private ProtoSectionsPagerAdapter mSectionsPagerAdapter;
    private NewPagerSlidingTabStrip tabs;
    private ViewPager mViewPager;

    private ImageButton prevGame;
    private ImageButton nextGame;
    private TextView gameSelector;

    /**
     * Year and round of the game shown, as strings; seeded from the arguments, then overwritten by
     * setNavigationData from the loaded item and by the navigation handlers before they pass them
     * to the next instance.
     */
    private String gameYear;
    private String gameRound;

    /**
     * Game info reported through onLoadComplete, keyed by page position as a string ("0" for the
     * first page); the navigation handlers read the entry for the current page.
     */
    private HashMap<String, TotoScoreItem> naveData;
    /**
     * Tab position to the saved calculation's idx; keys start at 1 so they line up with tabsTitle,
     * whose entry 0 is the all tab.
     */
    private HashMap<Integer, Integer> saveData;
    /**
     * Tab titles in page order; its size is the adapter's page count, so the pager has one page
     * until setNavigationData adds more.
     */
    private ArrayList<String> tabsTitle;
    private GameDBAdapter dbHelper;
    /**
     * True once the saved titles were loaded; stops setNavigationData from rebuilding the tabs on
     * every later load report.
     */
    private boolean isSaveDataAdded;

    /**
     * The bundle must hold game_year and game_round strings, read in onActivityCreated.
     */
    public static ProtoCalculateFragment newInstance(Bundle args) {
        ProtoCalculateFragment f = new ProtoCalculateFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.calculate_frame, container, false);

        tabs = (NewPagerSlidingTabStrip) view.findViewById(R.id.tabs);
        mViewPager = (ViewPager) view.findViewById(R.id.pager);

        prevGame = (ImageButton) view.findViewById(R.id.prev_game);
        prevGame.setOnClickListener(this);
        // Both arrows start unclickable and are enabled in onLoadComplete, so navigation cannot
        // run before any page has reported its game info.
        prevGame.setClickable(false);

        nextGame = (ImageButton) view.findViewById(R.id.next_game);
        nextGame.setOnClickListener(this);
        nextGame.setClickable(false);

        gameSelector = (TextView) view.findViewById(R.id.game_selector);
        gameSelector.setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {

        super.onActivityCreated(saveInstanceState);

        // The adapter set below reads tabsTitle and saveData, so they must exist before setAdapter
        // is called.
        naveData = new HashMap<String, TotoScoreItem>();
        saveData = new HashMap<Integer, Integer>();
        tabsTitle = new ArrayList<String>();

        gameRound = getArguments().getString("game_round");
        gameYear = getArguments().getString("game_year");
        isSaveDataAdded = false;

        tabsTitle.clear();

        // Only the all tab at first, so page 0 is the only page until the saved ones are added.
        String all = getResources().getString(R.string.all);
        tabsTitle.add(all);

        mSectionsPagerAdapter = new ProtoSectionsPagerAdapter(getChildFragmentManager());

        mViewPager.setAdapter(mSectionsPagerAdapter);
        tabs.setViewPager(mViewPager);

        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {

                // The selector bar is the label's parent and is shown only on the first page;
                // saved-calculation pages hide it.
                if (position == 0) {
                    ((RelativeLayout) gameSelector.getParent()).setVisibility(View.VISIBLE);
                } else {
                    ((RelativeLayout) gameSelector.getParent()).setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // Google Analytics Screen Tracker
        Tracker t = ((ScoreApp) getActivity().getApplication()).getTracker(ScoreApp.TrackerName.APP_TRACKER);
        // Set screen name.
        t.setScreenName(AnalyticsUtils.PV_NAME_CALCULATOR);
        // Send a screen view.
        t.send(new HitBuilders.ScreenViewBuilder().build());

    }

    /**
     * Any exception from the adapter refresh is printed and ignored, so the caller carries on.
     */
    public void notifyDataSetChanged() {

        try {
            mSectionsPagerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }


    /**
     * Builds pages from the enclosing fragment's tabsTitle and saveData.
     */
    public class ProtoSectionsPagerAdapter extends FragmentStatePagerAdapter {

        public ProtoSectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes ViewPager drop and recreate every page on
            // notifyDataSetChanged, so pages pick up the new tab list and saved ids.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment;
            Bundle args = new Bundle();

            switch (position) {

                case 0:
                    args.putInt("position", position);
                    args.putString("game_year", gameYear);
                    args.putString("game_round", gameRound);
                    // Page 0 shows the game's calculation list and gets this fragment as its
                    // listener.
                    fragment = ProtoCalculateFragmentList.newInstance(ProtoCalculateFragment.this, args);
                    break;
                default:
                    args.putInt("position", position);
                    args.putString("game_year", gameYear);
                    args.putString("game_round", gameRound);
                    // Unboxing needs a saveData entry for every position above 0;
                    // setNavigationData adds keys 1..n together with the n extra titles, which
                    // keeps getCount and saveData in step.
                    args.putInt("save_seq", saveData.get(position));
                    fragment = ProtoSaveCalculateFragmentList.newInstance(ProtoCalculateFragment.this, args);
                    break;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabsTitle.get(position);
        }

        @Override
        public int getCount() {
            return tabsTitle.size();
        }
    }

    @Override
    public void onLoadComplete(TotoScoreItem gameinfo, int position) {

        // The info is cached under its page position even when that page is not visible, so the
        // arrows and selector can use it once the user pages there.
        naveData.put(String.valueOf(position), gameinfo);

        // Only the visible page drives the label and the one-time tab load.
        if (position == mViewPager.getCurrentItem()) {
            setNavigationData(position);
        }

        prevGame.setClickable(true);
        nextGame.setClickable(true);

    }

    /**
     * Swaps in a fresh instance for the same year and round, which starts again with one tab and
     * reloads everything.
     */
    @Override
    public void onReLoad() {

        Bundle args = new Bundle();
        args.putString("game_round", gameRound);
        args.putString("game_year", gameYear);

        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_container, ProtoCalculateFragment.newInstance(args)).commit();

    }

    /**
     * Does nothing when no info was reported for the position; otherwise labels the selector with
     * year and round plus Korean year and round suffixes, and on the first call per instance
     * rebuilds the tabs from the database rows for that game. Exceptions are printed and
     * swallowed.
     */
    public void setNavigationData(int position) {

        try {
            if (naveData != null && naveData.get(String.valueOf(position)) != null) {
                gameSelector.setText(naveData.get(String.valueOf(position)).getGame_year() + "년 " + naveData.get(String.valueOf(position)).getGame_round() + "회차");

                if (!isSaveDataAdded) {
                    // 탭 타이틀 데이터 추가
                    tabsTitle.clear();
                    // Re-adding the all title first keeps index 0 for the first page, so the saved
                    // titles land at 1..n.
                    String all = getResources().getString(R.string.all);
                    tabsTitle.add(all);

                    dbHelper = new GameDBAdapter(getActivity());
                    dbHelper.open();

                    // Year and round come from the loaded item, which may differ from the
                    // arguments, and feed both the query and the arguments of later pages.
                    gameRound = naveData.get(String.valueOf(position)).getGame_round();
                    gameYear = naveData.get(String.valueOf(position)).getGame_year();

                    Cursor mCursor = null;
                    try {
                        mCursor = dbHelper.getCalculateTitle(gameRound, gameYear);

                        // Counting from 1 matches tab positions: two rows give tabs 1 and 2,
                        // titled "title - number", with saveData 1 and 2 holding their idx values.
                        int i = 1;
                        while (mCursor.moveToNext()) {
                            tabsTitle.add(mCursor.getString(mCursor.getColumnIndex("title")) + " - " + mCursor.getString(mCursor.getColumnIndex("number")));
                            saveData.put(i, mCursor.getInt(mCursor.getColumnIndex("idx")));
                            i++;
                        }
                    } finally {
                        // The cursor and database are closed even when reading a row fails.
                        if (mCursor != null) {
                            mCursor.close();
                        }
                        dbHelper.close();
                    }
                    isSaveDataAdded = true;

                    // Static flag on the list class, set before the refresh that recreates all
                    // pages.
                    ProtoCalculateFragmentList.isFirstLoading = true;
                    // Recreates the pages via POSITION_NONE so the new tabs appear.
                    mSectionsPagerAdapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK with data from the selector causes a change; the chosen year and round
        // then replace this instance.
        switch (requestCode) {

            case GAME_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {

                        ProtoCalculateFragmentList.isTopScroll = true;
                        gameYear = intent.getExtras().getString("game_year");
                        gameRound = intent.getExtras().getString("game_round");

                        Bundle args = new Bundle();
                        args.putString("game_round", gameRound);
                        args.putString("game_year", gameYear);

                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_container, ProtoCalculateFragment.newInstance(args)).commit();

                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {

        Bundle args = new Bundle();

        switch (v.getId()) {

            case R.id.prev_game:
                // The guard is cleared and the arrow disabled until the new instance loads; it is
                // re-enabled here only on the earliest-round path.
                isSaveDataAdded = false;
                prevGame.setClickable(false);
                ProtoCalculateFragmentList.isTopScroll = true;

                // If no info was reported for the visible page, or parsing fails, gameYear and
                // gameRound stay as they are and the same game is loaded again.
                if (naveData.get(String.valueOf(mViewPager.getCurrentItem())) != null) {
                    try {
                        int game_year = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year());
                        // Worked case: year 2012 round 5 gives 2012 round 4; year 2010 round 1
                        // gives round 0, so the year drops to 2009 and the check below stops
                        // there.
                        int game_round = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()) - 1;

                        if (game_round == 0)
                            game_year--;

                        // The break leaves the switch, so the replace below is skipped and the
                        // user stays on the current game.
                        if (game_year == 2009 && game_round == 0) {
                            Toast.makeText(getActivity(), getResources().getString(R.string.empty_prev_data), Toast.LENGTH_LONG).show();
                            prevGame.setClickable(true);
                            // Already at the earliest round: stay on the current page
                            break;
                        }

                        gameYear = String.valueOf(game_year);
                        gameRound = String.valueOf(game_round);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                args.putString("game_round", gameRound);
                args.putString("game_year", gameYear);

                // The new instance starts with one tab and unclickable arrows.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_container, ProtoCalculateFragment.newInstance(args)).commit();

                break;
            case R.id.game_selector:
                try {
                    // Opens the selector with category pt1 and the current page's year and round
                    // as ints; if no info was reported for that page, the exception is printed and
                    // nothing opens.
                    Intent intent = new Intent(getActivity(), GameSelectorView.class);
                    intent.putExtra("category", "pt1");
                    intent.putExtra("year", Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year()));
                    intent.putExtra("round", Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()));
                    startActivityForResult(intent, GAME_REQUEST_CODE);
                    // Applies the push animations to the activity start just requested.
                    getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.next_game:

                isSaveDataAdded = false;
                nextGame.setClickable(false);
                ProtoCalculateFragmentList.isTopScroll = true;

                if (naveData.get(String.valueOf(mViewPager.getCurrentItem())) != null) {
                    try {
                        // Round plus one by default; the year rolls over only when the current
                        // year is not the last game's year and the current round equals the last
                        // game's round.
                        int game_round = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()) + 1;
                        int game_year;

                        // With last game 2014 round 30: 2013 round 30 becomes 2014 round 1, and
                        // 2014 round 12 becomes 2014 round 13.
                        if (Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year()) != Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getLast_game_year())
                                && Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()) == Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getLast_game_round())) {
                            game_year = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year()) + 1;
                            game_round = 1;
                        } else {
                            game_year = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year());
                        }

                        // When both round and year equal the last game, e.g. 2014 round 30 with
                        // last 2014 round 30, a toast shows and the break skips the replace.
                        if (Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()) == Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getLast_game_round())
                                && Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year()) == Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getLast_game_year())) {

                            Toast.makeText(getActivity(), getResources().getString(R.string.empty_next_data), Toast.LENGTH_LONG).show();
                            nextGame.setClickable(true);
                            // Already at the latest round: stay on the current page
                            break;
                        }

                        gameYear = String.valueOf(game_year);
                        gameRound = String.valueOf(game_round);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                args.putString("game_round", gameRound);
                args.putString("game_year", gameYear);

                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_container, ProtoCalculateFragment.newInstance(args)).commit();

                break;
        }

    }

}
