/*
 * Resolves a Context to its Activity or LifecycleOwner, unwrapping at most one ContextWrapper
 * layer. A context of any other shape fails its cast with ClassCastException.
 */
package com.prinorio.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

val Context.activity: Activity
    get() = if (this is Activity) this else (this as ContextWrapper).baseContext as Activity

val Context.lifecycleOwner: LifecycleOwner
    get() = if (this is AppCompatActivity) this else if (this is ContextWrapper) baseContext as AppCompatActivity else this as LifecycleOwner
