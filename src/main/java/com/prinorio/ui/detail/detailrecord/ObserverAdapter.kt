/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value to it. Equality and
 * hashing use the wrapped function, so two adapters around the same function match, for example
 * when removing an observer.
 */
package com.prinorio.ui.detail.detailrecord

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(private val function: Function1<T?, Unit?>) : Observer<T?>,
    FunctionAdapter {
    override fun onChanged(t: T?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
