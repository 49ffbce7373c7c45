/*
 * Exposes the views of the chat center layout as typed public fields and offers static ways to get
 * an instance, either by inflating that layout or by attaching to a view already inflated from it.
 * Every overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_chat_center. The data binding library then builds the concrete subclass
 * registered for that layout, and the cast back to this type relies on that match. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() in its place.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorio.R;

public abstract class FragmentChatCenterBinding extends ViewDataBinding {

    @NonNull
    public final TextView chatCenterNoticeTitle;

    @NonNull
    public final RecyclerView chatCenterRecyclerView;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final TextView emptyViewTitle;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Only subclasses call this, handing in views already found in the inflated hierarchy; the
     * local field count tells the base class how many observable fields it may watch, and this
     * layout's implementation passes zero.
     */
    public FragmentChatCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView chatCenterNoticeTitle, RecyclerView chatCenterRecyclerView,
        ConstraintLayout emptyView, TextView emptyViewTitle, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatCenterNoticeTitle = chatCenterNoticeTitle;
        this.chatCenterRecyclerView = chatCenterRecyclerView;
        this.emptyView = emptyView;
        this.emptyViewTitle = emptyViewTitle;
        this.swipeContainer = swipeContainer;
    }

    /**
     * For a view inflated elsewhere, such as a fragment's root; the view must come from
     * fragment_chat_center for the cast to hold.
     */
    public static FragmentChatCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatCenterBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentChatCenterBinding)bind(component, view, R.layout.fragment_chat_center);
    }

    @Deprecated
    @NonNull
    public static FragmentChatCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentChatCenterBinding)inflateInternal(inflater, R.layout.fragment_chat_center, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChatCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached, so the caller must add it to a hierarchy.
        return (FragmentChatCenterBinding)inflateInternal(inflater, R.layout.fragment_chat_center, null, false, component);
    }
}
