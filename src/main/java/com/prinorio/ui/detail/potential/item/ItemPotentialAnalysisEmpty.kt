/*
 * An item with no data, whose only value is an id equal to its class's simple name.
 */
package com.prinorio.ui.detail.potential.item

class ItemPotentialAnalysisEmpty {
    val id = ItemPotentialAnalysisEmpty::class.java.simpleName
}
