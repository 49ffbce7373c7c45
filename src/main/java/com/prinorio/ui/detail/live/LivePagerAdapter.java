/*
 * Supplies the pages of a tabbed live list, one LivePagerItemFragment per entry of
 * LiveListType.LIVE_LISTS, where each entry's type decides the tab icon and the fragment's
 * arguments. Fragments are recorded by position as getItem creates them and dropped in
 * destroyItem, so getFragment finds only pages that currently exist. Refresh and scroll commands
 * arriving through mLiveControlListener are forwarded to whatever OnLivePagerAdapterListener is
 * stored in mListener. Because getItemPosition answers POSITION_NONE, a notifyDataSetChanged call
 * rebuilds every page, so pages re-created after setCurrentDate receive the new date.
 */
package com.prinorio.ui.detail.live;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prinorio.R;
import com.prinorio.ui.MainActivity;
import com.prinorio.ui.mainodd.LivePagerItemFragment;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 라이브 메인 탭 ViewPagerAdapter
 */

public class LivePagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = LivePagerAdapter.class.getSimpleName();

    private Context         mContext            = null;
    private Date            mCurrentDate        = null;
    public OnLivePagerAdapterListener       mListener;
    /**
     * Keyed by pager position, not by list type; a position has an entry only between its getItem
     * and destroyItem calls.
     */
    private Map<Integer, Fragment> mPageReferenceMap;

    /**
     * Each callback does nothing while mListener is null.
     */
    public MainActivity.OnLiveControlListener mLiveControlListener = new MainActivity.OnLiveControlListener() {
        @Override
        public void onRefresh() {
            if (mListener != null)
                mListener.onRefresh();
        }

        @Override
        public void onScrollToTop() {
            if (mListener != null)
                mListener.onScrollToTop();
        }

        @Override
        public void onScrollToBottom() {
            if (mListener != null)
                mListener.onScrollToBottom();
        }
    };

    public LivePagerAdapter(Context context, FragmentManager fm) {
        // With this behavior only the page currently shown is moved to the resumed state; its
        // neighbors stay started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;

        init();
    }

    private void init() {
        mPageReferenceMap = new HashMap<Integer, Fragment>();
    }

    public void setCurrentDate(Date date) {
        mCurrentDate = date;
    }

    public Date getCurrentDate() {
        return mCurrentDate;
    }


    public int getIconResId(int position) {
        // Types 0 and 1 share an icon; a type outside 0 to 8 matches no case and yields 0 rather
        // than a drawable id.
        int res = 0;

        switch (LiveListType.LIVE_LISTS.get(position)) {
            case 0:
            case 1:
                res =  R.drawable.selector_live_tab_icon_sc;
                break;
            case 2:
                res =  R.drawable.selector_live_tab_icon_bs;
                break;
            case 3:
                res =  R.drawable.selector_live_tab_icon_bk;
                break;
            case 4:
                res =  R.drawable.selector_live_tab_icon_vl;
                break;
            case 5:
                res =  R.drawable.selector_live_tab_icon_ft;
                break;
            case 6:
                res =  R.drawable.selector_live_tab_icon_hk;
                break;
            case 7:
                res =  R.drawable.selector_live_tab_icon_tn;
                break;
            case 8:
                res = R.drawable.ic_icn_esports;
                break;

        }

        return res;
    }

    public boolean isIconExist(int position) {
        boolean isIcon = true;

        // Position 0 is the tab that getPageTitle labels "ALL" with text, so it is the only one
        // reported without an icon.
        if (position == 0) {
            isIcon  = false;
        }

        return isIcon;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mContext == null) {
            return "";
        } else {
            if (position == 0) {
                return "ALL";
            } else {
                return "";
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        int type = LiveListType.LIVE_LISTS.get(position);
        String payload_id = LiveListType.convertTypeToPayloadId(type);
        Bundle bundle = new Bundle();
        Fragment fragment;

        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                bundle.clear();
                // The date is passed as epoch milliseconds and left out while none is set; it is
                // read only when the fragment is created, not on later date changes.
                if (mCurrentDate != null) bundle.putLong("current_date", mCurrentDate.getTime());
                bundle.putString("payload_id", payload_id);
                fragment = LivePagerItemFragment.Companion.newInstance(bundle);
                mPageReferenceMap.put(position, fragment);
                return fragment;
        }

        // Types outside 0 to 8 get only a "type" argument, with neither a date nor a payload id.
        bundle.clear();
        bundle.putString("type", "1");
        fragment = LivePagerItemFragment.Companion.newInstance(bundle);
        mPageReferenceMap.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return LiveListType.LIVE_LISTS.size();
    }

    public String getPayloadId(int page) {
        return LiveListType.convertTypeToPayloadId(LiveListType.LIVE_LISTS.get(page));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

        try {
            mPageReferenceMap.remove(Integer.valueOf(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Fragment getFragment(int key) {
        return mPageReferenceMap.get(key);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager treat every existing page as gone on notifyDataSetChanged, so each one
        // is created again through getItem.
        return POSITION_NONE;
    }

    public interface OnLivePagerAdapterListener {

        void onRefresh();

        void onScrollToTop();

        void onScrollToBottom();
    }
}
