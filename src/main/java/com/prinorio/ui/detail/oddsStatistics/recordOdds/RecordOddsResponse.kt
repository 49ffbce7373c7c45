/*
 * Response model holding a result, message, code and nested rate entries, each a number, title and
 * rate string.
 */
package com.prinorio.ui.detail.oddsStatistics.recordOdds

import java.util.ArrayList

class RecordOddsResponse(
    var result: String = "",
    var message: String = "",
    var code: Int = 0,
    var data: Data? = null
) {
    inner class Data {
        var rate_info: RateInfo? = null
    }

    inner class RateInfo {
        var result = 0
        /**
         * Null when the response has no rate list.
         */
        var rate: ArrayList<Rate>? = null
    }

    inner class Rate {
        var rate_no = 0
        var rate_title: String = ""
        var rate: String = ""
    }
}
