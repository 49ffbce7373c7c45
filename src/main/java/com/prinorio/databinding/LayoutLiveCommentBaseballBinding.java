/*
 * Declares references to the two hitter text views of the baseball live comment layout and the
 * static entry points that create its binding. The overloads without a component argument pass the
 * library's default component on to the deprecated ones. Those inflate
 * R.layout.layout_live_comment_baseball through inflateInternal, or bind an already inflated view
 * through the library. The library builds the concrete binding, whose constructor passes the
 * resolved views down to fill the two final fields.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutLiveCommentBaseballBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHitterCount;
    @NonNull
    public final TextView tvHitterHistory;

    /**
     * Only the concrete subclass calls this, with views already found in the tree; the fields are
     * final and set nowhere else.
     */
    public LayoutLiveCommentBaseballBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHitterCount, TextView tvHitterHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHitterCount = tvHitterCount;
        this.tvHitterHistory = tvHitterHistory;
    }

    @NonNull
    public static LayoutLiveCommentBaseballBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which has no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveCommentBaseballBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; a view is attached to root only when attachToRoot is true
        // and root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLiveCommentBaseballBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the baseball comment layout and returns its binding typed as
        // this class.
        return ViewDataBinding.<LayoutLiveCommentBaseballBinding>inflateInternal(inflater, R.layout.layout_live_comment_baseball, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutLiveCommentBaseballBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view stays detached.
        return ViewDataBinding.<LayoutLiveCommentBaseballBinding>inflateInternal(inflater, R.layout.layout_live_comment_baseball, null, false, component);
    }

    public static LayoutLiveCommentBaseballBinding bind(@NonNull View view) {
        // Chains to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLiveCommentBaseballBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from layout_live_comment_baseball.
        return (LayoutLiveCommentBaseballBinding)bind(component, view, R.layout.layout_live_comment_baseball);
    }
}
