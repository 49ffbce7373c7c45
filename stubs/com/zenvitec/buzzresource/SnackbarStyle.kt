// Stand-in for the ad SDK's resource library (not served by any registry): the snackbar style.
package com.zenvitec.buzzresource

import android.content.Context
import android.graphics.Color
import com.google.android.material.snackbar.Snackbar

/** Dark snackbar with white text and a light teal action, whatever the host theme is. */
fun Snackbar.materialStyle(context: Context): Snackbar {
    view.setBackgroundColor(Color.parseColor("#323232"))
    setTextColor(Color.WHITE)
    setActionTextColor(Color.parseColor("#80CBC4"))
    return this
}
