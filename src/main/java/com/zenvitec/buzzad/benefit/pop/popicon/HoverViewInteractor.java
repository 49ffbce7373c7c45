/*
 * Connects a hover view's touch callbacks to pop listeners and an activity interface. setHoverView
 * registers FloatingTabListener and MessageViewDragListener on the view, which is held only
 * weakly. Dragging the message view slides it sideways, fades it with distance and broadcasts
 * REMOVE_PREVIEW, then IDLE on release or cancel. Tab taps go to the ContentActivityInterface to
 * open or close. collapseOnDocked is armed when an a.d tab drag starts and consumed when that tab
 * docks. onDestroy unregisters both listeners and drops every reference.
 */
package com.zenvitec.buzzad.benefit.pop.popicon;

import android.graphics.Point;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.lib.BuzzLog;

import io.eldavik.hover.g;
import io.eldavik.hover.state.a;
import io.eldavik.hover.y;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

public class HoverViewInteractor {
    /**
     * Copy-on-write sets let listeners add or remove themselves during a notify loop without a
     * ConcurrentModificationException; adding the same listener twice keeps one entry.
     */
    public final CopyOnWriteArraySet<OnPopEventListener> popInteractionListeners = new CopyOnWriteArraySet<>();
    public final CopyOnWriteArraySet<OnPreviewEventListener> previewInteractionListeners = new CopyOnWriteArraySet<>();
    /**
     * Set by FloatingTabListener.onDragStart and cleared in onDocked after it collapses the view.
     */
    public boolean collapseOnDocked = false;
    /**
     * Weak, so the interactor does not keep the view alive; every use checks get() for null.
     */
    public WeakReference<g> hoverView = new WeakReference<>(null);

    public final FloatingTabListener floatingTabListener = new FloatingTabListener();
    public final MessageViewDragListener messageViewDragListener = new MessageViewDragListener();

    @Nullable
    public ContentActivityInterface contentActivityInterface;

    public void setHoverView(@Nullable g hoverView) {
        // Passing null clears the reference and registers nothing.
        this.hoverView = new WeakReference<>(hoverView);
        if (hoverView != null) {
            hoverView.j.add(floatingTabListener);
            hoverView.setTabMessageViewInteractionListener(messageViewDragListener);
        }
    }

    public void addOnPopInteractionListener(@NonNull OnPopEventListener listener) {
        popInteractionListeners.add(listener);
    }

    public void addOnPreviewInteractionListener(@NonNull OnPreviewEventListener listener) {
        previewInteractionListeners.add(listener);
    }

    public void removeOnPopInteractionListener(@NonNull OnPopEventListener listener) {
        popInteractionListeners.remove(listener);
    }

    public void removeOnPreviewInteractionListener(@NonNull OnPreviewEventListener listener) {
        previewInteractionListeners.remove(listener);
    }

    public void setCollapseOnDocked(boolean collapseOnDocked) {
        this.collapseOnDocked = collapseOnDocked;
    }

    public void setContentActivityInterface(ContentActivityInterface contentActivityInterface) {
        this.contentActivityInterface = contentActivityInterface;
    }

    public void notifyPopModeChanged(PopState popState) {
        for (OnPopEventListener listener : popInteractionListeners) {
            listener.onPopStateChanged(popState);
        }
    }

    /**
     * After this the interactor holds no listeners, view or activity interface; the view is
     * detached only if it is still reachable.
     */
    public void onDestroy() {
        popInteractionListeners.clear();
        previewInteractionListeners.clear();
        g hoverView = this.hoverView.get();
        if (hoverView != null) {
            hoverView.j.remove(floatingTabListener);
            hoverView.setTabMessageViewInteractionListener(null);
        }
        contentActivityInterface = null;
        this.hoverView = new WeakReference<>(null);
    }

    /**
     * 팝콘 hover activity 관련 이벤트 처리
     */
    public final class FloatingTabListener implements g.e {
        @Override
        public void onDocked(a tab) {
            // Only an a.d tab with collapse armed collapses; the flag is cleared so a later dock
            // without a preceding drag does nothing.
            if (tab instanceof a.d && collapseOnDocked) {
                g hoverView = HoverViewInteractor.this.hoverView.get();
                if (hoverView != null) hoverView.f();
                setCollapseOnDocked(false);
            }
        }

        @Override
        public void onDragStart(a tab) {
            if (tab instanceof a.d) {
                g hoverView = HoverViewInteractor.this.hoverView.get();
                if (hoverView == null) return;
                y tabMessageView = hoverView.getTabMessageView();
                if (tabMessageView == null) return;

                tabMessageView.a(true, 1.0f);
                // Arms the one-time collapse that onDocked performs when this drag ends with the
                // tab docked.
                setCollapseOnDocked(true);
            }
        }

        @Override
        public void onTap(a tab) {
            // Read once into a local so the null check and the call use the same value.
            ContentActivityInterface hoverActivityInterface = contentActivityInterface;
            if (hoverActivityInterface == null) return;

            // a.b and a.d tabs open content, a.c closes it, and any other tab type is ignored.
            if (tab instanceof a.b
                    || tab instanceof a.d) {
                hoverActivityInterface.open(tab);
            } else if (tab instanceof a.c) {
                hoverActivityInterface.close();
            }
        }
    }

    public final class MessageViewDragListener extends g.g_2 {
        /**
         * Screen position where the current drag began; both are 0 when no drag is running.
         */
        public float startX, startY;

        public MessageViewDragListener() {
            reset();
        }

        public final void reset() {
            startX = 0;
            startY = 0;
        }

        @Override
        public void onDragStart(y tabMessageView, float screenX, float screenY) {
            // Stored so later moves keep the original height and alpha is measured from the
            // starting x.
            startX = screenX;
            startY = screenY;
            tabMessageView.c(new Point((int) screenX, (int) screenY));
            applyAlpha(tabMessageView, screenX);

            // Listeners such as PopHoverContent switch to the removal icon while the drag lasts.
            notifyPopModeChanged(PopState.REMOVE_PREVIEW);
        }

        @Override
        public void onDragTo(y tabMessageView, float screenX, float screenY) {
            // The y stays at startY, so the view moves only horizontally.
            tabMessageView.c(new Point((int) screenX, (int) startY));
            BuzzLog.d("HoverViewInteractor", "onDragTo : " + Math.abs(screenX - startX) / 200);
            applyAlpha(tabMessageView, screenX);
        }

        @Override
        public void onReleasedAt(y tabMessageView, float screenX, float screenY) {
            // The view always snaps back to its start at full opacity, since
            // calculateAlpha(startX) is 1.
            tabMessageView.c(new Point((int) startX, (int) startY));
            applyAlpha(tabMessageView, startX);

            float threshold = 300;
            // Past 300 px sideways the preview is hidden, ending at the alpha of the release
            // point: a release 350 px away gives 1 - 350/400 = 0.125.
            if (Math.abs(screenX - startX) > threshold) {
                applyAlpha(tabMessageView, startX);
                hidePreview(tabMessageView, calculateAlpha(screenX));
            }

            // IDLE is sent and the start reset whether or not the preview was hidden.
            notifyPopModeChanged(PopState.IDLE);
            reset();
        }

        @Override
        public void onDragCancel(y tabMessageView) {
            tabMessageView.c(new Point((int) startX, (int) startY));
            applyAlpha(tabMessageView, startX);

            notifyPopModeChanged(PopState.IDLE);
            reset();
        }

        @Override
        public void onTap(y tabMessageView) {
            ContentActivityInterface hoverActivityInterface = contentActivityInterface;
            if (hoverActivityInterface != null) {
                hoverActivityInterface.open(a.d.a);
            }
            // popMode를 IDLE로 바꾸지 않음
        }

        @Override
        public void onTouchDown(y tabMessageView) {
            // Raw touch events go to preview listeners without changing the pop state.
            for (OnPreviewEventListener listener : previewInteractionListeners) {
                listener.onTouchDown(tabMessageView);
            }
        }

        @Override
        public void onTouchUp(y tabMessageView) {
            for (OnPreviewEventListener listener : previewInteractionListeners) {
                listener.onTouchUp(tabMessageView);
            }
        }

        public final float calculateAlpha(float screenX) {
            // Fades linearly over 400 px of horizontal distance and clamps to 0..1: startX 100 and
            // screenX 300 give 1 - 200/400 = 0.5, and 400 px or more gives 0.
            return 1 - Math.max(0, Math.min(1, Math.abs(screenX - startX) / 400));
        }

        public final void applyAlpha(View view, float screenX) {
            view.setAlpha(calculateAlpha(screenX));
        }
    }

    public interface OnPopEventListener {
        void onPopStateChanged(PopState state);
    }

    public interface OnPreviewEventListener {
        void onTouchDown(y tabMessageView);
        void onTouchUp(y tabMessageView);
    }

    public void showPreview() {
        g hoverView = this.hoverView.get();
        if (hoverView != null) {
            hoverView.preview();
        }
    }

    /**
     * Plays the message view's hide with the given end alpha, then collapses the hover view with
     * the same call onDocked uses, if the view is still alive.
     */
    public void hidePreview(y tabMessageView, float endAlpha) {
        tabMessageView.a(false, endAlpha);

        g hoverView = this.hoverView.get();
        if (hoverView != null) {
            hoverView.f();
        }
    }

    public interface ContentActivityInterface {
        void open(a tab);
        void close();
    }

    /**
     * A message drag sends REMOVE_PREVIEW then IDLE; REWARD_READY comes only from outside callers
     * of notifyPopModeChanged.
     */
    public enum PopState {
        IDLE, REMOVE_PREVIEW, REWARD_READY
    }
}
