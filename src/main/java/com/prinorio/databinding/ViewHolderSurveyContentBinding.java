/*
 * Abstract binding for a layout holding a CheckBox and a title TextView, both exposed as public
 * final fields so callers can read the check state and set the text directly. Its static inflate
 * methods inflate R.layout.view_holder_survey_content, and bind wraps a view already inflated from
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants that take one.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ViewHolderSurveyContentBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox viewHolderSurveyContentCheckBox;
    @NonNull
    public final TextView viewHolderSurveyContentTitle;

    /**
     * Subclasses must pass the check box first and the title second, in the same order as the
     * fields.
     */
    public ViewHolderSurveyContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox viewHolderSurveyContentCheckBox,
        TextView viewHolderSurveyContentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewHolderSurveyContentCheckBox = viewHolderSurveyContentCheckBox;
        this.viewHolderSurveyContentTitle = viewHolderSurveyContentTitle;
    }

    @NonNull
    public static ViewHolderSurveyContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, the parent is still used to resolve the root's layout_
        // attributes.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderSurveyContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderSurveyContentBinding>inflateInternal(inflater, R.layout.view_holder_survey_content, parent, attachToParent, component);
    }
    @NonNull
    public static ViewHolderSurveyContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderSurveyContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the view is neither attached nor given layout params from
        // a container.
        return ViewDataBinding.<ViewHolderSurveyContentBinding>inflateInternal(inflater, R.layout.view_holder_survey_content, null, false, component);
    }
    public static ViewHolderSurveyContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderSurveyContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns ViewDataBinding, so this cast assumes the view came from
        // view_holder_survey_content.
        return (ViewHolderSurveyContentBinding)bind(component, view, R.layout.view_holder_survey_content);
    }
}
