/*
 * The three autoplay modes a caller can choose from.
 */
package com.zenvitec.buzzad.benefit.core.models

enum class AutoplayType {
    ENABLED,
    DISABLED,
    ON_WIFI
}
