/*
 * Serves as one click listener class for many list adapters. The constructor stores a holder, an
 * item and the item's position, and onClick casts these by kind and forwards them, with the
 * clicked view, to the matching static handler. Kind 0 handles the campaign list in this package,
 * while kinds 1 to 9 route to adapters and view holders in other UI packages.
 */
package com.fendabex.drariria.core.offerwallv2.ui.main;

import android.view.View;

import com.fendabex.drariria.core.model.offerwallv2.response.CampaignItem;
import com.prinorio.model.Banner;
import com.prinorio.model.BettingLineContent;
import com.prinorio.model.MatchAnalysisContent;
import com.prinorio.model.MyAnalystList;
import com.prinorio.model.PopularAnalysis;
import com.prinorio.model.TotoContent;
import com.prinorio.model.gamedetail.TvLive;
import com.prinorio.ui.detail.live.TvLiveAdapter;
import com.prinorio.ui.main.analysis.AnalysisContentsAdapter;
import com.prinorio.ui.main.analysis.home.AnalysisTtileAdapter;
import com.prinorio.ui.main.analysis.home.MyAnalystAdapter;
import com.prinorio.ui.main.analysis.home.PreviewHomeAdapter;
import com.prinorio.ui.popup.bottomsheet.ListSortAdapter;
import com.prinorio.ui.popup.bottomsheet.LiveScoreItem;
import com.prinorio.ui.popup.bottomsheet.PickSortAdapter;
import com.prinorio.ui.popup.bottomsheet.SortItem;

public final class CampaignItemClickListener implements View.OnClickListener {
	public final int kind;
	/**
	 * Either an adapter or a view holder, depending on kind; onClick casts it to the type that
	 * branch expects.
	 */
	public final Object holder;
	public final Object item;
	/**
	 * Position of the clicked item, passed unchanged to every handler.
	 */
	public final int index;

	/**
	 * Shortcut for the campaign list that fixes kind at 0, so onClick always reaches
	 * CampaignAdapter.ItemViewHolder.onItemClick.
	 */
	public CampaignItemClickListener(final CampaignAdapter holder, final CampaignItem item, final int index) {
		kind = 0;
		this.holder = holder;
		this.item = item;
		this.index = index;
	}

	/**
	 * General form. The caller must pair kind with a holder and item of the types its branch casts
	 * to, or onClick throws ClassCastException.
	 */
	public CampaignItemClickListener(final Object holder, final int index, final Object item, final int kind) {
		this.kind = kind;
		this.holder = holder;
		this.index = index;
		this.item = item;
	}

	@Override
	public final void onClick(final View view) {
		switch (kind) {
			case 0 -> {
				final CampaignItem campaignItem = (CampaignItem) item;
				final int intValue = index;
				CampaignAdapter.ItemViewHolder.onItemClick((CampaignAdapter) holder, campaignItem, intValue, view);
			}
			case 1 -> TvLiveAdapter.onBindClick((TvLiveAdapter) holder, index, (TvLive) item, view);
			case 2 -> AnalysisContentsAdapter.AnalysisPickViewHolder.handleItemClick((AnalysisContentsAdapter.AnalysisPickViewHolder) holder,
					index, (MatchAnalysisContent) item, view);
			case 3 -> AnalysisContentsAdapter.BettingLineViewHolder.handleItemClick((AnalysisContentsAdapter.BettingLineViewHolder) holder,
					index, (BettingLineContent) item, view);
			case 4 -> AnalysisContentsAdapter.TotoViewHolder.handleItemClick((AnalysisContentsAdapter.TotoViewHolder) holder, index,
					(TotoContent) item, view);
			case 5 -> AnalysisTtileAdapter.AnalystTitleHolder.onPastTypeClicked((AnalysisTtileAdapter.AnalystTitleHolder) holder, index,
					(PopularAnalysis) item, view);
			case 6 -> MyAnalystAdapter.MyAnalstViewHolder.onAnalystClicked((MyAnalystAdapter.MyAnalstViewHolder) holder, index,
					(MyAnalystList) item, view);
			case 7 -> PreviewHomeAdapter.PreviewHomeBannerHolder.onBannerClick((PreviewHomeAdapter.PreviewHomeBannerHolder) holder, index,
					(Banner) item, view);
			case 8 -> ListSortAdapter.SortHolder.handleItemClick((ListSortAdapter.SortHolder) holder, index, (LiveScoreItem) item, view);
			// Kind 9 and any value not matched above end here, casting to
			// PickSortAdapter.SortHolder and SortItem.
			default -> PickSortAdapter.SortHolder.onBindItemClick((PickSortAdapter.SortHolder) holder, index, (SortItem) item, view);
		}
	}
}
