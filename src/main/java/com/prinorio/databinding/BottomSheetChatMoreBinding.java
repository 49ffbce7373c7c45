/*
 * Typed view holder for the bottom_sheet_chat_more layout: it keeps six of the layout's views as
 * final fields and offers static inflate and bind entry points. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.bottom_sheet_chat_more, and the bind overloads end
 * in ViewDataBinding.bind with the same id. Either way the data binding library does the
 * construction. BottomSheetChatMoreBindingImpl below finds the views and passes them to this
 * constructor, which stores each one once.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class BottomSheetChatMoreBinding extends ViewDataBinding {

    /**
     * Final and marked non-null, so callers can read the view fields without null checks once the
     * binding exists.
     */
    @NonNull
    public final View chatMoreBaseLine1;

    @NonNull
    public final View chatMoreBaseLine2;

    @NonNull
    public final TextView chatMoreBlockBtn;

    @NonNull
    public final ConstraintLayout chatMoreContainer;

    @NonNull
    public final TextView chatMoreExitBtn;

    @NonNull
    public final TextView chatMoreReportBtn;

    /**
     * Parameters follow field-name order; the three TextViews share a type, so a subclass passing
     * them in the wrong order would still compile. _localFieldCount goes to ViewDataBinding, and
     * the Impl passes 0.
     */
    public BottomSheetChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         View chatMoreBaseLine1,
                                         View chatMoreBaseLine2,
                                         TextView chatMoreBlockBtn,
                                         ConstraintLayout chatMoreContainer,
                                         TextView chatMoreExitBtn,
                                         TextView chatMoreReportBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMoreBaseLine1 = chatMoreBaseLine1;
        this.chatMoreBaseLine2 = chatMoreBaseLine2;
        this.chatMoreBlockBtn = chatMoreBlockBtn;
        this.chatMoreContainer = chatMoreContainer;
        this.chatMoreExitBtn = chatMoreExitBtn;
        this.chatMoreReportBtn = chatMoreReportBtn;
    }

    @NonNull
    public static BottomSheetChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent, so the returned root is detached
        // and has no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetChatMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // LayoutInflater semantics apply: with attachToRoot true the tree is added to root; with
        // false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetChatMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetChatMoreBinding>inflateInternal(inflater, R.layout.bottom_sheet_chat_more, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BottomSheetChatMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent with false means the caller must add binding's root to a container before
        // it is shown.
        return ViewDataBinding.<BottomSheetChatMoreBinding>inflateInternal(inflater, R.layout.bottom_sheet_chat_more, null, false, component);
    }

    public static BottomSheetChatMoreBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
        return (BottomSheetChatMoreBinding)bind(component, view, R.layout.bottom_sheet_chat_more);
    }
}
