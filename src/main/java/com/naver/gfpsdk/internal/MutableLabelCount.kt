/*
 * Holds a changeable nullable label with a count starting at zero.
 */
package com.naver.gfpsdk.internal

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class MutableLabelCount {
    var label: String? = null

    var count: Int = 0
}
