/*
 * Declares the typed binding for the fragment_free_pick layout. It holds final references to 34
 * views of that layout plus two bindable view-model slots, one for an activity-scoped
 * MainViewModel and one for a FreePickViewModel. Callers get an instance through the static
 * inflate or bind methods, which pass the layout resource to ViewDataBinding. A subclass fills
 * every view field through the constructor and implements the two abstract setters. The view
 * fields are fixed once constructed, while the model slots change only through those setters and
 * are read back by the getters.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prinorio.R;
import com.prinorio.custom.view.ProfileImageView;
import com.prinorio.ui.main.MainViewModel;
import com.prinorio.ui.main.freepick.FreePickViewModel;

/**
 * Abstract so that the layout-specific rebinding logic lives in a subclass;
 * FragmentFreePickBindingImpl supplies it, including the dirty-flag tracking behind
 * setActivityViewModel and setViewModel.
 */
public abstract class FragmentFreePickBinding extends ViewDataBinding {

    @NonNull
    public final ImageView alertOffMenu;

    @NonNull
    public final ConstraintLayout alertOffMenuRoot;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ConstraintLayout bottomCalculatorRoot;

    @NonNull
    public final TextView bubbleText;

    @NonNull
    public final ImageView freepickMenuTalk;

    @NonNull
    public final ConstraintLayout freepickMenuTalkContainer;

    @NonNull
    public final ImageView freepickMenuTalkNewPoint;

    @NonNull
    public final ViewPager2 freepickViewPager;

    @NonNull
    public final TextView gameCount;

    @NonNull
    public final TextView gameCountTxt;

    @NonNull
    public final View guideCloseBtn;

    @NonNull
    public final ConstraintLayout guidePopup;

    @NonNull
    public final ConstraintLayout guidePopupRoot;

    @NonNull
    public final ImageView infoMenu;

    @NonNull
    public final ConstraintLayout infoMenuRoot;

    @NonNull
    public final LinearLayout menuContainer;

    @NonNull
    public final ProfileImageView oddsMenuMyPage;

    @NonNull
    public final ConstraintLayout oddsMenuMyPageContainer;

    @NonNull
    public final ImageView oddsMenuMyPageNewPoint;

    @NonNull
    public final ImageView rankMenu;

    @NonNull
    public final ConstraintLayout rankMenuRoot;

    @NonNull
    public final TextView rate;

    @NonNull
    public final TextView rateTxt;

    @NonNull
    public final ConstraintLayout resetBtn;

    @NonNull
    public final TextView resetBtnTxt;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final ImageView shareMenu;

    @NonNull
    public final ConstraintLayout shareMenuRoot;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleRoot;

    @NonNull
    public final AppBarLayout topAppbar;

    @NonNull
    public final ConstraintLayout topContainer;

    /**
     * Activity-scoped model slot; it stays null until setActivityViewModel is called, and it may
     * be set back to null.
     */
    @Bindable
    protected MainViewModel mActivityViewModel;

    /**
     * Fragment model slot; like the activity slot, it is written only through the setter and may
     * be null.
     */
    @Bindable
    protected FreePickViewModel mViewModel;

    /**
     * View parameters arrive in the same order as the field declarations and are stored one to
     * one. _localFieldCount tells the base class how many observable registration slots to
     * reserve; FragmentFreePickBindingImpl passes 4.
     */
    public FragmentFreePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView alertOffMenu, ConstraintLayout alertOffMenuRoot, AppBarLayout appbar,
            ConstraintLayout bottomCalculatorRoot, TextView bubbleText,
            ImageView freepickMenuTalk, ConstraintLayout freepickMenuTalkContainer,
            ImageView freepickMenuTalkNewPoint, ViewPager2 freepickViewPager, TextView gameCount,
            TextView gameCountTxt, View guideCloseBtn, ConstraintLayout guidePopup,
            ConstraintLayout guidePopupRoot, ImageView infoMenu, ConstraintLayout infoMenuRoot,
            LinearLayout menuContainer, ProfileImageView oddsMenuMyPage,
            ConstraintLayout oddsMenuMyPageContainer, ImageView oddsMenuMyPageNewPoint,
            ImageView rankMenu, ConstraintLayout rankMenuRoot, TextView rate, TextView rateTxt,
            ConstraintLayout resetBtn, TextView resetBtnTxt, TextView saveBtn, ImageView shareMenu,
            ConstraintLayout shareMenuRoot, TabLayout tabLayout, TextView title,
            ConstraintLayout titleRoot, AppBarLayout topAppbar, ConstraintLayout topContainer) {
        // Java requires the super call first; it hands the component, root and slot count to
        // ViewDataBinding before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertOffMenu = alertOffMenu;
        this.alertOffMenuRoot = alertOffMenuRoot;
        this.appbar = appbar;
        this.bottomCalculatorRoot = bottomCalculatorRoot;
        this.bubbleText = bubbleText;
        this.freepickMenuTalk = freepickMenuTalk;
        this.freepickMenuTalkContainer = freepickMenuTalkContainer;
        this.freepickMenuTalkNewPoint = freepickMenuTalkNewPoint;
        this.freepickViewPager = freepickViewPager;
        this.gameCount = gameCount;
        this.gameCountTxt = gameCountTxt;
        this.guideCloseBtn = guideCloseBtn;
        this.guidePopup = guidePopup;
        this.guidePopupRoot = guidePopupRoot;
        this.infoMenu = infoMenu;
        this.infoMenuRoot = infoMenuRoot;
        this.menuContainer = menuContainer;
        this.oddsMenuMyPage = oddsMenuMyPage;
        this.oddsMenuMyPageContainer = oddsMenuMyPageContainer;
        this.oddsMenuMyPageNewPoint = oddsMenuMyPageNewPoint;
        this.rankMenu = rankMenu;
        this.rankMenuRoot = rankMenuRoot;
        this.rate = rate;
        this.rateTxt = rateTxt;
        this.resetBtn = resetBtn;
        this.resetBtnTxt = resetBtnTxt;
        this.saveBtn = saveBtn;
        this.shareMenu = shareMenu;
        this.shareMenuRoot = shareMenuRoot;
        this.tabLayout = tabLayout;
        this.title = title;
        this.titleRoot = titleRoot;
        this.topAppbar = topAppbar;
        this.topContainer = topContainer;
    }

    /**
     * Abstract so that the implementation can store the value, mark its own dirty bit and request
     * a rebind. Passing null is allowed; the bound views then receive false or null inputs on the
     * next pass.
     */
    public abstract void setActivityViewModel(@Nullable MainViewModel activityViewModel);

    /**
     * Returns the last value given to setActivityViewModel, or null if none was set. Reading it
     * never triggers binding.
     */
    @Nullable
    public MainViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    /**
     * Same contract as setActivityViewModel, but for the fragment model. In the implementation it
     * only drives the alertOffMenu state.
     */
    public abstract void setViewModel(@Nullable FreePickViewModel viewModel);

    /**
     * Returns the last fragment model set, or null; no side effects.
     */
    @Nullable
    public FreePickViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. Per LayoutInflater rules, root supplies layout
     * parameters and is the parent only when attachToRoot is true; fragments usually pass false
     * and let the framework attach the view.
     */
    @NonNull
    public static FragmentFreePickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false. Layout parameters on the XML root are
     * therefore not resolved against any container.
     */
    @NonNull
    public static FragmentFreePickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component object. The single-argument inflate routes
     * here with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentFreePickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFreePickBinding>inflateInternal(inflater, R.layout.fragment_free_pick, null, false, component);
    }

    /**
     * Deprecated four-argument form that every three-argument inflate call ends in. The layout id
     * is fixed to R.layout.fragment_free_pick, so the result is always this binding type.
     */
    @Deprecated
    @NonNull
    public static FragmentFreePickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFreePickBinding>inflateInternal(inflater, R.layout.fragment_free_pick, root, attachToRoot, component);
    }

    /**
     * Wraps an already-inflated view instead of inflating a new one. The view must be the root of
     * a fragment_free_pick layout.
     */
    public static FragmentFreePickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's static bind with the layout id. The cast relies on that id
     * selecting this binding class.
     */
    @Deprecated
    public static FragmentFreePickBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFreePickBinding)bind(component, view, R.layout.fragment_free_pick);
    }
}
