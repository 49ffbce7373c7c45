/*
 * Shows the offerwall list in three sections: sponsorship banners, a "best ads" block picked per
 * ad type from the activity's config, and extra items that make up any shortfall. refreshItems
 * reads source lists from the host AdvancedOfferwallActivity, filters and buckets them, trims or
 * pads each type to its exposure count, and passes the three section lists to ItemAdapter, which
 * maps flat list positions across them. The adapter holds those section lists by reference, so
 * removeItem and removeGroupItem change the shared fields and then notify. The host must implement
 * ScrollStartListener and must be an AdvancedOfferwallActivity, and onActivityCreated reads the
 * list-top setting before the first refresh.
 */
package com.fendabex.drariria.core.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mbridge.msdk.dycreator.baseview.a_2;
import com.fendabex.drariria.core.DraririaCore;
import com.fendabex.drariria.core.listener.ScrollStartListener;
import com.fendabex.drariria.core.holder.OfferwallItemHolder;
import com.fendabex.drariria.core.holder.RecommendItemHolder;
import com.fendabex.drariria.core.holder.SponsorshipViewHolder;
import com.fendabex.drariria.core.helper.AdClickLauncher;
import com.fendabex.drariria.core.helper.AdViewHelper;
import com.fendabex.drariria.core.helper.ItemClickListener;
import com.fendabex.drariria.core.helper.ThemeResources;
import com.fendabex.drariria.core.model.adv.AdType;
import com.fendabex.drariria.core.model.adv.BestAdsConfig;
import com.fendabex.drariria.core.model.adv.OfferwallDefaultConfig;
import com.fendabex.drariria.core.model.adv.OfferwallItem;
import com.fendabex.drariria.core.model.adv.SponsorshipItem;
import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;
import com.fendabex.drariria.core.report.InstantReportQueue;
import com.fendabex.drariria.core.util.DevUtils;
import com.fendabex.drariria.core.display.DeviceInfo2;
import com.fendabex.drariria.util.ResId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OfferwallListFragment extends OfferwallBaseFragment {

    /**
     * The three section lists are final and are only cleared or filled, never reassigned, because
     * ItemAdapter keeps references to these same list objects and getCount sums their sizes
     * directly.
     */
    private final List<SponsorshipItem> sponsorshipItems = new ArrayList<>();
    private final List<OfferwallItem> bestAdsItems = new ArrayList<>();
    private final List<OfferwallItem> extraItems = new ArrayList<>();



    /**
     * Read only as fallbacks for the reward unit in updateTotalReward.
     */
    private final List<OfferwallItem> spareItemsA = new ArrayList<>();
    private final List<OfferwallItem> spareItemsB = new ArrayList<>();



    /**
     * Scratch targets that fillByPriority clears and refills; their contents are then copied into
     * extraItems, and they also serve as reward-unit fallbacks.
     */
    private final List<OfferwallItem> cpaTempItems = new ArrayList<>();
    private final List<OfferwallItem> cpsTempItems = new ArrayList<>();

    /**
     * Shown only while the first list row sits exactly at the top; see the scroll listener.
     */
    private View totalRewardView;

    private ListView listView;
    private ItemAdapter adapter;
    /**
     * When true the best-ads and extra sections come before the sponsorships; it decides both the
     * section order and which row is drawn as the title row.
     */
    boolean listTopFirst = false;
    /**
     * Makes onScrollStart fire at most once per showing of the fragment; onHiddenChanged resets it
     * when the fragment is shown again.
     */
    private boolean scrollStarted = false;
    private ScrollStartListener scrollStartListener;

    public static OfferwallListFragment newInstance() {
        OfferwallListFragment f = new OfferwallListFragment();
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ScrollStartListener; any other context fails fast here
        // rather than later when the first scroll tries to notify it.
        if (context instanceof ScrollStartListener) {
            scrollStartListener = (ScrollStartListener) context;
        } else {
            throw new RuntimeException(context.toString() + "must implement OnScrollStartListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                ResId.getLayoutId(getActivity(), "nps_fragment_base_fragment"), container, false);

        totalRewardView = a_2.e(this, "layout_total_reward", rootView);

        listView = (ListView) a_2.e(this, "list_content", rootView);

        // Must run after listView is assigned, since it installs the scroll and click listeners on
        // it.
        setupListeners();

        // bind lightning icon
        View ivLightning = a_2.e(this, "iv_lightning", rootView);
        // The lightning icon and the reward text are themed through ThemeResources, so their look
        // follows the active theme rather than fixed resources.
        ivLightning.setBackgroundResource(ThemeResources.getThemedDrawable(getActivity(), "_ic_lightning"));

        // bind total reward text color
        TextView tvReward = rootView.findViewById(ResId.getId(getActivity(), "tv_total_reward"));
        tvReward.setTextColor(ThemeResources.getPointColor(getActivity()));

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must be read before refreshItems, which uses listTopFirst to order the adapter's
        // sections.
        if(getActivity() != null) {
            listTopFirst = ((AdvancedOfferwallActivity) getActivity()).getOfferwallConfig().isOfferwallListTop();
        }
        refreshItems();

        // An optional sponsorship id in the arguments opens that sponsorship straight away; -1
        // means none was passed.
        if (getArguments() != null) {
            int id = getArguments().getInt("BUNDLE_SPONSORSHIP_ID", -1);
            if (id != -1) {
                SponsorshipItem item = ((AdvancedOfferwallActivity) getActivity()).findSponsorshipItem(id);
                if (item != null) {
                    // Sponsorship and offerwall CPA/CPCA types are gated by the CPA restriction,
                    // and both CPS types by the CPS restriction. A restricted type shows the
                    // unavailable notice instead of opening.
                    switch (item.getAdType()) {
                        case "SP_CPA":
                        case "SP_CPCA":
                            if (((AdvancedOfferwallActivity) getActivity()).isCpaRestricted(getActivity())) {
                                AdClickLauncher.showUnavailable(getActivity());
                            } else {
                                openSponsorship(item);
                            }
                            break;
                        case "SP_CPS":
                            if (((AdvancedOfferwallActivity) getActivity()).isCpsRestricted(getActivity())) {
                                AdClickLauncher.showUnavailable(getActivity());
                            } else {
                                openSponsorship(item);
                            }
                            break;
                        case "CPA":
                        case "CPCA":
                            if (((AdvancedOfferwallActivity) getActivity()).isCpaRestricted(getActivity())) {
                                AdClickLauncher.showUnavailable(getActivity());
                            } else {
                                openSponsorship(item);
                            }
                            break;
                        case "CPS":
                            if (((AdvancedOfferwallActivity) getActivity()).isCpsRestricted(getActivity())) {
                                AdClickLauncher.showUnavailable(getActivity());
                            } else {
                                openSponsorship(item);
                            }
                            break;
                        // Any other ad type opens with no restriction check.
                        default:
                            openSponsorship(item);
                    }
                } else {
                    // The id did not match any sponsorship the activity knows about.
                    AdClickLauncher.showUnavailable(getActivity());
                }

            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again re-arms the one-shot scroll-start notification.
        if (!hidden)
            scrollStarted = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows are rebound on return so changes made while the fragment was paused show up.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    private void setupListeners() {
        // Read once when the listeners are installed; later changes to this activity setting do
        // not reach the listener.
        boolean hasList = ((AdvancedOfferwallActivity) getActivity()).shouldForwardScrollState();
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll-state change counts as the start of scrolling, but only the first one
                // after each showing is reported.
                if (!scrollStarted) {
                    scrollStarted = true;
                    scrollStartListener.onScrollStart();
                }
                if (hasList) {
                    ((AdvancedOfferwallActivity) getActivity()).onListScrollStateChanged(scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Visibility is only updated while the first adapter row is the first visible one.
                // Once the list scrolls past it, the view keeps its last state, which is INVISIBLE
                // because the row's top went below zero first.
                if (firstVisibleItem == 0) {
                    // show the total reward only while the list is scrolled to the very top
                    View v = view.getChildAt(0);
                    if (v != null && v.getTop() == 0) {
                        totalRewardView.setVisibility(View.VISIBLE);
                    } else {
                        totalRewardView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        listView.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onSingleItemClick(final AdapterView<?> parent, final View view, final int position, long id) {

                // ItemClickListener is a project class; a null row view is ignored.
                if (view == null) {
                    return;
                }

                // The row's holder tag tells which kind of item sits at this position, so the
                // adapter item can be cast safely.
                Object tag = view.getTag();
                if (tag instanceof SponsorshipViewHolder) {
                    final SponsorshipItem item = (SponsorshipItem) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", DraririaCore.getInstance().getUserId());
                    bundle.putString("unitId", AdvancedOfferwallActivity.getUnitId());
                    bundle.putInt("itemId", item.getItemId());
                    bundle.putInt("creativesId", item.getCreativesId());
                    bundle.putString("refererTab", ((AdvancedOfferwallActivity) getActivity()).getRefererTab());
                    bundle.putString("area", "sponsorship");
                    // Rank is the index within the sponsorship section alone, not the flat list
                    // position that is passed separately.
                    int rank = sponsorshipItems.indexOf(item);
                    bundle.putInt("rank", rank);

                    InstantReportQueue.getInstance().report("sponsorshipClickBig", bundle);

                    // The report is queued before the launch, so the click is recorded even if the
                    // launch leaves this screen.
                    AdClickLauncher.openSponsorship(getActivity(), 0, (SponsorshipItem) adapter.getItem(position),
                            AdvancedOfferwallActivity.getUnitId(), "freeChargingStation1", position, ((AdvancedOfferwallActivity) getActivity()).getRefererTab(), rank, "sponsorship");

                } else if (tag instanceof RecommendItemHolder || tag instanceof OfferwallItemHolder) {
                    final OfferwallItem item = (OfferwallItem) adapter.getItem(position);
                    // Offerwall rank counts across both offerwall sections: an item at index 1 of
                    // extraItems with 3 best-ads items gets rank 3 + 1 = 4.
                    int rank = 0;
                    if (bestAdsItems.contains(item)) {
                        rank = bestAdsItems.indexOf(item);
                    } else {
                        rank = bestAdsItems.size() + extraItems.indexOf(item);
                    }

                    AdClickLauncher.openOfferwall(getActivity(), 0, (OfferwallItem) adapter.getItem(position),
                            AdvancedOfferwallActivity.getUnitId(), "freeChargingStation1", position, ((AdvancedOfferwallActivity) getActivity()).getRefererTab(), rank, "3rd-party");
                }
            }
        });
        // Long-press inspection is installed only when the dev-server mode setting is on.
        if (DevUtils.checkDevServerModeSetting())
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    if (view.getTag() instanceof SponsorshipViewHolder) {
                        SponsorshipItem item = (SponsorshipItem) adapter.getItem(position);
                        String text = item.getAdvertiserName() + "{" + item.getAdType() + ", " + item.getItemId() + ", " + item.getAdvertiserName() + ", " + item.getCreativesId() + "}";
                        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
                    } else {
                        OfferwallItem item = (OfferwallItem) adapter.getItem(position);
                        String text = item.getTitle() + "{" + item.getAdType() + ", " + item.getGroupId() + ", " + item.getCampaignKey() + ", " + item.getNetwork() + ", " + item.isRejoinable() + "}";
                        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
                    }

                    // Returns false so the long press is not reported as consumed.
                    return false;
                }
            });
    }

    private void refreshItems() {
        // These are the activity's per-type source lists; refreshItems reads them but does not
        // change them.
        final List<OfferwallItem> externalCpsItems = ((AdvancedOfferwallActivity) getActivity()).getCpsItems();
        final List<OfferwallItem> externalCpaCpcItems = ((AdvancedOfferwallActivity) getActivity()).getCpeItems();
        final List<OfferwallItem> externalCpiItems = ((AdvancedOfferwallActivity) getActivity()).getCpiItems();
        final List<OfferwallItem> externalCpaItems = ((AdvancedOfferwallActivity) getActivity()).getCpaItems();
        final List<OfferwallItem> combinedItems = new ArrayList<>();

        //  sponsorships
        sponsorshipItems.clear();
        // An excluded CPS type removes SP_CPS sponsorships here and later skips trimming and
        // padding in the CPS best-ads rule.
        boolean isExcludedCPS = ((AdvancedOfferwallActivity) getActivity()).getExcludedAdTypes().contains("CPS");
        for (SponsorshipItem item : ((AdvancedOfferwallActivity) getActivity()).getSponsorshipItems()) {
            // Sponsorships flagged to hide the big banner never enter the sponsorship section.
            if (item.isHideBigBanner()) {
                continue;
            }
            if (item.getAdType().equals("SP_CPS") && isExcludedCPS) {
                continue;
            }
            sponsorshipItems.add(item);
        }

        // The default config decides which source lists are combined, and in what order. CPI and
        // CPE each add both the CPE and CPI lists, so a config naming both adds those lists twice.
        List<OfferwallDefaultConfig> defaultConfigs = ((AdvancedOfferwallActivity) getActivity()).getOfferwallConfig().getOfferwallDefaultConfig();
        for (OfferwallDefaultConfig config : defaultConfigs) {
            switch (config.getName()) {
                case "CPA": {
                    combinedItems.addAll(externalCpaItems);
                }
                break;
                case "CPI":
                case "CPE": {
                    combinedItems.addAll(externalCpaCpcItems);
                    combinedItems.addAll(externalCpiItems);
                }
                break;
                case "CPS": {
                    combinedItems.addAll(externalCpsItems);
                }
                break;
            }
        }

        // Only top-placed items of the four known types are bucketed; items of other types or
        // without the top flag are dropped from this pass.
        for (OfferwallItem item : combinedItems) {
            if (item.isTopPlace()) {
                switch (item.getAdType()) {
                    case "CPA": {
                        topCpaItems.add(item);
                    }
                    break;
                    case "CPE": {
                        topCpeItems.add(item);
                    }
                    break;
                    case "CPI": {
                        topCpiItems.add(item);
                    }
                    break;
                    case "CPS": {
                        topCpsItems.add(item);
                    }
                    break;
                }
            }
        }

        // Each bucket is put in ascending top-place priority, so a lower value comes first and
        // subList truncation later keeps the lowest values.
        topCpaItems = sortByTopPlacePriority(topCpaItems);
        topCpeItems = sortByTopPlacePriority(topCpeItems);
        topCpiItems = sortByTopPlacePriority(topCpiItems);
        topCpsItems = sortByTopPlacePriority(topCpsItems);

        listView.setVisibility(View.VISIBLE);

        // Sections are built only on the first refresh, together with the adapter and footer.
        // Later refreshes only rebind the rows from the lists as they now stand.
        if (adapter == null) {

            List<List<?>> items = new ArrayList<>();

            List<OfferwallItem> sortedItems = new ArrayList<>();
            List<BestAdsConfig> bestAdsConfigs = ((AdvancedOfferwallActivity) getActivity()).getOfferwallConfig().getBestAdsConfig();
            // Cleared rather than recreated so the references the adapter will hold stay the same
            // lists.
            bestAdsItems.clear();
            extraItems.clear();

            for (BestAdsConfig config : bestAdsConfigs) {
                switch (config.getName()) {
                    case "CPA": {
                        // An exposure count of zero or less skips trimming and padding, and the
                        // CPA top items are then appended in full.
                        if (config.getExposureCount() > 0) {
                            // Enough top items: keep the first exposureCount of them. Example: 4
                            // top items with exposureCount 2 keeps the two with the lowest
                            // top-place priority.
                            if (topCpaItems.size() >= config.getExposureCount()) {
                                topCpaItems = topCpaItems.subList(0, config.getExposureCount());
                            } else {
                                // Shortfall example: exposureCount 5, 2 top items and 10 CPA
                                // source items gives stillNeed 3 and stillCan 8, so 3 extra items
                                // are requested. stillCan assumes the top items are among the
                                // source items.
                                int topCpaSize = topCpaItems.size();
                                int stillNeed = config.getExposureCount() - topCpaSize;
                                int stillCan = externalCpaItems.size() - topCpaSize;
                                // If the source has no more items than the top list, totalExtra is
                                // zero or negative and nothing is padded.
                                int totalExtra = Math.min(stillCan, stillNeed);
                                if (totalExtra > 0) {
                                    fillByPriority(cpaTempItems, externalCpaItems, totalExtra);
                                    extraItems.addAll(cpaTempItems);
                                }
                            }
                        }
                        // Top items go to the best-ads block; padding items went to extraItems
                        // above and show in their own section.
                        sortedItems.addAll(topCpaItems);
                    }
                    break;
                    case "CPI":
                    case "CPE": {
                        List<OfferwallItem> cpeAndCpiCandidate = new ArrayList<>();
                        List<OfferwallItem> bestAdsWantedItems = new ArrayList<>();
                        // Unlike CPA and CPS, this rule adds top CPI/CPE items to the best-ads
                        // block only when the exposure count is positive.
                        if (config.getExposureCount() > 0) {
                            List<OfferwallItem> topCandidates = new ArrayList<>();
                            topCandidates.addAll(topCpiItems);
                            topCandidates.addAll(topCpeItems);
                            // CPI and CPE top items share one exposure budget, so they are merged
                            // and ranked together before truncation.
                            List<OfferwallItem> topSortedItemList = sortByTopPlacePriority(topCandidates);
                            if (topSortedItemList.size() >= config.getExposureCount()) {
                                topSortedItemList = topSortedItemList.subList(0, config.getExposureCount());
                            } else {
                                // Shortfall: the padding candidates are the full CPE and CPI
                                // source lists, and fillByPriority picks exposureCount minus the
                                // top count from them.
                                int listSize = topSortedItemList.size();
                                cpeAndCpiCandidate.addAll(externalCpaCpcItems);
                                cpeAndCpiCandidate.addAll(externalCpiItems);
                                // The candidates are narrowed by priority, skipping top-placed and
                                // sponsorship-backed items, before they go to extraItems.
                                if (config.getExposureCount() - listSize > 0) {
                                    fillByPriority(bestAdsWantedItems, cpeAndCpiCandidate, config.getExposureCount() - listSize);
                                    cpeAndCpiCandidate = bestAdsWantedItems;
                                }

                                // Only the padding chosen by fillByPriority lands in extraItems,
                                // since the candidate list is replaced by that pick first.
                                extraItems.addAll(cpeAndCpiCandidate);
                            }
                            sortedItems.addAll(topSortedItemList);
                        }
                    }
                    break;
                    case "CPS": {
                        // If CPS is excluded, trimming and padding are skipped, but the CPS top
                        // items are still appended below.
                        if (!isExcludedCPS && config.getExposureCount() > 0) {
                            if (topCpsItems.size() >= config.getExposureCount()) {
                                topCpsItems = topCpsItems.subList(0, config.getExposureCount());
                            } else {
                                int topCpsSize = topCpsItems.size();
                                int stillNeed = config.getExposureCount() - topCpsSize;
                                int stillCan = externalCpsItems.size() - topCpsSize;
                                int totalExtra = Math.min(stillCan, stillNeed);
                                if (totalExtra > 0) {
                                    fillByPriority(cpsTempItems, externalCpsItems, totalExtra);
                                    extraItems.addAll(cpsTempItems);
                                }
                            }
                        }
                        // As in the CPA rule, the top items (trimmed or full) join the best-ads
                        // block whatever the exposure count.
                        sortedItems.addAll(topCpsItems);
                    }
                    break;
                }
            }

            // All types' top items are ranked together by top-place priority. Collections.sort is
            // stable, so equal priorities keep the order in which the best-ads configs added them.
            List<OfferwallItem> finalSOrder = sortByTopPlacePriority(sortedItems);
            bestAdsItems.addAll(finalSOrder);

            // This order must match the one removeGroupItem rebuilds, since isTitlePosition and
            // getItemAt both rely on it.
            if (listTopFirst) {
                items.add(bestAdsItems);
                items.add(extraItems);
                items.add(sponsorshipItems);
            } else {
                items.add(sponsorshipItems);
                items.add(bestAdsItems);
                items.add(extraItems);
            }

            // The adapter keeps this list of section lists by reference, not copies.
            adapter = new ItemAdapter(getActivity(), items);
            listView.setAdapter(adapter);
            // The footer is added only here, with the adapter, so repeated refreshes do not stack
            // footers.
            View footer = getActivity().getLayoutInflater().inflate(ResId.getLayoutId(getActivity(), "nps_list_footer_offerwall"), null, false);
            listView.addFooterView(footer);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Called on every refresh so the header total follows the activity's current reward total.
        updateTotalReward();
    }

    /**
     * Picks the reward unit from the first non-empty list, in the order best-ads, the two spare
     * lists, then the CPA and CPS padding lists; with all empty it stays "" and the total is
     * formatted without a unit from those items.
     */
    private void updateTotalReward() {
        String rewardUnit = "";

        if (bestAdsItems.size() > 0) {
            rewardUnit = bestAdsItems.get(0).getRewardUnit();
        } else if (spareItemsB.size() > 0) {
            rewardUnit = spareItemsB.get(0).getRewardUnit();
        } else if (spareItemsA.size() > 0) {
            rewardUnit = spareItemsA.get(0).getRewardUnit();
        } else if (cpaTempItems.size() > 0) {
            rewardUnit = cpaTempItems.get(0).getRewardUnit();
        } else if (cpsTempItems.size() > 0) {
            rewardUnit = cpsTempItems.get(0).getRewardUnit();
        }

        String total = AdViewHelper.formatTotalReward(((AdvancedOfferwallActivity) getActivity()).getTotalReward(), rewardUnit, true);
        // Looks the text view up again through getView(), so it requires the fragment's view to
        // exist, which holds when called from refreshItems after onCreateView.
        TextView tvReward = (TextView) a_2.e(this, "tv_total_reward", getView());
        tvReward.setText(total);
    }

    /**
     * Used for the direct-open path from the arguments: it reports the click the same way as a
     * list tap, but without area or rank.
     */
    private void openSponsorship(SponsorshipItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", DraririaCore.getInstance().getUserId());
        bundle.putString("unitId", AdvancedOfferwallActivity.getUnitId());
        bundle.putInt("itemId", item.getItemId());
        bundle.putInt("creativesId", item.getCreativesId());
        bundle.putString("refererTab", ((AdvancedOfferwallActivity) getActivity()).getRefererTab());
        InstantReportQueue.getInstance().report("sponsorshipClickBig", bundle);
        // -1 stands for "no list position". getArguments() is not null here because this is
        // reached only from the arguments branch of onActivityCreated.
        AdClickLauncher.openSponsorshipDirect(getActivity(), 0, item, AdvancedOfferwallActivity.getUnitId(), "freeChargingStation1", -1
                , getArguments().getInt("BUNDLE_DIRECT_DETAIL", -1), ((AdvancedOfferwallActivity) getActivity()).getRefererTab());
    }

    @Override
    public void refresh() {
        // Runs the whole refresh. The sections are built only on the first call; after that the
        // rows are only rebound.
        refreshItems();
    }

    @Override
    public void removeItem(OfferwallItem item) {
        if (item == null) {
            return;
        }
        // A sponsorship-backed item is removed from the sponsorship section by item id. Otherwise
        // the first item with the same group id is removed from best-ads, and from extras only
        // when best-ads had no match.
        if (item.getSponsorshipItem() != null) {
            if (sponsorshipItems != null && sponsorshipItems.size() > 0) {
                for (SponsorshipItem sItem : sponsorshipItems) {
                    if (sItem.getItemId() == item.getSponsorshipItem().getItemId()) {
                        // Removing while iterating is followed at once by break, so the for-each
                        // never advances over the changed list.
                        sponsorshipItems.remove(sItem);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else {
            int groupId = item.getGroupId();
            boolean removed = removeGroupItem(bestAdsItems, groupId, false);
            if (!removed) {
                removeGroupItem(extraItems, groupId, true);
            }
        }

    }

    /**
     * Removes the first item with the given group id from targetList, then rebuilds the adapter's
     * section list in the same order refreshItems uses. insertFirst only says whether targetList
     * is the extras list (true) or the best-ads list (false); either way best-ads comes before
     * extras.
     */
    private boolean removeGroupItem(List<OfferwallItem> targetList, int groupId, boolean insertFirst) {
        if (targetList != null && !targetList.isEmpty()) {
            for (OfferwallItem bItem : targetList) {
                if (bItem.getGroupId() == groupId) {
                    // The method returns straight after this removal, so the loop never steps on
                    // after the list has changed.
                    targetList.remove(bItem);

                    // The adapter's section list is refilled with the same list objects, and
                    // sponsorships go first or last according to listTopFirst.
                    adapter.items.clear();
                    if (!listTopFirst) {
                        adapter.items.add(sponsorshipItems);
                    }

                    if (insertFirst) {
                        adapter.items.add(bestAdsItems);
                        adapter.items.add(targetList);
                    } else {
                        adapter.items.add(targetList);
                        adapter.items.add(extraItems);
                    }

                    if (listTopFirst) {
                        adapter.items.add(sponsorshipItems);
                    }

                    // Returns true to stop removeItem from also searching the extras list.
                    adapter.notifyDataSetChanged();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Per-type buckets of top-placed items filled by refreshItems. Truncation reassigns them to
     * subList views of the earlier lists.
     */
    private List<OfferwallItem> topCpaItems = new ArrayList<>();
    private List<OfferwallItem> topCpeItems = new ArrayList<>();
    private List<OfferwallItem> topCpiItems = new ArrayList<>();
    private List<OfferwallItem> topCpsItems = new ArrayList<>();

    /**
     * Sorts the given list in place in ascending order and returns that same list object, not a
     * copy.
     */
    private List<OfferwallItem> sortByTopPlacePriority(List<OfferwallItem> source) {
        Collections.sort(source, new Comparator<OfferwallItem>() {
            @Override
            public int compare(OfferwallItem o1, OfferwallItem o2) {
                long priority1 = o1.getTopPlacePriority();
                long priority2 = o2.getTopPlacePriority();

                // Explicit comparisons avoid the overflow that subtracting two long priorities and
                // narrowing to int could cause.
                if (priority1 < priority2) {
                    return -1;
                } else if (priority1 == priority2) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });

        return source;
    }

    /**
     * Fills temp with up to requireSize items from source in ascending priority, skipping
     * top-placed items and items backed by a sponsorship. A requireSize of zero or less leaves
     * temp empty.
     */
    private void fillByPriority(List<OfferwallItem> temp, final List<OfferwallItem> source, int requireSize) {
        // temp is cleared first, so it holds only this call's picks, and the CPA and CPS scratch
        // fields reflect the latest fill.
        temp.clear();
        // Sorting a copy leaves the activity's source list in its original order.
        final List<OfferwallItem> sourceClone = new ArrayList<>(source);
        Collections.sort(sourceClone, new Comparator<OfferwallItem>() {
            @Override
            public int compare(OfferwallItem o1, OfferwallItem o2) {
                long priority1 = o1.getPriority();
                long priority2 = o2.getPriority();

                if (priority1 < priority2) {
                    return -1;
                } else if (priority1 == priority2) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });

        // Example: priorities 1, 2, 3 and a top-placed 5 with requireSize 2 give 1 and 2. If
        // skipped items leave too few, temp ends up smaller than requireSize.
        for (OfferwallItem ooi : sourceClone) {
            if (temp.size() < requireSize) {
                if (!ooi.isTopPlace() && ooi.getSponsorshipItem() == null) {
                    temp.add(ooi);
                }
            } else {
                break;
            }
        }
    }

    /**
     * Presents the section lists as one flat list. It uses one view type, and recycled views are
     * swapped when their holder tag does not match the row's kind.
     */
    public class ItemAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        /**
         * The ordered section lists: sponsorship, best-ads and extras in the order refreshItems or
         * removeGroupItem set.
         */
        private List<List<?>> items = new ArrayList<>();

        public ItemAdapter(Context context, List<List<?>> items) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.items = items;
        }

        /**
         * The count comes from the three fragment fields, not from items, so it stays right only
         * while items holds exactly those three lists.
         */
        @Override
        public int getCount() {
            int expendedSize = 0;
            expendedSize += sponsorshipItems.size();
            expendedSize += bestAdsItems.size();
            expendedSize += extraItems.size();
            return expendedSize;
        }

        /**
         * Positions must be below getCount(); a larger one walks past the last section and throws.
         */
        @Override
        public Object getItem(int position) {
            return getItemAt(position, 0);
        }

        @Override
        public long getItemId(int position) {
            // The flat position serves as the row id, so ids are not stable across removals.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            // The item type decides the row layout, because convertView may be a recycled row of
            // any kind.
            boolean isSponsorship = getItem(position) instanceof SponsorshipItem;
            if (view == null) {
                if (isSponsorship) {
                    view = createSponsorshipView(parent);
                } else {
                    // The first row of the best-ads section uses the title layout, in its top
                    // variant when it is also row 0 of the list.
                    if (isTitlePosition(position)) {
                        view = createTitleItemView(parent, position == 0);
                    } else {
                        view = createOfferwallItemView(parent);
                    }

                }
            }

            if (isSponsorship) {
                // With the default single view type, ListView can hand back a row of another kind,
                // so a mismatched holder tag means a fresh view is inflated.
                if (!(view.getTag() instanceof SponsorshipViewHolder)) {
                    view = createSponsorshipView(parent);
                }
                final SponsorshipViewHolder holder = (SponsorshipViewHolder) view.getTag();
                SponsorshipItem item = (SponsorshipItem) getItem(position);

                holder.position = position;

                // The image is cleared before the async load so a recycled row does not show the
                // previous banner while loading.
                holder.mainImage.setImageDrawable(null);
                holder.title.setText(item.getAdvertiserName());
                holder.description.setText(item.getEventDetail());
                holder.campaignType.setBackgroundResource(
                        AdViewHelper.getSponsorshipTypeBackground(getActivity(), item.getAdType()));
                holder.subTitle.setText(item.getPaymentCondition());
                holder.reward.setText(AdViewHelper.getSponsorshipRewardText(item));

                // CPCA text
                if (AdType.isSponsorshipCPCA(item.getAdType()) || AdType.isOfferwallCPCA(item.getAdType())) {
                    AdViewHelper.showPopupImage(getContext(), holder.popupImage);
                    holder.popupImage.setVisibility(View.VISIBLE);
                } else {
                    AdViewHelper.hidePopupImage(holder.popupImage);
                    holder.popupImage.setVisibility(View.GONE);
                }

                AdViewHelper.loadImage(holder.mainImage, item.getMainImgUrl(), holder);
                return view;
            } else {
                // The title row and ordinary rows bind the same fields, but into different holder
                // types and layouts.
                if (isTitlePosition(position)) {
                    if (!(view.getTag() instanceof RecommendItemHolder)) {
                        view = createTitleItemView(parent, position == 0);
                    }

                    final RecommendItemHolder holder = (RecommendItemHolder) view.getTag();

                    OfferwallItem item = (OfferwallItem) getItem(position);
                    holder.position = position;
                    holder.icon.setImageResource(ResId.getDrawableId(getActivity(), "nps_ic_face_rectangle"));
                    holder.newBadge.setVisibility(item.getIsNew() ? View.VISIBLE : View.GONE);
                    holder.title.setText(item.getTitle());
                    holder.campaignType.setBackgroundResource(
                            AdViewHelper.getOfferwallTypeBackground(getActivity(), item.getAdType()));
                    holder.subTitle.setText(item.getActionDescription());
                    holder.reward.setText(AdViewHelper.getOfferwallRewardText(item));

                    // CPCA text
                    if (AdType.isSponsorshipCPCA(item.getAdType()) || AdType.isOfferwallCPCA(item.getAdType())) {
                        // popupImage is assigned only in createSponsorshipView, so these holders
                        // may lack it; hence the null checks.
                        if (holder.popupImage != null) {
                            AdViewHelper.showPopupImage(getContext(), holder.popupImage);
                            holder.popupImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (holder.popupImage != null) {
                            AdViewHelper.hidePopupImage(holder.popupImage);
                            holder.popupImage.setVisibility(View.GONE);
                        }
                    }

                    AdViewHelper.loadImage(holder.icon, item.getIconUrl(), holder);
                } else {
                    if (!(view.getTag() instanceof OfferwallItemHolder)) {
                        view = createOfferwallItemView(parent);
                    }
                    final OfferwallItemHolder holder = (OfferwallItemHolder) view.getTag();

                    OfferwallItem item = (OfferwallItem) getItem(position);
                    holder.position = position;
                    // The placeholder icon is set before loading, so a recycled row does not keep
                    // the previous item's icon.
                    holder.icon.setImageResource(ResId.getDrawableId(getActivity(), "nps_ic_face_rectangle"));
                    holder.newBadge.setVisibility(item.getIsNew() ? View.VISIBLE : View.GONE);
                    holder.title.setText(item.getTitle());
                    holder.campaignType.setBackgroundResource(AdViewHelper.getOfferwallTypeBackground(getActivity(), item.getAdType()));
                    holder.subTitle.setText(item.getActionDescription());
                    holder.reward.setText(AdViewHelper.getOfferwallRewardText(item));

                    // CPCA text
                    if (AdType.isSponsorshipCPCA(item.getAdType()) || AdType.isOfferwallCPCA(item.getAdType())) {
                        if (holder.popupImage != null) {
                            AdViewHelper.showPopupImage(getContext(), holder.popupImage);
                            holder.popupImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (holder.popupImage != null) {
                            AdViewHelper.hidePopupImage(holder.popupImage);
                            holder.popupImage.setVisibility(View.GONE);
                        }
                    }

                    AdViewHelper.loadImage(holder.icon, item.getIconUrl(), holder);
                }
            }

            return view;
        }

        /**
         * Walks the sections, subtracting each size until the position fits. Example: sizes 2, 3,
         * 4 and position 4 go to section 1 with index 2.
         */
        private Object getItemAt(int position, int index) {
            if (position < items.get(index).size()) {
                return items.get(index).get(position);
            } else {
                return getItemAt((position - items.get(index).size()), index + 1);
            }
        }

        /**
         * The title row is the first best-ads row: position 0 when best-ads comes first, otherwise
         * the row right after the sponsorships.
         */
        private boolean isTitlePosition(int position) {
            if (listTopFirst) {
                return position == 0;
            } else {
                return position == sponsorshipItems.size();
            }
        }

        /**
         * Builds the title row layout, top or normal variant, with a pressed-state foreground and
         * a RecommendItemHolder tag. getView relies on that tag to tell the row kind.
         */
        private View createTitleItemView(ViewGroup parent, boolean isTop) {
            View view = inflater.inflate(ResId.getLayoutId(getActivity(), isTop ? "nps_list_item_recommend_title_item_top" : "nps_list_item_recommend_title_item"), parent, false);
            FrameLayout frameLayout = (FrameLayout) a_2.e(OfferwallListFragment.this, "layout_offerwall_item_frame", view);
            frameLayout.setForeground(getResources().getDrawable(ResId.getDrawableId(getActivity(), "nps_bg_layout_pressed_btn")));
            final RecommendItemHolder holder = new RecommendItemHolder();
            holder.icon = (ImageView) a_2.e(OfferwallListFragment.this, "iv_icon", view);
            holder.newBadge = (ImageView) a_2.e(OfferwallListFragment.this, "img_new", view);
            holder.title = (TextView) a_2.e(OfferwallListFragment.this, "tv_title", view);
            holder.campaignType = a_2.e(OfferwallListFragment.this, "view_campaign_type", view);
            holder.subTitle = (TextView) a_2.e(OfferwallListFragment.this, "tv_sub_title", view);
            holder.reward = (TextView) a_2.e(OfferwallListFragment.this, "tv_reward", view);

            // reward badge background
            holder.reward.setBackgroundResource(ThemeResources.getThemedDrawable(getActivity(), "_bg_round"));

            // reward badge text color
            holder.reward.setTextColor(ThemeResources.getThemedColor(getActivity(), "_btn_text_color"));

            view.setTag(holder);
            return view;
        }

        private View createOfferwallItemView(ViewGroup parent) {
            View view = inflater.inflate(ResId.getLayoutId(getActivity(), "nps_list_item_offerwall"), parent, false);
            FrameLayout frameLayout = (FrameLayout) a_2.e(OfferwallListFragment.this, "layout_offerwall_item_frame", view);
            frameLayout.setForeground(getResources().getDrawable(ResId.getDrawableId(getActivity(), "nps_bg_layout_pressed_btn")));
            final OfferwallItemHolder holder = new OfferwallItemHolder();
            holder.icon = (ImageView) a_2.e(OfferwallListFragment.this, "iv_icon", view);
            holder.newBadge = (ImageView) a_2.e(OfferwallListFragment.this, "img_new", view);
            holder.title = (TextView) a_2.e(OfferwallListFragment.this, "tv_title", view);
            holder.campaignType = a_2.e(OfferwallListFragment.this, "view_campaign_type", view);
            holder.subTitle = (TextView) a_2.e(OfferwallListFragment.this, "tv_sub_title", view);
            holder.reward = (TextView) a_2.e(OfferwallListFragment.this, "tv_reward", view);

            // reward badge background
            holder.reward.setBackgroundResource(ThemeResources.getThemedDrawable(getActivity(), "_bg_round"));

            // reward badge text color
            holder.reward.setTextColor(ThemeResources.getThemedColor(getActivity(), "_btn_text_color"));

            view.setTag(holder);
            return view;
        }

        private View createSponsorshipView(ViewGroup parent) {
            View view = inflater.inflate(ResId.getLayoutId(getActivity(), "nps_list_item_sponsorship"), parent, false);
            FrameLayout frameLayout = (FrameLayout) a_2.e(OfferwallListFragment.this, "layout_sponsorship_item_frame", view);
            frameLayout.setForeground(getResources().getDrawable(ResId.getDrawableId(getActivity(), "nps_bg_layout_pressed_btn")));
            // The sponsorship frame height is set from DeviceInfo2 rather than taken from the
            // layout.
            view.findViewById(ResId.getId(getActivity(), "layout_sponsorship_item_frame")).getLayoutParams().height = DeviceInfo2.getSponsorshipItemHeight(getActivity());
            SponsorshipViewHolder holder = new SponsorshipViewHolder();
            holder.mainImage = (ImageView) a_2.e(OfferwallListFragment.this, "iv_main_image", view);
            holder.campaignType = a_2.e(OfferwallListFragment.this, "view_campaign_type", view);
            holder.title = (TextView) a_2.e(OfferwallListFragment.this, "tv_title", view);
            holder.description = (TextView) a_2.e(OfferwallListFragment.this, "tv_description", view);
            holder.subTitle = (TextView) a_2.e(OfferwallListFragment.this, "tv_sub_title", view);
            holder.reward = (TextView) a_2.e(OfferwallListFragment.this, "tv_reward", view);
            holder.popupImage = (ImageView) a_2.e(OfferwallListFragment.this, "img_additional_popup_offerwall", view);

            // reward badge background
            holder.reward.setBackgroundResource(ThemeResources.getThemedDrawable(getActivity(), "_bg_round"));

            // reward badge text color
            holder.reward.setTextColor(ThemeResources.getThemedColor(getActivity(), "_btn_text_color"));

            view.setTag(holder);
            return view;
        }
    }
}
