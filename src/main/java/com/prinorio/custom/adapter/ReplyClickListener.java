/*
 * A click listener that sends a reply row's clicks to one of four static ReplyViewHolder
 * callbacks, passing the captured holder, reply and clicked view. kind 0 opens the profile, 1
 * reports, 2 blocks, and any other value deletes.
 */
package com.prinorio.custom.adapter;

import android.view.View;

import com.prinorio.network.respone.picksharing.PickDetailReplyResponse;

public final class ReplyClickListener implements View.OnClickListener {
    // Selects which holder callback is invoked
    public final int kind;
    public final PickReplyAdapter.ReplyViewHolder holder;
    public final PickDetailReplyResponse.Reply reply;

    public ReplyClickListener(PickReplyAdapter.ReplyViewHolder replyViewHolder, PickDetailReplyResponse.Reply reply, int i) {
        this.kind = i;
        this.holder = replyViewHolder;
        this.reply = reply;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PickReplyAdapter.ReplyViewHolder.onProfileClick(this.holder, this.reply, view);
                return;
            case 1:
                PickReplyAdapter.ReplyViewHolder.onReportClick(this.holder, this.reply, view);
                return;
            case 2:
                PickReplyAdapter.ReplyViewHolder.onBlockClick(this.holder, this.reply, view);
                return;
            // Any kind outside 0 to 2, such as 3, 7 or a negative value, falls through to the
            // delete callback.
            default:
                PickReplyAdapter.ReplyViewHolder.onDeleteClick(this.holder, this.reply, view);
                return;
        }
    }
}
