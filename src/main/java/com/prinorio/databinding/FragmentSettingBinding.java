/*
 * Declares the binding for the settings screen's fragment_setting layout. It holds one final
 * reference per view with an id in that layout, plus the view-model variable. Every static factory
 * sends the work to ViewDataBinding with the fragment_setting layout id and a binding component,
 * using DataBindingUtil's default component when none is given. The factory builds the subclass,
 * and the subclass fills the view fields through the constructor below. Callers inflate or bind
 * first and then call setViewModel. getViewModel returns whatever that call last stored, or null
 * before it.
 */
package com.prinorio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Subclasses must implement setViewModel and keep mViewModel in step with it, because getViewModel
 * reads the field directly and nothing else here writes it.
 */
public abstract class FragmentSettingBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat ScoreAnimationSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appManagerContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appManagerTitleContainer;
    /**
     * The Gap fields are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final android.view.View appManagerTitleGap;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appVersionContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout asContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout asTitleContainer;
    @NonNull
    public final android.view.View asTitleGap;
    /**
     * The spelling blockUSerArrow is the field's real name and must be used exactly as written.
     * Its container is spelled blockUserContainer.
     */
    @NonNull
    public final android.widget.ImageView blockUSerArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockUserContainer;
    @NonNull
    public final android.widget.ImageView cacheArrow;
    @NonNull
    public final android.widget.TextView cacheBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cacheContainer;
    @NonNull
    public final android.widget.ImageView cashButtonArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cashButtonContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout convertAppVersionContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout convertAppVersionTitleContainer;
    @NonNull
    public final android.view.View convertAppVersionTitleGap;
    @NonNull
    public final android.widget.TextView developerMode;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout endContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout endTitleContainer;
    @NonNull
    public final android.view.View endTitleGap;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout etcContainer;
    @NonNull
    public final android.widget.ImageView fontSizeArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fontSizeContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gameContainer;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat gameSwitch;
    @NonNull
    public final android.widget.ImageView languageArrow;
    /**
     * languageBtn is a ConstraintLayout, not a Button, so click handling has to be set on the
     * layout itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout languageBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout languageContainer;
    /**
     * In the subclass this text view gets the view model's language value on every rebind that
     * touches the language bit.
     */
    @NonNull
    public final android.widget.TextView languageType;
    @NonNull
    public final android.widget.ImageView leagueArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout leagueContainer;
    @NonNull
    public final android.widget.TextView leaveMember;
    @NonNull
    public final android.widget.ImageView licenseArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout licenseContainer;
    @NonNull
    public final android.widget.ImageView logoutArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout logoutContainer;
    @NonNull
    public final android.widget.ImageView noticeArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noticeContainer;
    @NonNull
    public final android.widget.ImageView privacyPolicyArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout privacyPolicyContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pushContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pushTitleContainer;
    @NonNull
    public final android.view.View pushTitleGap;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scoreAnimationContainer;
    /**
     * The subclass fills this field from slot 0 of its bindings array, which is the root of the
     * inflated layout.
     */
    @NonNull
    public final android.widget.ScrollView settingsScrollView;
    @NonNull
    public final android.widget.ImageView termsOfUseArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout termsOfUseContainer;
    @NonNull
    public final android.widget.TextView tvFontSize;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userTitleContainer;
    @NonNull
    public final android.view.View userTitleGap;
    @NonNull
    public final android.widget.ImageView youthProtectionArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout youthProtectionContainer;
    @androidx.databinding.Bindable
    protected com.prinorio.ui.user.settings.SettingFragmentViewModel mViewModel;

    /**
     * The first three parameters go to ViewDataBinding. _localFieldCount is the number of
     * observable slots the binding tracks, and the subclass passes 3. The view arguments that
     * follow must arrive in exactly this order. Many of them share the type ConstraintLayout, so
     * swapping two of them still compiles but wires the wrong view into a field.
     */
    public FragmentSettingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat ScoreAnimationSwitch, androidx.constraintlayout.widget.ConstraintLayout appManagerContainer
        , androidx.constraintlayout.widget.ConstraintLayout appManagerTitleContainer, android.view.View appManagerTitleGap
        , androidx.constraintlayout.widget.ConstraintLayout appVersionContainer, androidx.constraintlayout.widget.ConstraintLayout asContainer
        , androidx.constraintlayout.widget.ConstraintLayout asTitleContainer, android.view.View asTitleGap
        , android.widget.ImageView blockUSerArrow, androidx.constraintlayout.widget.ConstraintLayout blockUserContainer
        , android.widget.ImageView cacheArrow, android.widget.TextView cacheBtn
        , androidx.constraintlayout.widget.ConstraintLayout cacheContainer, android.widget.ImageView cashButtonArrow
        , androidx.constraintlayout.widget.ConstraintLayout cashButtonContainer, androidx.constraintlayout.widget.ConstraintLayout convertAppVersionContainer
        , androidx.constraintlayout.widget.ConstraintLayout convertAppVersionTitleContainer, android.view.View convertAppVersionTitleGap
        , android.widget.TextView developerMode, androidx.constraintlayout.widget.ConstraintLayout endContainer
        , androidx.constraintlayout.widget.ConstraintLayout endTitleContainer, android.view.View endTitleGap
        , androidx.constraintlayout.widget.ConstraintLayout etcContainer, android.widget.ImageView fontSizeArrow
        , androidx.constraintlayout.widget.ConstraintLayout fontSizeContainer, androidx.constraintlayout.widget.ConstraintLayout gameContainer
        , androidx.appcompat.widget.SwitchCompat gameSwitch, android.widget.ImageView languageArrow
        , androidx.constraintlayout.widget.ConstraintLayout languageBtn, androidx.constraintlayout.widget.ConstraintLayout languageContainer
        , android.widget.TextView languageType, android.widget.ImageView leagueArrow
        , androidx.constraintlayout.widget.ConstraintLayout leagueContainer, android.widget.TextView leaveMember
        , android.widget.ImageView licenseArrow, androidx.constraintlayout.widget.ConstraintLayout licenseContainer
        , android.widget.ImageView logoutArrow, androidx.constraintlayout.widget.ConstraintLayout logoutContainer
        , android.widget.ImageView noticeArrow, androidx.constraintlayout.widget.ConstraintLayout noticeContainer
        , android.widget.ImageView privacyPolicyArrow, androidx.constraintlayout.widget.ConstraintLayout privacyPolicyContainer
        , androidx.constraintlayout.widget.ConstraintLayout pushContainer, androidx.constraintlayout.widget.ConstraintLayout pushTitleContainer
        , android.view.View pushTitleGap, androidx.constraintlayout.widget.ConstraintLayout scoreAnimationContainer
        , android.widget.ScrollView settingsScrollView, android.widget.ImageView termsOfUseArrow
        , androidx.constraintlayout.widget.ConstraintLayout termsOfUseContainer, android.widget.TextView tvFontSize
        , androidx.constraintlayout.widget.ConstraintLayout userContainer, androidx.constraintlayout.widget.ConstraintLayout userTitleContainer
        , android.view.View userTitleGap, android.widget.ImageView youthProtectionArrow
        , androidx.constraintlayout.widget.ConstraintLayout youthProtectionContainer) {
        // The super call must come first. It records the component and the root view before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into the field of the same name, with no checks or
        // copies.
        this.ScoreAnimationSwitch = ScoreAnimationSwitch;
        this.appManagerContainer = appManagerContainer;
        this.appManagerTitleContainer = appManagerTitleContainer;
        this.appManagerTitleGap = appManagerTitleGap;
        this.appVersionContainer = appVersionContainer;
        this.asContainer = asContainer;
        this.asTitleContainer = asTitleContainer;
        this.asTitleGap = asTitleGap;
        this.blockUSerArrow = blockUSerArrow;
        this.blockUserContainer = blockUserContainer;
        this.cacheArrow = cacheArrow;
        this.cacheBtn = cacheBtn;
        this.cacheContainer = cacheContainer;
        this.cashButtonArrow = cashButtonArrow;
        this.cashButtonContainer = cashButtonContainer;
        this.convertAppVersionContainer = convertAppVersionContainer;
        this.convertAppVersionTitleContainer = convertAppVersionTitleContainer;
        this.convertAppVersionTitleGap = convertAppVersionTitleGap;
        this.developerMode = developerMode;
        this.endContainer = endContainer;
        this.endTitleContainer = endTitleContainer;
        this.endTitleGap = endTitleGap;
        this.etcContainer = etcContainer;
        this.fontSizeArrow = fontSizeArrow;
        this.fontSizeContainer = fontSizeContainer;
        this.gameContainer = gameContainer;
        this.gameSwitch = gameSwitch;
        this.languageArrow = languageArrow;
        this.languageBtn = languageBtn;
        this.languageContainer = languageContainer;
        this.languageType = languageType;
        this.leagueArrow = leagueArrow;
        this.leagueContainer = leagueContainer;
        this.leaveMember = leaveMember;
        this.licenseArrow = licenseArrow;
        this.licenseContainer = licenseContainer;
        this.logoutArrow = logoutArrow;
        this.logoutContainer = logoutContainer;
        this.noticeArrow = noticeArrow;
        this.noticeContainer = noticeContainer;
        this.privacyPolicyArrow = privacyPolicyArrow;
        this.privacyPolicyContainer = privacyPolicyContainer;
        this.pushContainer = pushContainer;
        this.pushTitleContainer = pushTitleContainer;
        this.pushTitleGap = pushTitleGap;
        this.scoreAnimationContainer = scoreAnimationContainer;
        this.settingsScrollView = settingsScrollView;
        this.termsOfUseArrow = termsOfUseArrow;
        this.termsOfUseContainer = termsOfUseContainer;
        this.tvFontSize = tvFontSize;
        this.userContainer = userContainer;
        this.userTitleContainer = userTitleContainer;
        this.userTitleGap = userTitleGap;
        this.youthProtectionArrow = youthProtectionArrow;
        this.youthProtectionContainer = youthProtectionContainer;
    }

    /**
     * Uses the default binding component and inflates with no parent and without attaching. With a
     * null parent, LayoutInflater ignores the root element's layout parameters.
     */
    @androidx.annotation.NonNull
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * This is the component-taking variant that the one-argument inflate delegates to. Passing a
     * null component is allowed by the annotation and goes straight to inflateInternal.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_setting and returns the binding typed as
        // FragmentSettingBinding. The null parent and false flag mean the new tree is not added to
        // any ViewGroup.
        return androidx.databinding.ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, com.prinorio.R.layout.fragment_setting, null, false, component);
    }


    /**
     * Give a root so the layout's own layout parameters are honored. When attachToRoot is true,
     * the inflated tree is also added to that root.
     */
    @androidx.annotation.NonNull
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Same as the three-argument form but with an explicit component. root and attachToRoot are
     * passed through unchanged.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id is fixed to fragment_setting. A different layout must not be inflated
        // through this method, because the result is typed as this binding.
        return androidx.databinding.ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, com.prinorio.R.layout.fragment_setting, root, attachToRoot, component);
    }


    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentSettingBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * The explicit-component bind. The component may be null.
     */
    @Deprecated
    public static FragmentSettingBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Passes the view and the fragment_setting layout id to ViewDataBinding's bind. The cast
        // relies on that id resolving to this binding type.
        return (FragmentSettingBinding)bind(component, view, com.prinorio.R.layout.fragment_setting);
    }

    /**
     * Has no side effects and does not trigger a rebind. It returns null before the first
     * setViewModel or after setViewModel(null).
     */
    @Nullable
    public com.prinorio.ui.user.settings.SettingFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * In the subclass this stores the model, sets dirty bit 0x8, notifies property 32 and requests
     * a rebind, so all three view-model values are read again.
     */
    public abstract void setViewModel(@Nullable com.prinorio.ui.user.settings.SettingFragmentViewModel viewModel);
}
