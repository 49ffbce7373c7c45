/*
 * Declares typed handles for the survey content edit row (a check box, a title text, an edit text
 * and a count text) and the static entry points that build them. Every inflate and bind overload
 * ends in ViewDataBinding with the view_holder_survey_content_edit layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The cast on each result holds only
 * when that layout resolves to a binding of this type, so the layout and this class must stay
 * paired.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSurveyContentEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox viewHolderSurveyContentEtcCheckBox;
    @NonNull
    public final TextView viewHolderSurveyContentEtcEditCount;
    @NonNull
    public final EditText viewHolderSurveyContentEtcEditText;
    @NonNull
    public final TextView viewHolderSurveyContentEtcTitle;

    /**
     * _localFieldCount tells the parent how many observable fields to track. The four views are
     * final and keep the references the subclass passes in for the binding's whole life.
     */
    public ViewHolderSurveyContentEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox viewHolderSurveyContentEtcCheckBox
        , TextView viewHolderSurveyContentEtcEditCount
        , EditText viewHolderSurveyContentEtcEditText
        , TextView viewHolderSurveyContentEtcTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewHolderSurveyContentEtcCheckBox = viewHolderSurveyContentEtcCheckBox;
        this.viewHolderSurveyContentEtcEditCount = viewHolderSurveyContentEtcEditCount;
        this.viewHolderSurveyContentEtcEditText = viewHolderSurveyContentEtcEditText;
        this.viewHolderSurveyContentEtcTitle = viewHolderSurveyContentEtcTitle;
    }

    @NonNull
    public static ViewHolderSurveyContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated row
        // is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderSurveyContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHolderSurveyContentEditBinding) ViewDataBinding.inflateInternal(inflater, com.prinorio.R.layout.view_holder_survey_content_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderSurveyContentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderSurveyContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the row is inflated unattached and without parent
        // layout params.
        return (ViewHolderSurveyContentEditBinding) ViewDataBinding.inflateInternal(inflater, com.prinorio.R.layout.view_holder_survey_content_edit, null, false, bindingComponent);
    }
    public static ViewHolderSurveyContentEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderSurveyContentEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated instead of inflating a new one. If the view came
        // from a different layout, the cast fails at runtime.
        return (ViewHolderSurveyContentEditBinding)bind(bindingComponent, view, com.prinorio.R.layout.view_holder_survey_content_edit);
    }
}
