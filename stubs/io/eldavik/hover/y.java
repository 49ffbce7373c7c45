// Stand-in for the hover overlay library's preview message window, shown beside the icon.
package io.eldavik.hover;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;

public class y extends FrameLayout {
    private final com.google.gson.b windowController;

    public y(Context context, com.google.gson.b windowController) {
        super(context);
        this.windowController = windowController;
    }

    public void a(boolean visible, float alpha) {
        setAlpha(alpha);
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void c(Point position) {
        windowController.moveViewTo(this, position);
    }
}
