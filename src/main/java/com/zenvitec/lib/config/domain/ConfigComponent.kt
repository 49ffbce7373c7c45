/*
 * Declares a single member-injection method that takes a RemoteConfig.
 */
package com.zenvitec.lib.config.domain

import com.zenvitec.lib.config.RemoteConfig

interface ConfigComponent {
    fun inject(remoteConfig: RemoteConfig)
}
