/*
 * Bundles the optional extauth provider and ticker manager factories with a required
 * CheckLoginActionFactory into a single FeatureConfig.
 */
package com.zenvitec.buzzad.benefit.core.extauth

import com.zenvitec.buzzad.benefit.config.FeatureConfig
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManagerFactory
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderTickerManagerFactory
import com.zenvitec.buzzad.benefit.presentation.login.CheckLoginActionFactory
import com.zenvitec.buzzad.benefit.presentation.login.DefaultCheckLoginActionFactory

class ExtauthProviderConfig(
        @JvmField val extauthProviderManagerFactory: ExtauthProviderManagerFactory?,
        @JvmField val extauthProviderTickerManagerFactory: ExtauthProviderTickerManagerFactory?,
        @JvmField val feedOpenActionFactory: CheckLoginActionFactory
) : FeatureConfig {

    /**
     * The no-argument form leaves both extauth factories null and uses
     * DefaultCheckLoginActionFactory for feed opening.
     */
    constructor() : this(null, null, DefaultCheckLoginActionFactory())
}
