/*
 * Routes clicks on list items that need their position. It stores a target, usually a view holder,
 * an item, the item's position and an integer type. On click it casts the target and, where a case
 * needs it, the item, then passes them with the position and clicked view to a static handler on
 * the matching adapter class. Cases 0 to 9 are listed, and any other type goes to the lounge video
 * handler.
 */
package com.prinorio.custom.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.prinorio.model.AiRecommend;
import com.prinorio.model.GalleryCameraModel;
import com.prinorio.model.PickBest;
import com.prinorio.network.respone.RankResponse;
import com.prinorio.network.respone.WChannelVedioListModel;
import com.prinorio.network.respone.lounge.NewsListItem;

import java.util.ArrayList;

// Shared click listener for positioned items; the type selects which holder handler receives the click.
public final class HolderClickListener2 implements View.OnClickListener
{
    public final int type;
    public final Object target;
    public final Object item;
    public final int position;

    /**
     * Shortcut for image pager clicks. It fixes the type at 5, keeps the parent ViewGroup as the
     * target and the ImagePagerAdapter as the item.
     */
    public HolderClickListener2(ViewGroup viewGroup, ImagePagerAdapter imagePagerAdapter, int i)
    {
        this.type = 5;
        this.target = viewGroup;
        this.item = imagePagerAdapter;
        this.position = i;
    }

    /**
     * Note the argument order (target, position, item, type), which differs from the order of the
     * fields. Swapping item and target compiles but fails with a ClassCastException on the first
     * click.
     */
    public HolderClickListener2(Object target, int position, Object item, int type)
    {
        this.type = type;
        this.target = target;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.type) {
            case 0:
                GalleryCameraModel galleryCameraModel = (GalleryCameraModel) this.item;

                // Here the target is cast to GalleryCameraAdapter.ActionListener, not to a view
                // holder, so the caller stores the listener itself.
                GalleryCameraAdapter.ImageViewHolder.onImageClick(
                        ((GalleryCameraAdapter.ActionListener) this.target),
                        this.position,
                        galleryCameraModel,
                        view
                );
                break;

            case 1:
                PickBest pickBest = (PickBest) this.item;

                BestPickAdapter.BestPickHolder.onPickBestClick(
                        ((BestPickAdapter.BestPickHolder) this.target),
                        this.position,
                        pickBest,
                        view
                );
                break;

            case 2:
                // Cases 2 and 4 hand the item on uncast as an Object, so the receiving holder
                // method decides its type.
                FreepickHomeAdapter.TitleHolder.onTitleClick(
                        ((FreepickHomeAdapter.TitleHolder) this.target),
                        this.position,
                        this.item,
                        view
                );
                break;

            case 3:
                AiRecommend aiRecommend = (AiRecommend) this.item;

                HomeAiAdapter.HomeAiHolder.onAiRecommendClick(
                        ((HomeAiAdapter.HomeAiHolder) this.target),
                        this.position,
                        aiRecommend,
                        view
                );
                break;

            case 4:
                HomeEContentsAdapter.HomeEContentsHolder.onContentsClick(
                        (HomeEContentsAdapter.HomeEContentsHolder) this.target,
                        this.position,
                        this.item,
                        view
                );
                break;

            case 5:
                ImagePagerAdapter imagePagerAdapter = (ImagePagerAdapter) this.item;

                // This case calls a static method on ImagePagerAdapter itself and passes the
                // parent ViewGroup as the first argument. It pairs with the three-argument
                // constructor.
                ImagePagerAdapter.onImageClick(
                        (ViewGroup) this.target,
                        imagePagerAdapter,
                        this.position,
                        view
                );
                break;

            case 6:
                // Cases 6 and 7 pass the stored position together with the whole list rather than
                // a single item.
                LoungeHomeAdapter.NewsSectorViewHolder.onNewsClick(
                        (LoungeHomeAdapter.NewsSectorViewHolder) this.target,
                        this.position,
                        (ArrayList) this.item,
                        view
                );
                break;

            case 7:
                LoungeHomeAdapter.VideoSectorViewHolder.onVideoClick(
                        (LoungeHomeAdapter.VideoSectorViewHolder) this.target,
                        this.position,
                        (ArrayList) this.item,
                        view
                );
                break;

            case 8:
                NewsListItem newsListItem = (NewsListItem) this.item;

                LoungeNewsAdapter.NewsViewHolder.onNewsClick(
                        (LoungeNewsAdapter.NewsViewHolder) this.target,
                        this.position,
                        newsListItem,
                        view
                );
                break;

            case 9:
                LoungeRankAdapter.RankViewHolder.onRankClick(
                        (LoungeRankAdapter.RankViewHolder) this.target,
                        this.position,
                        (RankResponse.RankItem) this.item,
                        view
                );
                break;

            default:
                // Reached for type 10 and for any other value not listed above. The item must be a
                // VideoList and the target a LoungeVideoAdapter.VideoViewHolder.
                WChannelVedioListModel.Data.VideoList videoList = (WChannelVedioListModel.Data.VideoList) this.item;

                LoungeVideoAdapter.VideoViewHolder.onVideoClick(
                        (LoungeVideoAdapter.VideoViewHolder) this.target,
                        this.position,
                        videoList,
                        view
                );
        }
    }
}
