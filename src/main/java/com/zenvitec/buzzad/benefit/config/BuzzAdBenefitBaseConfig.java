package com.zenvitec.buzzad.benefit.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK-wide settings: the app id, the config of each unit (feed, pop, push, ...) and the
 * configs of optional features.
 */
public class BuzzAdBenefitBaseConfig {
    @NonNull
    private final String appId;
    @NonNull
    private final Map<String, UnitConfig> unitConfigMap;
    @NonNull
    private final Map<ConfigurableFeature, FeatureConfig> featureConfigMap;

    public BuzzAdBenefitBaseConfig(@NonNull String appId, @NonNull Map<String, UnitConfig> unitConfigMap,
                                   @NonNull Map<ConfigurableFeature, FeatureConfig> featureConfigMap) {
        this.appId = appId;
        this.unitConfigMap = Collections.unmodifiableMap(new LinkedHashMap<>(unitConfigMap));
        this.featureConfigMap = Collections.unmodifiableMap(new LinkedHashMap<>(featureConfigMap));
    }

    @NonNull
    public String getAppId() {
        return appId;
    }

    @NonNull
    public Map<String, UnitConfig> getUnitConfigMap() {
        return unitConfigMap;
    }

    /** The config registered for unitId, when it is of the given type. */
    @Nullable
    public <T extends UnitConfig> T getUnitConfig(@Nullable String unitId, @NonNull Class<T> type) {
        UnitConfig config = unitId == null ? null : unitConfigMap.get(unitId);
        return type.isInstance(config) ? type.cast(config) : null;
    }

    /** The first registered config of the given type. */
    @Nullable
    public <T extends UnitConfig> T getUnitConfig(@NonNull Class<T> type) {
        for (UnitConfig config : unitConfigMap.values()) {
            if (type.isInstance(config)) return type.cast(config);
        }
        return null;
    }

    /** The feature's config, or a default one where the type has a no-argument constructor. */
    @Nullable
    public <T extends FeatureConfig> T getFeatureConfig(@NonNull ConfigurableFeature feature, @NonNull Class<T> type) {
        FeatureConfig config = featureConfigMap.get(feature);
        if (type.isInstance(config)) return type.cast(config);
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public FeedConfig getFeedConfig() {
        return getUnitConfig(FeedConfig.class);
    }
}
