/*
 * Lets the user pick which menu entry the app opens on at start. onCreate builds a grouped menu
 * with makeNewNavDrawerItem, hands it to ExpandableConfDrawerAdapter along with the previously
 * saved selection, and expands every group. A child tap writes the chosen group, child and title
 * into the default SharedPreferences and closes the screen. The saved group index is stored one
 * higher than the list position and lowered again when read back.
 */
package com.prinorio.user;

import com.prinorio.util.CommonUtils;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.prinorio.BaseActivity;
import com.prinorio.R;
import com.prinorio.adapter.ExpandableConfDrawerAdapter;
import com.prinorio.model.MenuData;

import java.util.ArrayList;

/**
 * 기본페이지 설정
 */
public class StartConfActivity extends BaseActivity {
    /**
     * Child item ids, passed to the adapter inside MenuData lists by makeNewNavDrawerItem; the
     * order they are added in fixes their child positions.
     */
    protected static final int NAVDRAWER_ITEM_FAVORITE = 1;
    protected static final int NAVDRAWER_ITEM_PUSH = 2;
    protected static final int NAVDRAWER_ITEM_TODAY_GAME = 3;
    protected static final int NAVDRAWER_ITEM_SOCCER = 4;
    protected static final int NAVDRAWER_ITEM_BASEBALL = 5;
    protected static final int NAVDRAWER_ITEM_BASKETBALL = 6;
    protected static final int NAVDRAWER_ITEM_VOLLYBALL = 7;
    protected static final int NAVDRAWER_ITEM_FOOTBALL = 8;
    protected static final int NAVDRAWER_ITEM_HOCKEY = 9;
    protected static final int NAVDRAWER_ITEM_TENNIS = 10;
    protected static final int NAVDRAWER_ITEM_GOLF = 11;
    protected static final int NAVDRAWER_ITEM_F1 = 12;
    protected static final int NAVDRAWER_ITEM_NEWS = 13;
    protected static final int NAVDRAWER_ITEM_RANK = 14;
    protected static final int NAVDRAWER_ITEM_PROTO = 15;
    protected static final int NAVDRAWER_ITEM_SC_TOTO = 16;
    protected static final int NAVDRAWER_ITEM_BS_TOTO = 17;
    protected static final int NAVDRAWER_ITEM_BK_TOTO = 18;
    protected static final int NAVDRAWER_ITEM_VL_TOTO = 19;
    protected static final int NAVDRAWER_ITEM_CONFIGURATION = 20;
    public static final int NAVDRAWER_ITEM_LOGIN = 0;

    private ExpandableListView newDrawerList;
    private ExpandableConfDrawerAdapter newAdapter;
    private SharedPreferences pref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_conf_activity);
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        newDrawerList = (ExpandableListView) findViewById(R.id.list_view);

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
        // 설정에서 선택된 값 가져옴
        int groupPosition = pref.getInt("group_position", 0);
        int childPosition = pref.getInt("child_position", 0);
        // The language is the app's saved local_language, falling back to the device locale. Only
        // "ko" gets the config title; every other value gets the start-page title.
        String lang = pref.getString("local_language", getResources().getConfiguration().locale.getLanguage());
        if (lang.equals("ko")) {
            getSupportActionBar().setTitle(getResources().getString(R.string.config));
        } else {
            getSupportActionBar().setTitle(getResources().getString(R.string.start_page_config));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The group list is built before the saved positions are applied, because those positions
        // are plain indices into this list.
        newAdapter = new ExpandableConfDrawerAdapter(this, makeNewNavDrawerItem());
        // group_position is saved as list index plus one, so a saved 1 selects group 0. When
        // nothing was saved yet, the default 0 becomes -1.
        newAdapter.setGroupSelectedIndex(groupPosition - 1);
        newAdapter.setChildSelectedIndex(childPosition);
        newDrawerList.setAdapter(newAdapter);

        // 모든 그룹 열기
        for (int i = 0; i < newAdapter.getGroupCount(); i++) {
            newDrawerList.expandGroup(i);
        }

        // 아이템 선택시 시작페이지 설정 함
        newDrawerList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The title text of the tapped row is what gets saved as start_page.
                TextView menuTitle = (TextView) v.findViewById(R.id.menu_title);
                SharedPreferences.Editor ePref = pref.edit();
                // Adds one to the group index, mirroring the minus one applied in onCreate. For
                // example, group 0 child 3 saves 1 and 3.
                ePref.putInt("group_position", groupPosition + 1);
                ePref.putInt("child_position", childPosition);
                ePref.putString("start_page", menuTitle.getText().toString());
                ePref.putBoolean("start_set", true);
                // commit writes synchronously, so the values are stored before the activity
                // finishes.
                ePref.commit();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.start_page_message), Toast.LENGTH_SHORT).show();
                finish();
                // Zero enter and exit animations make the screen close without a transition.
                overridePendingTransition(0, 0);
                return false;
            }
        });
        newDrawerList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so groups whose adapter type is 0 or 1 are not
                // toggled by tapping. Any other type keeps the default expand and collapse.
                return newAdapter.getGroupType(groupPosition) == 0 || newAdapter.getGroupType(groupPosition) == 1;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are reported to AppsFlyerLib in matching pairs.
        AppsFlyerLib.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppsFlyerLib.onActivityPause(this);
    }

    // 새로운 네비게이션바
    private ArrayList<MenuData> makeNewNavDrawerItem() {
        // Builds groups labelled "2" to "6", with the last group holding an empty child list. When
        // CommonUtils.isKorea is true there are five groups, including news, rank and toto
        // entries; otherwise there are four, and the third group holds only RANK. Saved positions
        // are indices, so the same pair can mean different items in the two branches. For example,
        // group 2 child 1 is RANK in the Korean list but is past the end of the other list.
        ArrayList<MenuData> newDrawerMenu = new ArrayList<>();
        ArrayList<Integer> items0 = new ArrayList<>();
        items0.add(NAVDRAWER_ITEM_FAVORITE);
        items0.add(NAVDRAWER_ITEM_PUSH);
        newDrawerMenu.add(new MenuData("2", items0));

        ArrayList<Integer> items1 = new ArrayList<>();
        items1.add(NAVDRAWER_ITEM_TODAY_GAME);
        items1.add(NAVDRAWER_ITEM_SOCCER);
        items1.add(NAVDRAWER_ITEM_BASEBALL);
        items1.add(NAVDRAWER_ITEM_BASKETBALL);
        items1.add(NAVDRAWER_ITEM_VOLLYBALL);
        items1.add(NAVDRAWER_ITEM_FOOTBALL);
        items1.add(NAVDRAWER_ITEM_HOCKEY);
        items1.add(NAVDRAWER_ITEM_TENNIS);
        items1.add(NAVDRAWER_ITEM_GOLF);
        items1.add(NAVDRAWER_ITEM_F1);
        newDrawerMenu.add(new MenuData("3", items1));

        if (CommonUtils.isKorea(getApplicationContext())) {
            ArrayList<Integer> items2 = new ArrayList<>();
            items2.add(NAVDRAWER_ITEM_NEWS);
            items2.add(NAVDRAWER_ITEM_RANK);
            newDrawerMenu.add(new MenuData("4", items2));

            ArrayList<Integer> items3 = new ArrayList<>();
            items3.add(NAVDRAWER_ITEM_PROTO);
            items3.add(NAVDRAWER_ITEM_SC_TOTO);
            items3.add(NAVDRAWER_ITEM_BS_TOTO);
            items3.add(NAVDRAWER_ITEM_BK_TOTO);
            items3.add(NAVDRAWER_ITEM_VL_TOTO);
            newDrawerMenu.add(new MenuData("5", items3));
        } else {
            ArrayList<Integer> items2 = new ArrayList<>();
            items2.add(NAVDRAWER_ITEM_RANK);
            newDrawerMenu.add(new MenuData("4", items2));
        }
        ArrayList<Integer> items = new ArrayList<>();
        newDrawerMenu.add(new MenuData("6", items));
        return newDrawerMenu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes the screen without animation, and the item is still
            // passed on to the superclass afterwards.
            case android.R.id.home:
                finish();
                overridePendingTransition(0, 0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, finishing with zero transitions drops the exit
        // animation.
        super.onBackPressed();
        finish();
        overridePendingTransition(0, 0);
    }
}
