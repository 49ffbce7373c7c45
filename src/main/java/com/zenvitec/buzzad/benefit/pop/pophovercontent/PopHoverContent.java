/*
 * Hover content that pairs a pop icon view with an optional message view and reacts to pop state
 * changes. The interactor's listener callback swaps the icon to the theme resource for that state
 * and records both the resource and the state. Callers can read these back through the getters,
 * which return null until the first state change. A separate method fades the icon back to full
 * opacity.
 */
package com.zenvitec.buzzad.benefit.pop.pophovercontent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.pop.BuzzAdPopTheme;
import com.zenvitec.buzzad.benefit.pop.message.PopMessageView;
import com.zenvitec.buzzad.benefit.pop.popicon.HoverViewInteractor;
import com.zenvitec.buzzad.benefit.pop.popicon.HoverViewInteractor.OnPopEventListener;
import com.zenvitec.buzzad.benefit.pop.popicon.HoverViewInteractor.PopState;
import com.zenvitec.buzzad.benefit.pop.popicon.PopIconView;

import io.eldavik.hover.e;

public class PopHoverContent extends e implements OnPopEventListener {
    /**
     * Length of the fade run by showVisibilityAnimation, in milliseconds.
     */
    public static final long VISIBILITY_ANIMATION_DURATION_MS = 300;

    public final BuzzAdPopTheme theme;

    @Nullable
    public PopState popState;

    @Nullable
    public Integer currentIconRes;

    public PopHoverContent(@NonNull PopIconView iconView, BuzzAdPopTheme theme, @Nullable PopMessageView messageView) {
        // Both views are wrapped for the base class; messageView may be null here.
        super(new e.b(iconView), new e.b(messageView));
        this.theme = theme;
    }

    public PopIconView getPopIconView() {
        // Casts the icon slot back to PopIconView; the constructor is where this slot is filled
        // with a PopIconView.
        return (PopIconView) getIconView().a;
    }

    @Override
    public void onPopStateChanged(PopState state) {
        PopIconView popIconView = getPopIconView();
        switch (state) {
            case REWARD_READY:
                popIconView.setIcon(theme.getRewardReadyIconResId());
                currentIconRes = theme.getRewardReadyIconResId();
                break;
            case REMOVE_PREVIEW:
                popIconView.setIcon(theme.getRemovePreviewIconResId());
                currentIconRes = theme.getRemovePreviewIconResId();
                break;
            default:
                popIconView.setIcon(theme.getIconResId());
                currentIconRes = theme.getIconResId();
                break;
        }
        popState = state;
    }

    /**
     * Fades the pop icon back to full opacity, undoing an idle-mode dimming.
     */
    public void showVisibilityAnimation() {
        getPopIconView().animate().alpha(1f).setDuration(VISIBILITY_ANIMATION_DURATION_MS).start();
    }

    @Nullable
    public Integer getCurrentIconRes() {
        return currentIconRes;
    }

    @Nullable
    public PopState getPopState() {
        return popState;
    }
}
