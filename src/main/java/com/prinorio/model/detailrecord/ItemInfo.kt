/*
 * Holds one comparison line: a title, formatted home and visit texts, and their percent values.
 * The string constructor stores ready-made texts. The list constructor builds "a/b (p%)" texts
 * either from two-entry lists, computing p with checkDataReturnInt and getPercent, or from
 * three-entry lists whose third entry is already the percent. Any other home list size leaves
 * every text null, and the getters return an empty string for each null text.
 */
package com.prinorio.model.detailrecord

class ItemInfo {

    ////////////////////////////////////////////////
    // VALUE DEFINITION
    ////////////////////////////////////////////////
    var title: String? = null
        private set
    private var homeData: String? = null
    private var visitData: String? = null
    private var homePercent: String? = null
    private var visitPercent: String? = null

    ////////////////////////////////////////////////
    // INITIAL METHOD
    ////////////////////////////////////////////////
    constructor()

    /**
     * The percent fields stay null here, so the percent getters return an empty string.
     */
    constructor(mTitle: String?, mHomeData: String?, mVisitData: String?) {
        title = mTitle
        homeData = mHomeData
        visitData = mVisitData
    }

    constructor(
        mTitle: String?,
        homeList: ArrayList<String>?,
        awayList: ArrayList<String>?
    ) {
        var homeList = homeList
        var awayList = awayList
        title = mTitle

        // Null lists become empty so the size checks below fall through to no texts instead of
        // failing.
        if (homeList == null) homeList = ArrayList()
        if (awayList == null) awayList = ArrayList()

        // With two entries, they are count and total, and the percent is computed from them.
        // awayList is read with the same indices as homeList; a null or empty one leaves the visit
        // texts empty. E.g. ["3","4"] gives "3/4 (75%)" and "75".
        if (homeList.size == INT_TWO) {
            var data1 = checkDataReturnInt(homeList[0], true)
            var data2 = checkDataReturnInt(homeList[1], false)

            val percent = getPercent(data1, data2)
            homeData = homeList[0] + STRING_SLASH + homeList[1] +
                    STRING_SPACE + STRING_BRACKET_L +
                    percent +
                    STRING_PERCENT + STRING_BRACKET_R
            homePercent = percent.toString()

            // Only emptiness is checked, so a non-empty awayList must hold at least two entries
            // here, and at least three in the three-entry branch, or the indexing throws.
            if (awayList.isNotEmpty()) {
                data1 = checkDataReturnInt(awayList[0], true)
                data2 = checkDataReturnInt(awayList[1], false)

                val percentV = getPercent(data1, data2)
                visitData = awayList[0] + STRING_SLASH + awayList[1] +
                        STRING_SPACE + STRING_BRACKET_L +
                        percentV +
                        STRING_PERCENT + STRING_BRACKET_R
                visitPercent = percentV.toString()
            }

        } else if (homeList.size == 3) {
            // With three entries the percent is taken as given: ["3","4","75"] gives "3/4 (75%)"
            // and "75".
            homeData =
                homeList[0] + STRING_SLASH + homeList[1] + STRING_SPACE + STRING_BRACKET_L + homeList[INT_TWO] + STRING_PERCENT + STRING_BRACKET_R
            if (awayList.isNotEmpty()) visitData =
                awayList[0] + STRING_SLASH + awayList[1] + STRING_SPACE + STRING_BRACKET_L + awayList[INT_TWO] + STRING_PERCENT + STRING_BRACKET_R
            homePercent = homeList[INT_TWO]
            if (awayList.isNotEmpty()) visitPercent = awayList[INT_TWO]
        }
    }

    /**
     * The flag marks the numerator (true) or the denominator (false). An empty numerator counts as
     * 0, and an empty or "0" denominator counts as 1. Any other text goes through toInt, which
     * throws NumberFormatException for non-numeric input. E.g. ["",""] gives 0 over 1, so homeData
     * is "/ (0%)"; ["2","0"] gives 2 over 1, so 200%.
     */
    private fun checkDataReturnInt(str: String, type: Boolean): Int {
        return if (str == EMPTY_OBJECT && type) {
            INT_ZERO
        } else if (str == EMPTY_OBJECT && !type) {
            INT_ONE
        } else if (str == STRING_ZERO && !type) {
            INT_ONE
        } else {
            str.toInt()
        }
    }

    /**
     * Integer division truncates, so 2 of 3 gives 66. A zero denominator returns the numerator
     * times 100.
     */
    private fun getPercent(numerator: Int, denominator: Int): Int {
        return if (denominator == INT_ZERO) {
            numerator * 100
        } else {
            numerator * 100 / denominator
        }
    }

    ////////////////////////////////////////////////
    // GETTER / SETTER METHOD
    ////////////////////////////////////////////////
    // home --------------------------------------------------------------------------------------------
    fun getmHomeData(): String {
        // All four getters return an empty string when their text was never set.
        return if (homeData != null) homeData!! else EMPTY_OBJECT
    }

    fun getmHomePercent(): String {
        return if (homePercent != null) homePercent!! else EMPTY_OBJECT
    }

    // visit --------------------------------------------------------------------------------------------
    fun getmVisitData(): String {
        return if (visitData != null) visitData!! else EMPTY_OBJECT
    }

    fun getmVisitPercent(): String {
        return if (visitPercent != null) visitPercent!! else EMPTY_OBJECT
    }

    ////////////////////////////////////////////////
    // COMPANION OBJECT
    ////////////////////////////////////////////////
    companion object {
        private val TAG = ItemInfo::class.java.simpleName
        private const val EMPTY_OBJECT = ""
        private const val STRING_SPACE = " "
        private const val STRING_BRACKET_L = "("
        private const val STRING_BRACKET_R = ")"
        private const val STRING_PERCENT = "%"
        private const val STRING_SLASH = "/"
        const val STRING_ZERO = "0"

        private const val INT_TWO = 2
        private const val INT_ONE = 1
        private const val INT_ZERO = 0
    }
}
