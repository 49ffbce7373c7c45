/*
 * Maps each orientation to the matching LinearLayout orientation constant value.
 */
package com.naver.gfpsdk.internal

import android.widget.LinearLayout

enum class Orientation(val value: Int) {
    HORIZONTAL(LinearLayout.HORIZONTAL),
    VERTICAL(LinearLayout.VERTICAL)
}
