/*
 * Feeds a view pager with one page per category from ProtoListType, each page a
 * ProtoPagerItemFragment created with the category id and, when one is stored, the current round's
 * year and round. Each fragment reports back through a callback bound to its page position; the
 * adapter stores last and current round info and the league list, then tells its own listener.
 * Round info is keyed by page position, not category id, and a map of live fragments is filled in
 * getItem and emptied in destroyItem. Because getItemPosition always answers POSITION_NONE, a
 * data-set change rebuilds every page, which is how stored round info reaches new fragments.
 */
package com.prinorio.ui.sportstoto;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prinorio.ui.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProtoPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Set through the public mListener field; receives only the calls relayed by
     * mLiveControlListener.
     */
    public interface OnProtoUpdateListener {
        void onRefresh();

        void onScrollToBottom();

        void onScrollToTop();
    }

    /**
     * Fired after either round map takes a new non-null entry, whether last or current round.
     */
    public interface OnProtoPagerAdapterListener {
        void onRoundLoaded();
    }

    private OnProtoPagerAdapterListener mListner = null;
    private static final String TAG = ProtoPagerAdapter.class.getSimpleName();
    private static final ArrayList<ProtoCategoryInfo> CATEGORY_INFOS = ProtoListType.getCategories();
    /**
     * Replaced wholesale by whichever page most recently reports its league list, so it reflects
     * the last report from any page.
     */
    public LinkedHashMap<String, String> leagueList = new LinkedHashMap<>();
    /**
     * Filled only by the fragment callback for last-round info; read back by getLastRoundInfo.
     */
    private HashMap<Integer, ProtoRoundInfo> mLastRoundInfos = null;
    /**
     * Filled by the fragment callback and by setCurrentRoundInfo; getItem reads it to pass game
     * year and round to a new page.
     */
    private HashMap<Integer, ProtoRoundInfo> mCurrentRoundInfos = null;
    private Map<Integer, Fragment> mPageReferenceMap;
    private Context mContext = null;
    public OnProtoUpdateListener mListener;

    public ProtoPagerAdapter(Context context, FragmentManager fm, OnProtoPagerAdapterListener listener) {
        // With this behavior only the visible page's fragment reaches the resumed state; the
        // others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        mListner = listener;
        init();
    }

    private void init() {
        mLastRoundInfos = new HashMap<>();
        mCurrentRoundInfos = new HashMap<>();
        mPageReferenceMap = new HashMap<>();
    }

    public ProtoRoundInfo getLastRoundInfo(int position) {
        // Null both when no entry exists for the position and when the stored value is null.
        return (null != mLastRoundInfos && mLastRoundInfos.containsKey(position)) ? mLastRoundInfos.get(position) : null;
    }

    public ProtoRoundInfo getCurrentRoundInfo(int position) {
        if (null == mCurrentRoundInfos) {
            Log.e(TAG, "getCurrentRoundInfo() : nullpointerException");
            return null;
        }
        return mCurrentRoundInfos.get(position);
    }

    /**
     * The stored info only takes effect when the page is next created through getItem, for example
     * after notifyDataSetChanged.
     */
    public void setCurrentRoundInfo(int position, ProtoRoundInfo info) {
        if (null == mCurrentRoundInfos) {
            Log.e(TAG, "setCurrentRoundInfo() : nullpointerException");
            return;
        }

        mCurrentRoundInfos.put(position, info);
    }

    @Override
    public Fragment getItem(final int position) {
        ProtoCategoryInfo info = CATEGORY_INFOS.get(position);
        Log.v(TAG, "getItem() : " + position);

        Bundle args = new Bundle();
        args.clear();
        // For example position 2 holds baseball, so the page gets category id 3.
        args.putInt("category_id", info.getCategoryId());

        if (null != mCurrentRoundInfos) {
            ProtoRoundInfo roundInfo = mCurrentRoundInfos.get(position);
            if (null != roundInfo) {
                // Only set when a current round is stored; otherwise the fragment receives the
                // category id alone.
                args.putString("game_round", roundInfo.getGameRound());
                args.putString("game_year", roundInfo.getGameYear());
            }
        }

        // The callbacks capture this position, so whatever the fragment reports is filed under the
        // page it was created for.
        ProtoPagerItemFragment fragment = ProtoPagerItemFragment.newInstance(new ProtoPagerItemFragment.OnProtoPagerFragmentListener() {
            @Override
            public void onLastRoundInfoLoaded(ProtoRoundInfo info) {
                Log.v(TAG, "onLastRoundInfoLoaded() : " + info);
                if (null != info && null != mLastRoundInfos) {
                    if (mLastRoundInfos.containsKey(position))
                        mLastRoundInfos.remove(position);

                    mLastRoundInfos.put(position, info);
                    // The listener is told only when a non-null info was actually stored.
                    if (null != mListner)
                        mListner.onRoundLoaded();

                }
            }

            @Override
            public void onRoundInfoLoaded(ProtoRoundInfo info) {
                Log.v(TAG, "onRoundInfoLoaded() : " + info);
                if (null != info && null != mCurrentRoundInfos) {
                    if (mCurrentRoundInfos.containsKey(position))
                        mCurrentRoundInfos.remove(position);

                    mCurrentRoundInfos.put(position, info);

                    if (null != mListner)
                        mListner.onRoundLoaded();
                }
            }

            @Override
            public void onAllLeagueInfoLoaded(LinkedHashMap<String, String> leagueList) {
                ProtoPagerAdapter.this.leagueList = leagueList;
            }
        }, args);

        // A recreated page replaces the earlier reference at the same position.
        mPageReferenceMap.put(position, fragment);
        return fragment;
    }

    /**
     * A position past the last page falls back to the first category's id, 1 for proto.
     */
    public Integer getPageId(int position) {
        if (position >= CATEGORY_INFOS.size())
            return CATEGORY_INFOS.get(0).getCategoryId();
        else
            return CATEGORY_INFOS.get(position).getCategoryId();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return CATEGORY_INFOS.get(position).getDisplayName();
    }

    @Override
    public int getCount() {
        return CATEGORY_INFOS.size();
    }

    /**
     * After this, the next getItem for the position passes only the category id.
     */
    public void clearRoundInfo(int position) {
        if (null != mCurrentRoundInfos)
            mCurrentRoundInfos.remove(position);

        if (null != mLastRoundInfos)
            mLastRoundInfos.remove(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        try {
            Log.d(TAG, "destroyItem : " + position);
            // Dropping the reference makes getFragment return null for pages the pager has
            // destroyed.
            mPageReferenceMap.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null for any position whose fragment is not currently created.
     */
    public Fragment getFragment(int position) {
        return mPageReferenceMap.get(position);
    }

    /**
     * Relays refresh and scroll commands to mListener and does nothing while mListener is null.
     */
    public MainActivity.OnLiveControlListener mLiveControlListener = new MainActivity.OnLiveControlListener() {
        @Override
        public void onRefresh() {
            if (mListener != null) mListener.onRefresh();
        }

        @Override
        public void onScrollToTop() {
            if (mListener != null) mListener.onScrollToTop();
        }

        @Override
        public void onScrollToBottom() {
            if (mListener != null) mListener.onScrollToBottom();
        }
    };

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Telling the pager every item has moved forces it to destroy and recreate all pages on a
        // data-set change.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
