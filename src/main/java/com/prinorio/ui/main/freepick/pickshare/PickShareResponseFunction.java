/*
 * Wraps an F1 callback so that a response can be handed to a static handler together with it. No
 * view model instance is bound, so the handlers receive only the callback and the response.
 */
package com.prinorio.ui.main.freepick.pickshare;

import com.prinorio.base.function.F1;
import com.prinorio.network.respone.BaseResponse;
import com.prinorio.network.respone.VideoListResponse;
import com.prinorio.ui.main.freepick.vcontents.VideoContentViewModel;

import kotlin.jvm.functions.Function1;

public final class PickShareResponseFunction implements Function1 {
    public final int selector;
    public final F1 callback;

    public PickShareResponseFunction(F1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // Selectors 0 to 2 route a BaseResponse to the PickDetailViewModel reply-report,
        // pick-delete and pick-register handlers. Selector 3 and any other value expect a
        // VideoListResponse for VideoContentViewModel.deliverVideoList.
        switch (this.selector) {
            case 0:
                result = PickDetailViewModel.onReportReplySuccess(this.callback, (BaseResponse) value);
                return result;
            case 1:
                result = PickDetailViewModel.onDeletePickSuccess(this.callback, (BaseResponse) value);
                return result;
            case 2:
                result = PickDetailViewModel.onRegisterPickSuccess(this.callback, (BaseResponse) value);
                return result;
            default:
                result = VideoContentViewModel.deliverVideoList(this.callback, (VideoListResponse) value);
                return result;
        }

    }
}
