/*
 * Passes a chunk of Slot items only when it holds exactly four.
 */
package com.naver.gfpsdk.internal

internal object FourItemChunkFilter : (List<Slot>) -> Boolean {
    override fun invoke(items: List<Slot>): Boolean = items.size == 4
}
