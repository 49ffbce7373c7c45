/*
 * Exposes the views of the password check layout and carries a bindable PasswordChangeViewModel
 * that drives the layout's text field. Instances come from the static bind and inflate overloads,
 * which route through ViewDataBinding with R.layout.fragment_check_password; the library creates
 * the concrete subclass for that layout. Callers must supply the view model through setViewModel
 * so the subclass can mark its bindings dirty.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ui.user.password.PasswordChangeViewModel;

public abstract class FragmentCheckPasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPasswordCheck;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvterms;

    /**
     * Holds the current view model, possibly null; the subclass reads it both in executeBindings
     * and in its inverse text listener.
     */
    @Bindable
    protected PasswordChangeViewModel mViewModel;

    /**
     * Only the four views with ids appear here; the bound text field is kept privately by the
     * subclass.
     */
    public FragmentCheckPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnPasswordCheck, View divider, TextView tvPassword, TextView tvterms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPasswordCheck = btnPasswordCheck;
        this.divider = divider;
        this.tvPassword = tvPassword;
        this.tvterms = tvterms;
    }

    public static FragmentCheckPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass stores the value, sets a dirty bit and schedules a rebind; writing mViewModel
     * directly would skip both steps.
     */
    public abstract void setViewModel(@Nullable PasswordChangeViewModel viewModel);

    @Nullable
    public PasswordChangeViewModel getViewModel() {
        // Returns whatever was last set, or null before any setViewModel call.
        return mViewModel;
    }

    @Deprecated
    public static FragmentCheckPasswordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from fragment_check_password for the cast to the result type to hold.
        return (FragmentCheckPasswordBinding)bind(component, view, R.layout.fragment_check_password);
    }

    @Deprecated
    @NonNull
    public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCheckPasswordBinding)inflateInternal(inflater, R.layout.fragment_check_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false leaves the root detached and without container layout
        // params.
        return (FragmentCheckPasswordBinding)inflateInternal(inflater, R.layout.fragment_check_password, null, false, component);
    }
}
