/*
 * Accepts a list of Slot items only when its size is exactly four.
 */
package com.naver.gfpsdk.internal

internal object FourItemListFilter : (List<Slot>) -> Boolean {
    override fun invoke(items: List<Slot>): Boolean = items.size == 4
}
