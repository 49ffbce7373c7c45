/*
 * Lets one listener class serve several unrelated list rows. It stores an untyped receiver and
 * argument with an integer type, and on click casts both to the types that case expects. It then
 * hands them and the clicked view to a static handler on the matching adapter's holder or binding
 * class. The caller must pair the type with matching receiver and argument objects.
 */
package com.prinorio.custom.adapter;

import android.view.View;

import com.prinorio.databinding.ListItemRankEarnBinding;
import com.prinorio.databinding.ListItemRankHitBinding;
import com.prinorio.databinding.ListItemRankLikeBinding;
import com.prinorio.model.cheer.Cheer;
import com.prinorio.model.live.DeletedLeagueInfo;
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse;
import com.prinorio.network.respone.rank.PickShareRankResponse;

// Shared click listener; the type selects which holder handler receives the click.
public final class ClickDispatchListener implements View.OnClickListener
{
    /**
     * Chooses the case in onClick. Values 0 to 4 have their own handlers and any other value goes
     * to the reply handler in the default branch.
     */
    public final int type;
    /**
     * Declared as Object so one class can carry different holders and bindings. The cast only
     * happens when the click arrives, so a wrong pairing surfaces as a ClassCastException on tap
     * rather than at construction.
     */
    public final Object receiver;
    public final Object argument;

    public ClickDispatchListener(Object receiver, Object argument, int type)
    {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }


    @Override
    public final void onClick(View view)
    {
        switch (this.type) {
            case 0:
                DeletedLeagueListAdapter.DeletedLeagueViewHolder.onDeletedLeagueClick(
                        (DeletedLeagueListAdapter.DeletedLeagueViewHolder) this.receiver,
                        (DeletedLeagueInfo) this.argument,
                        view
                );
                break;

            case 1:
                InboxAdapter.ManagerViewHolder.onCheerClick(
                        (InboxAdapter.ManagerViewHolder) this.receiver,
                        (Cheer) this.argument,
                        view
                );
                break;

            case 2:
                // Cases 2, 3 and 4 all take the same PickShareRankInfo argument. They differ only
                // in the binding type of the receiver and in the holder class whose handler runs,
                // so the type alone separates earn, hit and like rows.
                ListItemRankEarnBinding binding = (ListItemRankEarnBinding) this.receiver;
                PickShareRankResponse.PickShareRankInfo pickShareRankInfo = (PickShareRankResponse.PickShareRankInfo) this.argument;

                PickShareRankAdapter.PickShareEarnHolder.onRankInfoClick(
                        binding,
                        pickShareRankInfo,
                        view
                );
                break;

            case 3:
                ListItemRankHitBinding binding2 = (ListItemRankHitBinding) this.receiver;
                PickShareRankResponse.PickShareRankInfo pickShareRankInfo2 = (PickShareRankResponse.PickShareRankInfo) this.argument;

                PickShareRankAdapter.PickShareHitHolder.onRankInfoClick(
                        binding2,
                        pickShareRankInfo2,
                        view
                );
                break;

            case 4:
                ListItemRankLikeBinding binding3 = (ListItemRankLikeBinding) this.receiver;
                PickShareRankResponse.PickShareRankInfo pickShareRankInfo3 = (PickShareRankResponse.PickShareRankInfo) this.argument;

                PickShareRankAdapter.PickShareRankHolder.onRankInfoClick(
                        binding3,
                        pickShareRankInfo3,
                        view
                );
                break;

            default:
                // Any type outside 0 to 4 lands here and is treated as a VideoCommentAdapter reply
                // click. The receiver must then be that adapter's ReplyViewHolder and the argument
                // a PickDetailReplyResponse.Reply.
                VideoCommentAdapter.ReplyViewHolder.onReplyClick(
                        (VideoCommentAdapter.ReplyViewHolder) this.receiver,
                        (PickDetailReplyResponse.Reply) this.argument,
                        view
                );
        }
    }
}
