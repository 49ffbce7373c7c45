// Stand-in for the FIVE ad SDK: a custom layout ad view that stays empty; a load reports no ad through onFiveAdError.
package com.five_corp.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class FiveAdCustomLayout extends FrameLayout implements FiveAdInterface {
    private FiveAdListener listener;
    private FiveAdState state = FiveAdState.NOT_LOADED;

    public FiveAdCustomLayout(Context context, String slotId) {
        super(context);
    }

    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }

    public void loadAdAsync() {
        state = FiveAdState.ERROR;
        FiveAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onFiveAdError(this, FiveAdListener.ErrorCode.NO_AD));
    }

    @Override
    public FiveAdState getState() {
        return state;
    }
}
