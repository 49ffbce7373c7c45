// Stand-in for the hover overlay library's window view controller (shipped under a gson package name): adds, moves and removes overlay windows.
package com.google.gson;

import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class b {
    private final WindowManager windowManager;

    public b(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    public int g() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void addView(int width, int height, boolean touchable, View view, Point position, int gravity) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        if (!touchable) flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, type, flags, PixelFormat.TRANSLUCENT);
        params.gravity = gravity;
        params.x = position.x;
        params.y = position.y;
        if (view.getParent() == null) windowManager.addView(view, params);
        else windowManager.updateViewLayout(view, params);
    }

    public void moveViewTo(View view, Point position) {
        if (view.getParent() == null) return;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        params.x = position.x;
        params.y = position.y;
        windowManager.updateViewLayout(view, params);
    }

    public void removeView(View view) {
        if (view.getParent() != null) windowManager.removeViewImmediate(view);
    }
}
