/*
 * Defines the list_item_badge binding: four typed view fields plus one bindable BadgeInfo value
 * that drives the badge name and image. The static inflate and bind helpers resolve through
 * R.layout.list_item_badge, using DataBindingUtil.getDefaultComponent() when no component is
 * given. Writes to the badge item go through the abstract setBadgeItem, so a subclass decides how
 * a new value reaches the views; getBadgeItem only returns the stored reference.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.network.respone.user.BadgeListResponse;

public abstract class ListItemBadgeBinding extends ViewDataBinding {

    @NonNull
    public final TextView badgeName;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivCheck;

    /**
     * Holds the current badge item; it is null until setBadgeItem is called and may be set back to
     * null, in which case the views show no name and no image.
     */
    @Bindable
    protected BadgeListResponse.BadgeInfo mBadgeItem;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The view arguments must arrive in this order; mBadgeItem is not set here and starts as null.
     */
    public ListItemBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView badgeName, ImageView ivBadge, ImageView ivCheck, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeName = badgeName;
        this.ivBadge = ivBadge;
        this.ivCheck = ivCheck;
        this.root = root;
    }

    @NonNull
    public static ListItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemBadgeBinding>inflateInternal(inflater, R.layout.list_item_badge, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root detached from any
        // container.
        return ViewDataBinding.<ListItemBadgeBinding>inflateInternal(inflater, R.layout.list_item_badge, null, false, component);
    }

    @Deprecated
    public static ListItemBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root of a list_item_badge inflation, since the cast relies on the
        // library mapping that layout id to this binding type.
        return (ListItemBadgeBinding)bind(component, view, R.layout.list_item_badge);
    }

    /**
     * Implementations must store the value and schedule a rebind; assigning the field alone would
     * not update the views.
     */
    public abstract void setBadgeItem(@Nullable BadgeListResponse.BadgeInfo badgeItem);

    @Nullable
    public BadgeListResponse.BadgeInfo getBadgeItem() {
        return mBadgeItem;
    }
}
