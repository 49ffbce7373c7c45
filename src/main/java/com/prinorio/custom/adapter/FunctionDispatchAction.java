/*
 * Adapts holder callbacks to Kotlin's Function1 so they can be passed where a single-argument
 * lambda is expected. invoke casts its argument to View, casts the stored argument to the type the
 * chosen case needs, and returns whatever the static handler on the matching adapter class
 * returns. Passing anything other than a View to invoke fails with a ClassCastException.
 */
package com.prinorio.custom.adapter;

import android.view.View;

import com.prinorio.model.cheer.Cheer;
import com.prinorio.network.respone.payment.PreviewInfo;
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse;

import kotlin.jvm.functions.Function1;

// Shared view callback; the type selects which holder handler receives the view.
public final class FunctionDispatchAction implements Function1
{
    /**
     * Cases 0 to 3 each have a handler, and any other value goes to the VideoCommentAdapter reply
     * action.
     */
    public final int    type;
    public final Object receiver;
    public final Object argument;

    public FunctionDispatchAction(Object receiver, Object argument, int type)
    {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }


    @Override
    public final Object invoke(Object obj)
    {
        switch (this.type)
        {
            case 0:
                // The argument is passed on uncast as an Object, so the BestPickHolder handler
                // determines what it must be.
                Object observers = this.argument;
                View view = (View) obj;

                return BestPickAdapter.BestPickHolder.invokeItemAction(
                        (BestPickAdapter.BestPickHolder) this.receiver,
                        observers,
                        view
                );

            case 1:
                Cheer cheer = (Cheer) this.argument;
                View view2 = (View) obj;

                return InboxAdapter.ManagerViewHolder.invokeCheerAction(
                        (InboxAdapter.ManagerViewHolder) this.receiver,
                        cheer,
                        view2
                );

            case 2:
                PickDetailReplyResponse.Reply reply = (PickDetailReplyResponse.Reply) this.argument;
                View view3 = (View) obj;

                return PickReplyAdapter.ReplyViewHolder.invokeReplyAction(
                        (PickReplyAdapter.ReplyViewHolder) this.receiver,
                        reply,
                        view3
                );

            case 3:
                PreviewInfo previewInfo = (PreviewInfo) this.argument;
                View view4 = (View) obj;

                // Unlike the other cases, the receiver here is cast to a Function1 rather than to
                // a view holder, so the handler gets another callback together with the preview
                // info.
                return PreviewHistoryAdapter.PreviewHistoryItemHolder.invokePreviewAction(
                        (Function1) this.receiver,
                        previewInfo,
                        view4
                );

            default:
                PickDetailReplyResponse.Reply reply2 = (PickDetailReplyResponse.Reply) this.argument;
                View view5 = (View) obj;

                // Both case 2 and this default take a Reply but route to different adapters.
                // Choosing the type therefore decides whether the pick reply list or the video
                // comment list handles the action.
                return VideoCommentAdapter.ReplyViewHolder.invokeReplyAction(
                        (VideoCommentAdapter.ReplyViewHolder) this.receiver,
                        reply2,
                        view5
                );
        }
    }
}
