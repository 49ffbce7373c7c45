/*
 * A FrameLayout toolbar with a left icon and title and a right row of menu buttons, themed from
 * the Pop unit's feed theme. The two-argument constructor inflates the base layout, adds
 * separately inflated left and right-menu layouts to their containers, and tints the icon with the
 * theme's primary color. buildDefaultMenuItemView chooses an icon and tint for each ToolbarItem.
 * addRightMenuButton appends the result to the right row, which setRightMenuIconTint later walks.
 */
package com.zenvitec.buzzad.benefit.pop.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.pop.PopConfig;
import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager;
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme;

public class PopToolbar extends FrameLayout {
    /**
     * Set by the inflating constructor from the inflated left and right-menu layouts.
     */
    public ImageView iconView;
    public TextView titleView;
    public ViewGroup rightMenuLayout;
    public ViewGroup leftLayout;

    /**
     * Used in buildDefaultMenuItemView, where Inquiry is the fallback branch, so any value not
     * matched earlier gets the question icon.
     */
    public enum ToolbarItem {
        Settings, Inquiry, Potto, Roulette
    }

    public PopToolbar(Context context) {
        this(context, null);
    }

    public PopToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as root attaches the base layout, so findViewById below searches it.
        // The left and right parts are inflated unattached and added explicitly.
        View.inflate(context, R.layout.bz_view_pop_toolbar_default, this);
        ViewGroup toolbarLeftLayout = findViewById(R.id.toolbarLeftLayout);
        leftLayout = (ViewGroup) View.inflate(context, R.layout.bz_view_pop_toolbar_default_left, null);
        toolbarLeftLayout.addView(leftLayout);
        // Searched within the left container, which by now holds leftLayout.
        iconView = toolbarLeftLayout.findViewById(R.id.imageIcon);
        titleView = toolbarLeftLayout.findViewById(R.id.textTitle);
        // The theme tint is applied once at construction; setIconTint can replace it later.
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(getTheme().colorPrimary(context)));

        ViewGroup toolbarRightMenuLayout = findViewById(R.id.toolbarRightMenuLayout);
        rightMenuLayout = (ViewGroup) View.inflate(context, R.layout.benefit_pop_default_toolbar_menu, null);
        toolbarRightMenuLayout.addView(rightMenuLayout);
    }

    public PopToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addRightMenuButton(PopMenuImageView view) {
        // Buttons are appended in call order, and nothing checks for duplicates.
        rightMenuLayout.addView(view);
    }

    public void setIconResource(@DrawableRes int drawable) {
        iconView.setImageResource(drawable);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        // Requests a new layout pass so that a title of a different length is measured again.
        titleView.requestLayout();
    }

    public void setTitleTextAppearance(@StyleRes int textAppearance) {
        TextViewCompat.setTextAppearance(titleView, textAppearance);
    }

    public void setIconTint(@ColorInt int color) {
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(color));
    }

    public void setIconOnClickListener(@Nullable View.OnClickListener listener) {
        iconView.setOnClickListener(listener);
    }

    /**
     * Retints the right menu buttons that already carry a tint; untinted icons keep their colours.
     */
    public void setRightMenuIconTint(@ColorInt int color) {
        // Only direct children of the right row are visited, and children that are not
        // PopMenuImageView are skipped.
        for (int i = 0; i < rightMenuLayout.getChildCount(); i++) {
            View child = rightMenuLayout.getChildAt(i);
            if (child instanceof PopMenuImageView) {
                ((PopMenuImageView) child).changeTint(color);
            }
        }
    }

    /**
     * With no PopConfig registered, the default feed theme is used. Otherwise the theme is keyed
     * by the unit id of PopConfig's FeedConfig, which must then be non-null.
     */
    private ZenvitecTheme<BuzzAdFeedTheme> getTheme() {
        PopConfig popConfig = BuzzAdBenefitBase.getInstance().getConfig()
                .getUnitConfig(PopConfig.class);
        if (popConfig == null) {
            return BuzzAdFeedTheme.getDefault();
        } else {
            return FeedThemeManager.get(popConfig.getFeedConfig().getUnitId());
        }
    }

    @NonNull
    public PopMenuImageView buildDefaultMenuItemView(@NonNull ToolbarItem type, @NonNull Context context) {
        // The theme is read once per button. Potto and Settings take its primary color as tint,
        // Roulette keeps its icon colors, and any other type gets the question icon with the
        // bzv_gray_light color resource.
        ZenvitecTheme<BuzzAdFeedTheme> theme = getTheme();
        if (type == ToolbarItem.Potto) {
            PopMenuImageView popMenuItemView = buildDefaultMenuItemView(context, R.drawable.benefit_pop_ic_potto_ball);
            popMenuItemView.setIconTint(theme.colorPrimary(context));
            return popMenuItemView;

        } else if (type == ToolbarItem.Roulette) {
            PopMenuImageView popMenuItemView = buildDefaultMenuItemView(context, R.drawable.bz_feed_toolbar_roulette);
            return popMenuItemView;
        } else if (type == ToolbarItem.Settings) {
            PopMenuImageView popMenuItemView = buildDefaultMenuItemView(context, R.drawable.bzv_ic_menu_hamburger);
            popMenuItemView.setIconTint(theme.colorPrimary(context));
            return popMenuItemView;
        } else {
            return buildDefaultMenuItemView(context, R.drawable.bzv_ic_square_question, R.color.bzv_gray_light);
        }
    }

    @NonNull
    public PopMenuImageView buildPopMenuItemView(@NonNull Context context, @DrawableRes int iconResId) {
        // Forwards -1 as the tint resource for callers that give no tint.
        return buildPopMenuItemView(context, iconResId, -1);
    }

    @NonNull
    public PopMenuImageView buildPopMenuItemView(@NonNull Context context, @DrawableRes int iconResId, @ColorRes int tintColorResId) {
        return new PopMenuImageView(context, iconResId, tintColorResId);
    }

    /**
     * Same as buildPopMenuItemView with -1 as the tint. Both builder families end in the same
     * PopMenuImageView constructor.
     */
    @NonNull
    public PopMenuImageView buildDefaultMenuItemView(@NonNull Context context, @DrawableRes int iconResId) {
        return buildDefaultMenuItemView(context, iconResId, -1);
    }

    @NonNull
    public PopMenuImageView buildDefaultMenuItemView(@NonNull Context context, @DrawableRes int iconResId, @ColorRes int tintColorResId) {
        return buildPopMenuItemView(context, iconResId, tintColorResId);
    }

}
