/*
 * Accepts every list of Slot items unconditionally, including empty ones.
 */
package com.naver.gfpsdk.internal

internal object AcceptAllListFilter : (List<Slot>) -> Boolean {
    override fun invoke(items: List<Slot>): Boolean = true
}
