/*
 * Adds a global rate block, update flag and push setting to Match.
 */
package com.prinorio.model.match

data class GlobalOddsMatch(
    var gl1_rate: GlobalRate? = null,
    var updateState: Boolean = false,
    var enabledSystemPush: Boolean = false
) : Match()
