/*
 * Holds seven typed view references for the wallet_history_activity layout, including a ListView,
 * a LinearLayout header, a ConstraintLayout and two plain View fields. It also provides the static
 * methods that produce those references. Every inflate and bind overload routes to ViewDataBinding
 * and casts the result to this type. Where no component is given, the overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class WalletHistoryActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSort;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView textView20;
    /**
     * toolbar and walletHistoryBottomMaginView are typed as plain View, so callers must cast
     * before using anything more specific.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final View walletHistoryBottomMaginView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout walletHistoryConstraintEmpty;

    /**
     * Parameters follow the field names alphabetically. A subclass must pass its mapped views in
     * exactly this order. btnSort and textView20 are both TextView, so swapping them would still
     * compile.
     */
    public WalletHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSort
        , LinearLayout header
        , ListView listView
        , TextView textView20
        , View toolbar
        , View walletHistoryBottomMaginView
        , androidx.constraintlayout.widget.ConstraintLayout walletHistoryConstraintEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSort = btnSort;
        this.header = header;
        this.listView = listView;
        this.textView20 = textView20;
        this.toolbar = toolbar;
        this.walletHistoryBottomMaginView = walletHistoryBottomMaginView;
        this.walletHistoryConstraintEmpty = walletHistoryConstraintEmpty;
    }

    @NonNull
    public static WalletHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated screen is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WalletHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WalletHistoryActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_history_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WalletHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WalletHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root carries no parent layout params until it is
        // attached.
        return (WalletHistoryActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_history_activity, null, false, bindingComponent);
    }
    public static WalletHistoryActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletHistoryActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an existing view rather than inflating. The view must come from
        // wallet_history_activity or the cast fails.
        return (WalletHistoryActivityBinding)bind(bindingComponent, view, R.layout.wallet_history_activity);
    }
}
