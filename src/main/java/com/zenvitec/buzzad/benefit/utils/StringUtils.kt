/*
 * Truncates to endIndex characters plus "...", so ("abcdef", 3) gives "abc..." and null gives an
 * empty string.
 */
package com.zenvitec.buzzad.benefit.utils

object StringUtils {
  @JvmStatic
  fun ellipsis(origin: String?, endIndex: Int): String {
    return if (origin == null) {
      ""
    } else if (origin.length <= endIndex) {
      origin
    } else {
      origin.substring(0, endIndex) + "..."
    }
  }
}
