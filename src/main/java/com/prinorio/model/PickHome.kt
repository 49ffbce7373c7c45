/*
 * Groups two lists of best picks with a mutable type, defaulting to 1000.
 */
package com.prinorio.model

data class PickHome(
    val best_1: List<PickBest>,
    val best_2: List<PickBest>,
    var type: Int? = TYPE_DEFAULT
) {
    companion object {
        const val TYPE_DEFAULT = 1000
    }
}
