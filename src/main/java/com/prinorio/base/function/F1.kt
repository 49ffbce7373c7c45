/*
 * Callback contract that takes one value of type A through invoke and returns nothing.
 */
package com.prinorio.base.function

interface F1<A> {
    fun invoke(object1: A)
}
