/*
 * Binds the item_home_pickshare layout. It exposes fourteen views as fields, including a
 * CheerProfileView, plus one PickBest item. The static factories either inflate
 * R.layout.item_home_pickshare or bind an existing view, using the default binding component
 * unless one is passed. The subclass implements setItem and decides which of these views the item
 * drives; the rest are left for callers to use through the fields. Callers inflate or bind, then
 * call setItem, and the views reflect the item after the next binding pass.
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
import com.prinorio.custom.view.CheerProfileView;
import com.prinorio.model.PickBest;

public abstract class ItemHomePickshareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView hitMark;

    @NonNull
    public final ConstraintLayout homePickRoot;

    @NonNull
    public final ConstraintLayout layoutSubTitle;

    @NonNull
    public final ImageView pickSharingLowManagerTitle;

    @NonNull
    public final TextView pickSharingLowNickName;

    /**
     * The binding only keeps the reference to this view as it was found in the layout.
     */
    @NonNull
    public final CheerProfileView pickSharingLowProfileContainer;

    @NonNull
    public final TextView pickSharingLowRateHit;

    @NonNull
    public final TextView pickSharingLowRateHitTitle;

    @NonNull
    public final TextView pickSharingLowRateReturn;

    @NonNull
    public final TextView pickSharingLowRateReturnTitle;

    @NonNull
    public final View pickSharingLowTotoGodPoint;

    @NonNull
    public final TextView pickSharingRound;

    @NonNull
    public final TextView pickSharingRowGameCount;

    @NonNull
    public final TextView pickSharingRowRate;

    @Bindable
    protected PickBest mItem;

    /**
     * Takes the fourteen views in a fixed order. The subclass fills them from slots of its
     * bindings array, so this parameter order must match the order it passes.
     */
    public ItemHomePickshareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView hitMark, ConstraintLayout homePickRoot, ConstraintLayout layoutSubTitle,
            ImageView pickSharingLowManagerTitle, TextView pickSharingLowNickName,
            CheerProfileView pickSharingLowProfileContainer, TextView pickSharingLowRateHit,
            TextView pickSharingLowRateHitTitle, TextView pickSharingLowRateReturn,
            TextView pickSharingLowRateReturnTitle, View pickSharingLowTotoGodPoint, TextView pickSharingRound,
            TextView pickSharingRowGameCount, TextView pickSharingRowRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hitMark = hitMark;
        this.homePickRoot = homePickRoot;
        this.layoutSubTitle = layoutSubTitle;
        this.pickSharingLowManagerTitle = pickSharingLowManagerTitle;
        this.pickSharingLowNickName = pickSharingLowNickName;
        this.pickSharingLowProfileContainer = pickSharingLowProfileContainer;
        this.pickSharingLowRateHit = pickSharingLowRateHit;
        this.pickSharingLowRateHitTitle = pickSharingLowRateHitTitle;
        this.pickSharingLowRateReturn = pickSharingLowRateReturn;
        this.pickSharingLowRateReturnTitle = pickSharingLowRateReturnTitle;
        this.pickSharingLowTotoGodPoint = pickSharingLowTotoGodPoint;
        this.pickSharingRound = pickSharingRound;
        this.pickSharingRowGameCount = pickSharingRowGameCount;
        this.pickSharingRowRate = pickSharingRowRate;
    }

    /**
     * Implementations store the item and request a rebind; the views do not change until that pass
     * runs.
     */
    public abstract void setItem(@Nullable PickBest item);

    @Nullable
    public PickBest getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHomePickshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePickshareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomePickshareBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomePickshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the fixed layout id.
        return ViewDataBinding.<ItemHomePickshareBinding>inflateInternal(inflater, R.layout.item_home_pickshare, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomePickshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attach false give a root view with no parent layout parameters.
        return ViewDataBinding.<ItemHomePickshareBinding>inflateInternal(inflater, R.layout.item_home_pickshare, null, false, component);
    }

    @Deprecated
    public static ItemHomePickshareBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view and casts the result to this binding type for the fixed layout id
        // R.layout.item_home_pickshare.
        return (ItemHomePickshareBinding)bind(component, view, R.layout.item_home_pickshare);
    }
}
