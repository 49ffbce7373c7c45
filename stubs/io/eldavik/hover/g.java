// Stand-in for the hover overlay library's floating view: an icon window that docks to a screen side, a preview message beside it, drag to exit.
package io.eldavik.hover;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class g extends FrameLayout {
    public final Set<e> j = new CopyOnWriteArraySet<>();
    public final Set<b> k = new CopyOnWriteArraySet<>();
    public boolean l;
    public final a c;
    public final Model g = new Model();
    public final com.google.gson.b e;

    private final int marginBetweenIconAndPreview;
    private final int marginBetweenIconAndScreenEdge;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable idleRunnable = this::onIdle;
    private io.eldavik.hover.state.a state = io.eldavik.hover.state.a.b.INSTANCE;
    private y tabMessageView;
    private g_2 tabMessageViewListener;
    private c idleAction;
    private long idleTimeInMillis = -1;
    private s onExitListener;
    private Point positionToHide;
    private boolean idle;

    public g(Context context, int marginBetweenIconAndPreview, int marginBetweenIconAndScreenEdge,
             com.google.gson.b windowViewController, io.eldavik.hover.t.a dockPosition) {
        super(context);
        this.marginBetweenIconAndPreview = marginBetweenIconAndPreview;
        this.marginBetweenIconAndScreenEdge = marginBetweenIconAndScreenEdge;
        this.e = windowViewController;
        this.g.f = dockPosition;
        this.c = new a(context);
        this.c.setOnTouchListener(new IconTouchListener());
    }

    public ViewGroup getTabIconView() {
        return c;
    }

    public y getTabMessageView() {
        return tabMessageView;
    }

    public io.eldavik.hover.state.a getState() {
        return state;
    }

    public void setTabMessageViewInteractionListener(g_2 listener) {
        this.tabMessageViewListener = listener;
    }

    public void setIdleAction(c idleAction) {
        this.idleAction = idleAction;
    }

    public void setIdleTimeInMillis(long idleTimeInMillis) {
        this.idleTimeInMillis = idleTimeInMillis;
        scheduleIdle();
    }

    public void setOnExitListener(s onExitListener) {
        this.onExitListener = onExitListener;
    }

    public void setPositionToHide(Point positionToHide) {
        this.positionToHide = positionToHide;
    }

    public void setHoverContent(io.eldavik.hover.e content) {
        g.e = content;
        if (tabMessageView != null) {
            e.removeView(tabMessageView);
            tabMessageView = null;
        }
        View message = content == null || content.getMessageView() == null ? null : content.getMessageView().a;
        if (message != null) {
            if (message.getParent() instanceof ViewGroup) ((ViewGroup) message.getParent()).removeView(message);
            tabMessageView = new y(getContext(), e);
            tabMessageView.addView(message);
            tabMessageView.setOnTouchListener(new MessageTouchListener());
        }
    }

    public void d(int width, int height, boolean touchable, View view, Point position, int gravity) {
        e.addView(width, height, touchable, view, position, gravity);
    }

    /** Shows the preview message beside the docked icon. */
    public void preview() {
        if (tabMessageView == null || !l) return;
        Point dock = iconPosition();
        boolean right = g.f != null && g.f.side == 1;
        int x = right ? dock.x - marginBetweenIconAndPreview : dock.x + c.getWidth() + marginBetweenIconAndPreview;
        d(e.g(), e.g(), true, tabMessageView, new Point(x, dock.y), Gravity.TOP | (right ? Gravity.RIGHT : Gravity.LEFT));
        tabMessageView.a(true, 1f);
        state = io.eldavik.hover.state.a.d.INSTANCE;
        for (b listener : k) listener.onPreviewed();
    }

    /** Collapses to the icon alone. */
    public void f() {
        if (tabMessageView != null) e.removeView(tabMessageView);
        state = io.eldavik.hover.state.a.b.INSTANCE;
        for (b listener : k) listener.onCollapsed();
        scheduleIdle();
    }

    /** Closes the view: both windows leave the screen. */
    public void e(boolean animate) {
        handler.removeCallbacks(idleRunnable);
        if (tabMessageView != null) e.removeView(tabMessageView);
        e.removeView(c);
        l = false;
        for (b listener : k) listener.onClosed();
    }

    private Point iconPosition() {
        if (c.getParent() != null && c.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) c.getLayoutParams();
            return new Point(params.x, params.y);
        }
        return g.f != null ? g.f.a() : new Point();
    }

    private void scheduleIdle() {
        handler.removeCallbacks(idleRunnable);
        if (idle && idleAction != null) idleAction.restoreState(c);
        idle = false;
        if (idleTimeInMillis >= 0) handler.postDelayed(idleRunnable, idleTimeInMillis);
    }

    private void onIdle() {
        idle = true;
        if (idleAction != null) idleAction.changeState(c);
    }

    private void dock(Point dropped) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        boolean right = dropped.x > screenWidth / 2;
        int x = right ? screenWidth - c.getWidth() - marginBetweenIconAndScreenEdge : marginBetweenIconAndScreenEdge;
        float percentage = (float) dropped.y / Math.max(1, getResources().getDisplayMetrics().heightPixels);
        g.f = new io.eldavik.hover.t.a(right ? 1 : 0, percentage);
        e.moveViewTo(c, new Point(x, dropped.y));
        for (e listener : j) listener.onDocked(state);
    }

    private final class IconTouchListener implements OnTouchListener {
        private float downX, downY;
        private Point start;
        private boolean dragging;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    start = iconPosition();
                    dragging = false;
                    handler.removeCallbacks(idleRunnable);
                    if (idle && idleAction != null) idleAction.restoreState(c);
                    idle = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                    if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        dragging = true;
                        for (e listener : j) listener.onDragStart(state);
                    }
                    if (dragging) e.moveViewTo(c, new Point(start.x + (int) dx, start.y + (int) dy));
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragging) {
                        for (e listener : j) listener.onTap(state);
                    } else {
                        Point dropped = new Point(start.x + (int) (event.getRawX() - downX), start.y + (int) (event.getRawY() - downY));
                        if (positionToHide != null && Math.hypot(dropped.x - positionToHide.x, dropped.y - positionToHide.y) < c.getWidth() + marginBetweenIconAndScreenEdge) {
                            if (onExitListener != null) onExitListener.onExit();
                            e(true);
                            return true;
                        }
                        dock(dropped);
                    }
                    scheduleIdle();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) dock(iconPosition());
                    scheduleIdle();
                    return true;
                default:
                    return false;
            }
        }
    }

    private final class MessageTouchListener implements OnTouchListener {
        private boolean dragging;
        private float downX, downY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            g_2 listener = tabMessageViewListener;
            if (listener == null) return false;
            y message = tabMessageView;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    dragging = false;
                    listener.onTouchDown(message);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        dragging = true;
                        listener.onDragStart(message, downX, downY);
                    }
                    if (dragging) listener.onDragTo(message, event.getRawX(), event.getRawY());
                    return true;
                case MotionEvent.ACTION_UP:
                    listener.onTouchUp(message);
                    if (dragging) listener.onReleasedAt(message, event.getRawX(), event.getRawY());
                    else listener.onTap(message);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    listener.onTouchUp(message);
                    if (dragging) listener.onDragCancel(message);
                    return true;
                default:
                    return false;
            }
        }
    }

    /** The icon window; g is its running appear animation. */
    public static class a extends FrameLayout {
        public AnimatorSet g;

        public a(Context context) {
            super(context);
        }
    }

    public static class Model {
        public io.eldavik.hover.e e;
        public io.eldavik.hover.t.a f;
    }

    public static class w {
        public static g a(Context context, int marginBetweenIconAndPreview, int marginBetweenIconAndScreenEdge,
                          com.google.gson.b windowViewController, io.eldavik.hover.t.a dockPosition) {
            return new g(context, marginBetweenIconAndPreview, marginBetweenIconAndScreenEdge, windowViewController, dockPosition);
        }
    }

    public interface b {
        void onHidden();
        void onPreviewed();
        void onCollapsed();
        void onClosed();
    }

    public interface c {
        void changeState(View iconView);
        void restoreState(View iconView);
    }

    public interface e {
        void onDocked(io.eldavik.hover.state.a tab);
        void onDragStart(io.eldavik.hover.state.a tab);
        void onTap(io.eldavik.hover.state.a tab);
    }

    public abstract static class g_2 {
        public abstract void onDragStart(y tabMessageView, float screenX, float screenY);
        public abstract void onDragTo(y tabMessageView, float screenX, float screenY);
        public abstract void onReleasedAt(y tabMessageView, float screenX, float screenY);
        public abstract void onDragCancel(y tabMessageView);
        public abstract void onTap(y tabMessageView);
        public abstract void onTouchDown(y tabMessageView);
        public abstract void onTouchUp(y tabMessageView);
    }
}
