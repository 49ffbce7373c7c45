/*
 * Looks up the remote configuration of one unit by its id.
 */
package com.zenvitec.buzzad.benefit.config

import com.zenvitec.lib.config.RemoteConfig

interface BuzzAdBenefitRemoteConfig {
    fun getUnitConfig(unitId: String?): RemoteConfig
}
