/*
 * Shared constants for the analysis screen: one row count and three content type strings.
 */
package com.prinorio.ui.main.analysis

class AnalystConstants {

    companion object {
        const val VIEW_ROW_CNT: Int = 5
        const val TYPE_MATCH: String = "match"
        const val TYPE_BETTINGLINE: String = "bettingline"
        const val TYPE_TOTO: String = "toto"
    }

}
