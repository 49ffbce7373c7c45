/*
 * Extension helpers that route a View's clicks through OnSingleClickListener, using either the
 * default 300 ms interval or a given one.
 */
package com.prinorio.custom.listener

import android.view.View

inline fun View.setOnSingleClickListener(crossinline action: (v: View) -> Unit) {
    val listener = View.OnClickListener { action(it) }
    setOnClickListener(OnSingleClickListener(listener))
}

inline fun View.setOnSingleClickListener(crossinline action: (v: View) -> Unit, interval: Long) {
    val listener = View.OnClickListener { action(it) }
    setOnClickListener(OnSingleClickListener(listener, interval))
}
