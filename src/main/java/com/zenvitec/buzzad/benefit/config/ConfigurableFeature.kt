/*
 * Names the three features that can each be given their own settings.
 */
package com.zenvitec.buzzad.benefit.config

enum class ConfigurableFeature {
    AD,
    EXTAUTH,
    EXTAUTH_PROVIDER
}
