/*
 * Acts both as an AndroidX window-insets listener and as a one-argument callback from the video ad
 * code, carrying a single boolean. Inset handling always goes to
 * InsetUtil.applyStatusBarInsetListener with that flag and ignores kind. The callback casts its
 * argument to d00.g and passes it with the flag to a static target on ai chosen by kind.
 */
package com.prinorio.util;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.naver.ads.internal.video.ai;
import com.naver.ads.internal.video.d00;
import com.naver.ads.internal.video.ms;

public final class WindowInsetsDispatcher implements OnApplyWindowInsetsListener, ms.a_2 {
    public final int kind;
    public final boolean flag;

    public WindowInsetsDispatcher(boolean z, int i) {
        this.kind = i;
        this.flag = z;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return InsetUtil.applyStatusBarInsetListener(this.flag, view, windowInsetsCompat);
    }

    @Override // com.naver.ads.internal.video.ms.a_2
    public void invoke(Object obj) {
        // Kinds 1 and 2 have their own targets; 0 and every other value go to the nested ai.c.a.
        switch (this.kind) {
            case 1:
                ai.a(this.flag, (d00.g) obj);
                return;
            case 2:
                ai.b(this.flag, (d00.g) obj);
                return;
            default:
                ai.c.a(this.flag, (d00.g) obj);
                return;
        }
    }
}
