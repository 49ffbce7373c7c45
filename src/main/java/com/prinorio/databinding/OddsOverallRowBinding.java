/*
 * Declares the row binding: four rate TextViews plus two bindable variables, a BookList entry and
 * the shared RateInfoViewModel, whose setters a concrete subclass supplies. The static inflate and
 * bind methods all go through ViewDataBinding with the odds_overall_row layout and cast the result
 * to this type. The overloads without a component use the default component from DataBindingUtil.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OddsOverallRowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView homeDRate;

    @NonNull
    public final android.widget.TextView homeHandiRate;

    @NonNull
    public final android.widget.TextView homeLRate;

    @NonNull
    public final android.widget.TextView homeWRate;

    /**
     * Returned as is by getBook; only setBook in a subclass can change it through this API.
     */
    @Bindable
    protected com.prinorio.ui.globalodd.model.BookList mBook;

    @Bindable
    protected com.prinorio.ui.globalodd.globalodds.RateInfoViewModel mModel;

    /**
     * Passes the local field count to the base class and keeps the four views found in the
     * inflated row layout.
     */
    public OddsOverallRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView homeDRate
            , android.widget.TextView homeHandiRate
            , android.widget.TextView homeLRate
            , android.widget.TextView homeWRate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeDRate = homeDRate;
        this.homeHandiRate = homeHandiRate;
        this.homeLRate = homeLRate;
        this.homeWRate = homeWRate;
    }

    /**
     * Subclasses store the entry here and arrange a rebind; a null entry is allowed.
     */
    public abstract void setBook(@Nullable com.prinorio.ui.globalodd.model.BookList Book);

    @Nullable
    public com.prinorio.ui.globalodd.model.BookList getBook() {
        return mBook;
    }

    public abstract void setModel(@Nullable com.prinorio.ui.globalodd.globalodds.RateInfoViewModel Model);

    @Nullable
    public com.prinorio.ui.globalodd.globalodds.RateInfoViewModel getModel() {
        return mModel;
    }

    /**
     * Inflates odds_overall_row into a new row binding, attaching it to root only when
     * attachToRoot is true; root may be null.
     */
    @NonNull
    public static OddsOverallRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above with an explicit component, which is passed straight to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static OddsOverallRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OddsOverallRowBinding)ViewDataBinding.inflateInternal(inflater, com.prinorio.R.layout.odds_overall_row, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static OddsOverallRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OddsOverallRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (OddsOverallRowBinding)ViewDataBinding.inflateInternal(inflater, com.prinorio.R.layout.odds_overall_row, null, false, component);
    }
    /**
     * Binds a view already inflated from odds_overall_row, using the default component.
     */
    public static OddsOverallRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OddsOverallRowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (OddsOverallRowBinding)ViewDataBinding.bind(component, view, com.prinorio.R.layout.odds_overall_row);
    }
}
