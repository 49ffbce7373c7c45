/*
 * Declares the view handles for the wchannel layout: an ad banner, a toolbar, five text views, a
 * horizontal scroll view and a frame layout. It also holds the static factories that create the
 * binding. Overloads without a component fill in DataBindingUtil's default component and forward
 * to their deprecated twins. Those twins name the activity_wchannel resource, so every path ends
 * in inflateInternal or ViewDataBinding.bind with that id.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ActivityWchannelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.prinorio.ad.admob.AdmobBannerView adMobBanner;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvVideoAll;
    @NonNull
    public final android.widget.TextView tvVideoBaseball;
    @NonNull
    public final android.widget.TextView tvVideoBk1;
    @NonNull
    public final android.widget.TextView tvVideoBk2;
    @NonNull
    public final android.widget.TextView tvVideoSoccer;
    /**
     * The scroll view itself is exposed here; any child it wraps is reached only through the text
     * view handles.
     */
    @NonNull
    public final android.widget.HorizontalScrollView wChannelCons;
    @NonNull
    public final android.widget.FrameLayout wChannelFragment;

    /**
     * Views must be passed in this exact order, which follows the field declarations. A concrete
     * subclass maps its slot array onto these positions.
     */
    public ActivityWchannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinorio.ad.admob.AdmobBannerView adMobBanner
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvVideoAll
        , android.widget.TextView tvVideoBaseball
        , android.widget.TextView tvVideoBk1
        , android.widget.TextView tvVideoBk2
        , android.widget.TextView tvVideoSoccer
        , android.widget.HorizontalScrollView wChannelCons
        , android.widget.FrameLayout wChannelFragment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adMobBanner = adMobBanner;
        this.toolbar = toolbar;
        this.tvVideoAll = tvVideoAll;
        this.tvVideoBaseball = tvVideoBaseball;
        this.tvVideoBk1 = tvVideoBk1;
        this.tvVideoBk2 = tvVideoBk2;
        this.tvVideoSoccer = tvVideoSoccer;
        this.wChannelCons = wChannelCons;
        this.wChannelFragment = wChannelFragment;
    }

    @NonNull
    public static ActivityWchannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWchannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated view joins root. When root
        // is null, attachToRoot is ignored.
        return androidx.databinding.ViewDataBinding.<ActivityWchannelBinding>inflateInternal(inflater, R.layout.activity_wchannel, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWchannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWchannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller is responsible for adding the root view
        // to the hierarchy.
        return androidx.databinding.ViewDataBinding.<ActivityWchannelBinding>inflateInternal(inflater, R.layout.activity_wchannel, null, false, component);
    }
    public static ActivityWchannelBinding bind(@NonNull View view) {
        // Same as the deprecated overload with DataBindingUtil's default component filled in.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWchannelBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from activity_wchannel; the cast fails
        // for a view from any other layout.
        return (ActivityWchannelBinding)bind(component, view, R.layout.activity_wchannel);
    }

}
