/*
 * Binds the item_home_ai layout. It holds six views that callers reach as fields, plus one
 * AiRecommend item. Its static factories either inflate the layout or bind a view that already
 * exists, and every path ends in the library's inflateInternal or bind with R.layout.item_home_ai.
 * The subclass supplies setItem and decides how the item reaches the views. Callers inflate or
 * bind first, then call setItem; the views change only when the next binding pass runs.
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
import com.prinorio.model.AiRecommend;

public abstract class ItemHomeAiBinding extends ViewDataBinding {
    @NonNull
    public final TextView aiPickGameCount;

    @NonNull
    public final TextView aiPickRate;

    @NonNull
    public final TextView aiPickRound;

    @NonNull
    public final TextView aiPickTitle;

    @NonNull
    public final ConstraintLayout homeAiRoot;

    @NonNull
    public final ImageView icnAllKill;

    @Bindable
    protected AiRecommend mItem;

    @NonNull
    public final View view;

    /**
     * Each view arrives already located in the inflated hierarchy. _localFieldCount goes straight
     * to ViewDataBinding, which uses it to size its observed-field tracking.
     */
    public ItemHomeAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView aiPickGameCount, TextView aiPickRate, TextView aiPickRound, TextView aiPickTitle,
            ConstraintLayout homeAiRoot, ImageView icnAllKill, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aiPickGameCount = aiPickGameCount;
        this.aiPickRate = aiPickRate;
        this.aiPickRound = aiPickRound;
        this.aiPickTitle = aiPickTitle;
        this.homeAiRoot = homeAiRoot;
        this.icnAllKill = icnAllKill;
        this.view = view;
    }

    /**
     * Implementations store the item and schedule a rebind, so the views show the new values only
     * after that pass.
     */
    public abstract void setItem(@Nullable AiRecommend item);

    @Nullable
    public AiRecommend getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHomeAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root only supplies
        // layout parameters and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeAiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeAiBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the fixed layout id; component may be null.
        return ViewDataBinding.<ItemHomeAiBinding>inflateInternal(inflater, R.layout.item_home_ai, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false gives a detached root view.
        return ViewDataBinding.<ItemHomeAiBinding>inflateInternal(inflater, R.layout.item_home_ai, null, false, component);
    }

    @Deprecated
    public static ItemHomeAiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library builds the binding class registered for
        // R.layout.item_home_ai.
        return (ItemHomeAiBinding)bind(component, view, R.layout.item_home_ai);
    }
}
