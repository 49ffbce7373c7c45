/*
 * Formats a Long with thousands grouping, e.g. 1234567 becomes 1,234,567.
 */
package com.zenvitec.buzzad.benefit.pop.util

import java.text.DecimalFormat

fun Long.toFormattedNumberString(): String {
    return DecimalFormat("#,###,###").format(this)
}
