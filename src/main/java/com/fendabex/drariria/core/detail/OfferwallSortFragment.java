/*
 * Gives this offerwall view its placement key and builds its two display lists. loadItems empties
 * topPlaceItems and normalItems and splits a copy of the activity's current items by isTopPlace.
 * If the selected category contains "CPS", both lists stay empty. Each list is then sorted by
 * ascending priority.
 */
package com.fendabex.drariria.core.detail;

import com.fendabex.drariria.core.model.adv.OfferwallItem;
import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class OfferwallSortFragment extends CompanionAd2 {

    public static OfferwallSortFragment createInstance() {
        OfferwallSortFragment fragment = new OfferwallSortFragment();
        return fragment;
    }

    @Override
    public String getPlacementKey() {
        return "freeChargingStation4";
    }

    /**
     * CPS 카테고리가 아니면 상단 고정 항목과 일반 항목으로 나눈 뒤 각각 우선순위 순으로 정렬한다.
     */
    @Override
    public void loadItems() {
        topPlaceItems.clear();
        normalItems.clear();

        // For a CPS category no items are added, so both sorts below run on empty lists.
        if (!((AdvancedOfferwallActivity) getActivity()).getSelectedCategory().contains("CPS")) {
            // Iterates over a copy of the activity's item list.
            ArrayList<OfferwallItem> manageCampaigns = new ArrayList(((AdvancedOfferwallActivity) getActivity()).getOfferwallItems());
            for (OfferwallItem item : manageCampaigns) {
                if (item.isTopPlace()) {
                    topPlaceItems.add(item);
                } else {
                    normalItems.add(item);

                }
            }
        }

        // Ascending top-place priority, so priority 1 comes before 3; Collections.sort is stable,
        // so equal priorities keep the activity's order.
        Collections.sort(topPlaceItems, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareByTopPlacePriority((OfferwallItem) o1, (OfferwallItem) o2);
            }

            int compareByTopPlacePriority(OfferwallItem item1, OfferwallItem item2) {
                long priority1 = item1.getTopPlacePriority();
                long priority2 = item2.getTopPlacePriority();
                if (priority1 < priority2) {
                    return -1;
                } else if (priority1 == priority2) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });

        Collections.sort(normalItems, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareBySponsorshipPriority((OfferwallItem) o1, (OfferwallItem) o2);
            }

            int compareBySponsorshipPriority(OfferwallItem item1, OfferwallItem item2) {
                // A sponsorship item's priority takes the place of the item's own priority; the
                // sort is ascending.
                long priority1 = item1.getSponsorshipItem() != null ? item1.getSponsorshipItem().getPriority() : item1.getPriority();
                long priority2 = item2.getSponsorshipItem() != null ? item2.getSponsorshipItem().getPriority() : item2.getPriority();
                if (priority1 < priority2) {
                    return -1;
                } else if (priority1 == priority2) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
    }
}
