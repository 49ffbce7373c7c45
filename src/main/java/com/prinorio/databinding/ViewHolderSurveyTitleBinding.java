/*
 * Exposes the single title text view of the survey title row and the factory methods that inflate
 * it or attach to an existing view. Every overload ends in a ViewDataBinding call keyed by the
 * view_holder_survey_title layout. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSurveyTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView viewHolderSurveyTitle;

    /**
     * The subclass hands in the title view after mapBindings has found it, so the field is set
     * before any caller can read it.
     */
    public ViewHolderSurveyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView viewHolderSurveyTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewHolderSurveyTitle = viewHolderSurveyTitle;
    }

    @NonNull
    public static ViewHolderSurveyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderSurveyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the layout id resolves to this binding type. A mismatched
        // layout would fail here at runtime rather than at compile time.
        return (ViewHolderSurveyTitleBinding) ViewDataBinding.inflateInternal(inflater, com.prinorio.R.layout.view_holder_survey_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderSurveyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderSurveyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the title row comes back detached, with no parent layout
        // params applied.
        return (ViewHolderSurveyTitleBinding) ViewDataBinding.inflateInternal(inflater, com.prinorio.R.layout.view_holder_survey_title, null, false, bindingComponent);
    }
    public static ViewHolderSurveyTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderSurveyTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses a view that was inflated elsewhere. A view from another layout makes the cast
        // fail.
        return (ViewHolderSurveyTitleBinding)bind(bindingComponent, view, com.prinorio.R.layout.view_holder_survey_title);
    }
}
