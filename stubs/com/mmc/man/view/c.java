// Stand-in for the Mezzo Media MAN SDK: a banner view that stays empty; a request reports no fill through onAdFailCode.
package com.mmc.man.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mmc.man.b;
import com.mmc.man.data.AdData;

public class c extends FrameLayout {
    public static boolean m;

    private ViewGroup container;
    private AdData adData;
    private b listener;

    public c(Context context) {
        super(context);
    }

    public void a(ViewGroup container) {
        this.container = container;
    }

    public void i(AdData adData, b listener) {
        this.adData = adData;
        this.listener = listener;
    }

    public void h() {
        final b target = listener;
        final String id = adData == null ? null : adData.getId();
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdFailCode(this, id, "banner", "404", "no fill"));
        }
    }

    public void g() {
        listener = null;
        if (container != null) {
            container.removeAllViews();
        }
    }
}
