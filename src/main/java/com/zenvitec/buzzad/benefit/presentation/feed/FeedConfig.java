/*
 * Holds the fixed settings of one feed unit, made through the nested Builder and read by the feed
 * through getters and build methods. Builder starts either from its own defaults or from an
 * existing config, and build copies every value into a new FeedConfig whose fields never change
 * afterwards. Each build method creates a new object from its stored class on every call through
 * the private newInstance. The optional ones return null when no class was set. getLauncher falls
 * back to the SDK-wide launcher when the config has none of its own.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.config.UnitConfig;
import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.ad.DefaultAdsAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.article.ArticlesAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.article.DefaultArticlesAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.error.FeedErrorViewHolder;
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowPopButtonHandler;
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * The settings of one feed unit. The adapters, holders and handlers are named by class, so the
 * config stays serializable; the feed builds a fresh instance of each when it opens.
 */
public class FeedConfig implements UnitConfig, Serializable {
    /**
     * The one value getParts returns, so code that iterates the parts sees exactly this single
     * entry, 0.
     */
    public static final int DEFAULT_PART = 0;

    @NonNull
    private final String unitId;
    /**
     * Null means the config has no launcher of its own. getLauncher then looks up the SDK-wide one
     * on each call rather than storing it here.
     */
    @Nullable
    private final Launcher launcher;
    @NonNull
    private final Class<? extends AdsAdapter> adsAdapterClass;
    /**
     * Built by buildCpsAdsAdapter, separately from adsAdapterClass. Both start as
     * DefaultAdsAdapter in Builder, so they differ only when one is set explicitly.
     */
    @NonNull
    private final Class<? extends AdsAdapter> cpsAdsAdapterClass;
    @NonNull
    private final Class<? extends ArticlesAdapter> articlesAdapterClass;
    /**
     * These four classes have no default in Builder. While one is unset, its build method returns
     * null, and callers must handle the missing header, toolbar, button handler or error view.
     */
    @Nullable
    private final Class<? extends FeedHeaderViewAdapter> feedHeaderViewAdapterClass;
    @Nullable
    private final Class<? extends FeedToolbarHolder> feedToolbarHolderClass;
    @Nullable
    private final Class<? extends OptInAndShowPopButtonHandler> optInAndShowPopButtonHandlerClass;
    @Nullable
    private final Class<? extends FeedErrorViewHolder> feedErrorViewHolderClass;
    private final boolean profileBannerEnabled;
    private final boolean imageTypeEnabled;
    private final boolean articlesEnabled;
    /**
     * Unlike the other three flags, this one is a public field with no getter. It starts false in
     * Builder.
     */
    public final boolean useUserConsent;

    /**
     * Copies each builder value as it stands. Changing the builder afterwards therefore leaves
     * this config as it was, and one builder can produce several differing configs.
     */
    protected FeedConfig(Builder builder) {
        this.unitId = builder.unitId;
        this.launcher = builder.launcher;
        this.adsAdapterClass = builder.adsAdapterClass;
        this.cpsAdsAdapterClass = builder.cpsAdsAdapterClass;
        this.articlesAdapterClass = builder.articlesAdapterClass;
        this.feedHeaderViewAdapterClass = builder.feedHeaderViewAdapterClass;
        this.feedToolbarHolderClass = builder.feedToolbarHolderClass;
        this.optInAndShowPopButtonHandlerClass = builder.optInAndShowPopButtonHandlerClass;
        this.feedErrorViewHolderClass = builder.feedErrorViewHolderClass;
        this.profileBannerEnabled = builder.profileBannerEnabled;
        this.imageTypeEnabled = builder.imageTypeEnabled;
        this.articlesEnabled = builder.articlesEnabled;
        this.useUserConsent = builder.useUserConsent;
    }

    @NonNull
    @Override
    public String getUnitId() {
        return unitId;
    }

    @NonNull
    @Override
    public Launcher getLauncher() {
        // Resolved on every call rather than once. A config without its own launcher returns
        // whatever the BuzzAdBenefitBase instance holds at that moment.
        return launcher != null ? launcher : BuzzAdBenefitBase.getInstance().getLauncher();
    }

    /**
     * Empty: this config has nothing to prepare when its unit is initialized.
     */
    @Override
    public void onInitialized(@NonNull Context context) {
    }

    public boolean isProfileBannerEnabled() {
        return profileBannerEnabled;
    }

    public boolean isImageTypeEnabled() {
        return imageTypeEnabled;
    }

    public boolean isArticlesEnabled() {
        return articlesEnabled;
    }

    /** The parts of the feed that are loaded; the feed has one list of ads and articles. */
    @NonNull
    public List<Integer> getParts() {
        // Collections.singletonList is immutable, so callers cannot add parts to the returned
        // list.
        return Collections.singletonList(DEFAULT_PART);
    }

    @NonNull
    public AdsAdapter buildAdsAdapter() {
        // Each call creates a new adapter, so two callers never share one. A class without a
        // usable no-argument constructor fails here with IllegalStateException rather than at
        // build time.
        return newInstance(adsAdapterClass);
    }

    @NonNull
    public AdsAdapter buildCpsAdsAdapter() {
        return newInstance(cpsAdsAdapterClass);
    }

    @NonNull
    public ArticlesAdapter buildArticlesAdapter() {
        return newInstance(articlesAdapterClass);
    }

    @Nullable
    public FeedHeaderViewAdapter buildHeaderViewAdapter() {
        return feedHeaderViewAdapterClass == null ? null : newInstance(feedHeaderViewAdapterClass);
    }

    @Nullable
    public FeedToolbarHolder buildFeedToolbarHolder() {
        return feedToolbarHolderClass == null ? null : newInstance(feedToolbarHolderClass);
    }

    @Nullable
    public OptInAndShowPopButtonHandler buildOptInAndShowPopButtonHandler() {
        return optInAndShowPopButtonHandlerClass == null ? null : newInstance(optInAndShowPopButtonHandlerClass);
    }

    @Nullable
    public FeedErrorViewHolder buildFeedErrorViewHolder() {
        return feedErrorViewHolderClass == null ? null : newInstance(feedErrorViewHolderClass);
    }

    /**
     * Uses the declared no-argument constructor, and setAccessible lifts the access check so a
     * private constructor works too. Every failure is wrapped into one IllegalStateException that
     * names the class and keeps the cause. This covers a missing constructor, an abstract class
     * and a constructor that throws.
     */
    private static <T> T newInstance(Class<T> type) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /**
     * Collects settings before a FeedConfig exists. The defaults are DefaultAdsAdapter for both ad
     * lists and DefaultArticlesAdapter for articles, with no header, toolbar, button handler or
     * error view. All three feature flags start on and user consent starts off. Each setter
     * returns this so calls can be chained.
     */
    public static class Builder {
        @NonNull
        private final String unitId;
        @Nullable
        private Launcher launcher;
        @NonNull
        private Class<? extends AdsAdapter> adsAdapterClass = DefaultAdsAdapter.class;
        @NonNull
        private Class<? extends AdsAdapter> cpsAdsAdapterClass = DefaultAdsAdapter.class;
        @NonNull
        private Class<? extends ArticlesAdapter> articlesAdapterClass = DefaultArticlesAdapter.class;
        @Nullable
        private Class<? extends FeedHeaderViewAdapter> feedHeaderViewAdapterClass;
        @Nullable
        private Class<? extends FeedToolbarHolder> feedToolbarHolderClass;
        @Nullable
        private Class<? extends OptInAndShowPopButtonHandler> optInAndShowPopButtonHandlerClass;
        @Nullable
        private Class<? extends FeedErrorViewHolder> feedErrorViewHolderClass;
        private boolean profileBannerEnabled = true;
        private boolean imageTypeEnabled = true;
        private boolean articlesEnabled = true;
        private boolean useUserConsent = false;

        /**
         * Only the unit id is required. Every other setting keeps its field default until a setter
         * changes it.
         */
        public Builder(@NonNull String unitId) {
            this.unitId = unitId;
        }

        /**
         * Starts from every setting of feedConfig, so a copy can differ in a few of them.
         */
        public Builder(@NonNull FeedConfig feedConfig) {
            this.unitId = feedConfig.unitId;
            this.launcher = feedConfig.launcher;
            this.adsAdapterClass = feedConfig.adsAdapterClass;
            this.cpsAdsAdapterClass = feedConfig.cpsAdsAdapterClass;
            this.articlesAdapterClass = feedConfig.articlesAdapterClass;
            this.feedHeaderViewAdapterClass = feedConfig.feedHeaderViewAdapterClass;
            this.feedToolbarHolderClass = feedConfig.feedToolbarHolderClass;
            this.optInAndShowPopButtonHandlerClass = feedConfig.optInAndShowPopButtonHandlerClass;
            this.feedErrorViewHolderClass = feedConfig.feedErrorViewHolderClass;
            this.profileBannerEnabled = feedConfig.profileBannerEnabled;
            this.imageTypeEnabled = feedConfig.imageTypeEnabled;
            this.articlesEnabled = feedConfig.articlesEnabled;
            this.useUserConsent = feedConfig.useUserConsent;
        }

        /**
         * Passing null clears an earlier launcher, so the built config falls back to the SDK-wide
         * one.
         */
        public Builder launcher(@Nullable Launcher launcher) {
            this.launcher = launcher;
            return this;
        }

        public Builder adsAdapterClass(@NonNull Class<? extends AdsAdapter> adsAdapterClass) {
            this.adsAdapterClass = adsAdapterClass;
            return this;
        }

        public Builder cpsAdsAdapterClass(@NonNull Class<? extends AdsAdapter> cpsAdsAdapterClass) {
            this.cpsAdsAdapterClass = cpsAdsAdapterClass;
            return this;
        }

        public Builder articlesAdapterClass(@NonNull Class<? extends ArticlesAdapter> articlesAdapterClass) {
            this.articlesAdapterClass = articlesAdapterClass;
            return this;
        }

        /**
         * Passing null turns the header off, and buildHeaderViewAdapter then returns null. The
         * toolbar, button handler and error-view setters below work the same way.
         */
        public Builder feedHeaderViewAdapterClass(@Nullable Class<? extends FeedHeaderViewAdapter> feedHeaderViewAdapterClass) {
            this.feedHeaderViewAdapterClass = feedHeaderViewAdapterClass;
            return this;
        }

        public Builder feedToolbarHolderClass(@Nullable Class<? extends FeedToolbarHolder> feedToolbarHolderClass) {
            this.feedToolbarHolderClass = feedToolbarHolderClass;
            return this;
        }

        public Builder optInAndShowPopButtonHandlerClass(@Nullable Class<? extends OptInAndShowPopButtonHandler> optInAndShowPopButtonHandlerClass) {
            this.optInAndShowPopButtonHandlerClass = optInAndShowPopButtonHandlerClass;
            return this;
        }

        public Builder feedErrorViewHolderClass(@Nullable Class<? extends FeedErrorViewHolder> feedErrorViewHolderClass) {
            this.feedErrorViewHolderClass = feedErrorViewHolderClass;
            return this;
        }

        public Builder profileBannerEnabled(boolean profileBannerEnabled) {
            this.profileBannerEnabled = profileBannerEnabled;
            return this;
        }

        public Builder imageTypeEnabled(boolean imageTypeEnabled) {
            this.imageTypeEnabled = imageTypeEnabled;
            return this;
        }

        public Builder articlesEnabled(boolean articlesEnabled) {
            this.articlesEnabled = articlesEnabled;
            return this;
        }

        public Builder useUserConsent(boolean useUserConsent) {
            this.useUserConsent = useUserConsent;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so calling it twice
         * gives two separate instances.
         */
        public FeedConfig build() {
            return new FeedConfig(this);
        }
    }
}
