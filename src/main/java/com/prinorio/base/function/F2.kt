/*
 * Callback contract that takes a value of type A and one of type B through invoke.
 */
package com.prinorio.base.function

interface F2<A, B> {
    fun invoke(object1: A, object2: B)
}
