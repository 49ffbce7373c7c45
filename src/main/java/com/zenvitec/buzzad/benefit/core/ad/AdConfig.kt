package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.anonymous.IsAnonymousUsecase
import com.zenvitec.buzzad.benefit.config.FeatureConfig

/**
 * The ad feature's settings, registered under ConfigurableFeature.AD. isAnonymousUsecase decides
 * whether the user counts as anonymous.
 */
class AdConfig @JvmOverloads constructor(
    val isAnonymousUsecase: IsAnonymousUsecase = IsAnonymousUsecase(),
) : FeatureConfig
