/*
 * Builds one row of a highlight list with two sides, the H fields and the V/A fields, from a
 * Scores, a Penalty or a pair of Scene records. Each constructor fills the H side (the Scene
 * constructor also fills the V side from the earlier record) and passes names through nameSetting,
 * which shortens each one to LENGTH characters with cutName. merge then pulls another item's H
 * side in, so this item holds both sides, and swap exchanges the two sides. Getters turn null
 * strings into an empty string and a null name list into a new empty list.
 */
package com.prinorio.model.detailrecord

import com.prinorio.network.respone.detailrecord.Penalty
import com.prinorio.network.respone.detailrecord.Scene
import com.prinorio.network.respone.detailrecord.Scores

class ItemHighlight {
    ////////////////////////////////////////////////
    // VALUE DEFINITION
    ////////////////////////////////////////////////
    // 홈
    private var mHomeAwayTypeH: String? = null
    /**
     * Holds TYPE_G for Scores, TYPE_PENALTY for Penalty, or the Scene's own type.
     */
    private var mTypeH: String? = null
    private var mCodeH: String? = null
    private var mMinuteH: String? = null
    private var mQuarterH: String? = null
    private var mMinuteExtraH: String? = null
    private var mSummaryH: String? = null
    private var nameH: ArrayList<String>? = null
    /**
     * Defaults to 0 and 0. The constructors that take a score keep the caller's array itself, so
     * later writes by the caller show here.
     */
    var score: IntArray = intArrayOf(0, 0)

    // 방문
    private var mHomeAwayTypeV: String? = null
    private var mTypeV: String? = null
    private var mCodeV: String? = null
    private var mMinuteV: String? = null
    /**
     * No constructor, merge or swap sets this; only setmQuarterA changes it.
     */
    private var mQuarterA: String? = null
    private var mMinuteExtraV: String? = null
    /**
     * Filled only by merge or its setter.
     */
    private var mSummaryA: String? = null
    private var nameV: ArrayList<String>? = null
    /**
     * Stays null until merge sets it. swap exchanges score with it only while it is non-null.
     */
    var scoreAway: IntArray? = null

    ////////////////////////////////////////////////
    // INITIAL METHOD
    ////////////////////////////////////////////////
    constructor(scores: Scores, score: IntArray) {
        mHomeAwayTypeH = scores.homeAway
        mTypeH = TYPE_G
        mCodeH = scores.code
        mMinuteH = scores.minute
        mQuarterH = scores.quarter
        // The Scores and Penalty constructors set the extra minute to STRING_ZERO rather than
        // reading it from the record.
        mMinuteExtraH = STRING_ZERO
        this.score = score
        // Only the first empty string is removed, and it is removed from the Scores list itself,
        // before nameSetting copies and shortens the names. A non-null value that is not an ArrayList
        // becomes a one-element list of its string form and is not shortened; null gives an empty list.
        this.nameH = if (scores.name is ArrayList<*>) {
            (scores.name as ArrayList<String>?)?.remove(EMPTY_OBJECT)
            nameSetting(scores.name as ArrayList<String>?)
        } else {
            scores.name?.let { arrayListOf(it.toString()) } ?: ArrayList()
        }
        // Summary is taken only from Scores; the Penalty and Scene constructors leave it null.
        scores.summary?.let {
            mSummaryH = scores.summary
        }
    }

    constructor(penalty: Penalty) {
        mHomeAwayTypeH = penalty.homeAway
        mTypeH = TYPE_PENALTY
        mCodeH = penalty.code
        mMinuteH = penalty.minute
        mQuarterH = penalty.quarter
        mMinuteExtraH = STRING_ZERO
        // The cast requires penalty.name to be null or an ArrayList; any other value throws
        // ClassCastException.
        this.nameH = nameSetting(penalty.name as ArrayList<String>?)
    }

    /**
     * A null thisData leaves every H string null and nameH empty. The quarter is never set from a
     * Scene.
     */
    constructor(thisData: Scene?, beforeData: Scene?, score: IntArray) {
        mHomeAwayTypeH = thisData?.homeAway
        mTypeH = thisData?.type
        mCodeH = thisData?.code
        mMinuteH = thisData?.minute
        mMinuteExtraH = thisData?.minuteExtra
        nameH = nameSetting(thisData?.name)

        // beforeData fills the V side, but scoreAway stays null, so swap does not exchange scores
        // for this item until merge sets scoreAway.
        beforeData?.let {
            mHomeAwayTypeV = beforeData.homeAway
            mTypeV = beforeData.type
            mCodeV = beforeData.code
            mMinuteV = beforeData.minute
            mMinuteExtraV = beforeData.minuteExtra
            nameV = nameSetting(beforeData.name)
        }
        this.score = score
    }

    ////////////////////////////////////////////////
    // BUSINESS LOGIC METHOD
    ////////////////////////////////////////////////
    private fun cutName(name: String, len: Int): String {
        var newName = name

        if (name.length > len && name.contains(STRING_SPACE)) {
            // Splitting on a single space leaves empty entries for doubled or leading spaces; only
            // trailing ones are dropped, so a leading space makes split[0] empty.
            val nameTemp = name.split(STRING_SPACE.toRegex()).dropLastWhile { it.isEmpty() }
            val split = nameTemp.toTypedArray()
            if (split.size > INT_ONE && split[0].length + split[1].length < len)
                return split[0] + STRING_SPACE + split[1]
            return split[0]
        }
        if (name.length > len) {
            newName = name.substring(0, len)
        }
        return newName
    }

    /**
     * Returns a new list, so the caller's list is not changed; a null list gives an empty one.
     */
    private fun nameSetting(name: ArrayList<String>?): ArrayList<String> {
        val copyName: ArrayList<String> = ArrayList()
        name?.let {
            for (n in name) {
                copyName.add(cutName(n, LENGTH))
            }
        }
        return copyName
    }

    /**
     * Chooses the sides only from this item's H home/away value, compared case-insensitively with
     * TEAM_HOME. If it matches, item's H data becomes the V side; otherwise this item's H data
     * moves to V and item's H data replaces it. Quarters are not moved, name lists and score
     * arrays are shared with item rather than copied, and because the getters are used, null
     * strings arrive as empty strings.
     */
    fun merge(item: ItemHighlight) {

        if (this.getmHomeAwayTypeH().equals(TEAM_HOME, true)) {
            this.mHomeAwayTypeV = item.getmHomeAwayTypeH()
            this.nameV = item.getNameH()
            this.mTypeV = item.getmTypeH()
            this.mCodeV = item.getmCodeH()
            this.mMinuteV = item.getmMinuteH()
            this.mMinuteExtraV = item.getmMinuteExtraH()
            this.scoreAway = item.score
            this.mSummaryA = item.getmSummaryH()
        } else {
            this.mHomeAwayTypeV = this.getmHomeAwayTypeH()
            this.nameV = this.getNameH()
            this.mTypeV = this.getmTypeH()
            this.mCodeV = this.getmCodeH()
            this.mMinuteV = this.getmMinuteH()
            this.mMinuteExtraV = this.getmMinuteExtraH()
            // Setting scoreAway here makes a later swap exchange the scores too.
            this.scoreAway = this.score
            this.mSummaryA = this.getmSummaryH()

            this.mHomeAwayTypeH = item.getmHomeAwayTypeH()
            this.nameH = item.getNameH()
            this.mTypeH = item.getmTypeH()
            this.mCodeH = item.getmCodeH()
            this.mMinuteH = item.getmMinuteH()
            this.mMinuteExtraH = item.getmMinuteExtraH()
            this.score = item.score
            this.mSummaryH = item.getmSummaryH()
        }
    }

    /**
     * Exchanges the H and V values of home/away type, type, code, minute, extra minute and names;
     * summaries and quarters stay where they are.
     */
    fun swap() {
        val tempV = mHomeAwayTypeH
        val tempH = mHomeAwayTypeV
        this.mHomeAwayTypeH = tempH
        this.mHomeAwayTypeV = tempV

        val tempTypeH = mTypeH
        val tempTypeV = mTypeV
        this.mTypeH = tempTypeV
        this.mTypeV = tempTypeH

        val tempCodeH = mCodeH
        val tempCodeV = mCodeV
        this.mCodeH = tempCodeV
        this.mCodeV = tempCodeH

        val tempMinuteH = mMinuteH
        val tempMinuteV = mMinuteV
        this.mMinuteH = tempMinuteV
        this.mMinuteV = tempMinuteH

        val tempMinuteExtraH = mMinuteExtraH
        val tempMinuteExtraV = mMinuteExtraV
        this.mMinuteExtraH = tempMinuteExtraV
        this.mMinuteExtraV = tempMinuteExtraH

        val tempNameH = nameH
        val tempNameV = nameV
        this.nameH = tempNameV
        this.nameV = tempNameH

        // Scores are exchanged only once scoreAway exists, so an item built from Scene data keeps
        // its score on H after swap.
        scoreAway?.let {
            val tempScoreH = score
            val tempScoreA = scoreAway!!

            this.score = tempScoreA

            this.scoreAway = tempScoreH
        }
    }

    ////////////////////////////////////////////////
    // GETTER / SETTER METHOD
    ////////////////////////////////////////////////
    // home --------------------------------------------------------------------------------------------
    fun getmHomeAwayTypeH(): String {
        // Like the other H and V string getters, except the quarter and summary ones, this reads a
        // null field as an empty string.
        return mHomeAwayTypeH ?: EMPTY_OBJECT
    }

    fun setmHomeAwayTypeH(mHomeAwayTypeH: String?) {
        this.mHomeAwayTypeH = mHomeAwayTypeH
    }

    fun getmTypeH(): String {
        return mTypeH ?: EMPTY_OBJECT
    }

    fun setmTypeH(mTypeH: String?) {
        this.mTypeH = mTypeH
    }

    fun getmCodeH(): String {
        return mCodeH ?: EMPTY_OBJECT
    }

    fun setmCodeH(mCodeH: String?) {
        this.mCodeH = mCodeH
    }

    fun getmMinuteH(): String {
        return mMinuteH ?: EMPTY_OBJECT
    }

    fun setmMinuteH(mMinuteH: String?) {
        this.mMinuteH = mMinuteH
    }

    fun getmQuarterH(): String? {
        return mQuarterH
    }

    fun setmQuarterH(mQuarterH: String?) {
        this.mQuarterH = mQuarterH
    }

    fun getmMinuteExtraH(): String {
        return mMinuteExtraH ?: EMPTY_OBJECT
    }

    fun setmMinuteExtraH(mMinuteExtraH: String?) {
        this.mMinuteExtraH = mMinuteExtraH
    }

    fun getmSummaryH(): String? {
        return mSummaryH
    }

    fun setmSummaryH(mSummaryH: String?) {
        this.mSummaryH = mSummaryH
    }

    fun getNameH(): ArrayList<String> {
        // A null list yields a new empty list on each call, so items added to that list are not
        // kept.
        return nameH ?: ArrayList()
    }

    fun setNameH(nameH: ArrayList<String>?) {
        this.nameH = nameH
    }

    // visit --------------------------------------------------------------------------------------------
    fun getmHomeAwayTypeV(): String {
        return mHomeAwayTypeV ?: EMPTY_OBJECT
    }

    fun setmHomeAwayTypeV(mHomeAwayTypeV: String?) {
        this.mHomeAwayTypeV = mHomeAwayTypeV
    }

    fun getmTypeV(): String {
        return mTypeV ?: EMPTY_OBJECT
    }

    fun setmTypeV(mTypeV: String?) {
        this.mTypeV = mTypeV
    }

    fun getmCodeV(): String {
        return mCodeV ?: EMPTY_OBJECT
    }

    fun setmCodeV(mCodeV: String?) {
        this.mCodeV = mCodeV
    }

    fun getmMinuteV(): String {
        return mMinuteV ?: EMPTY_OBJECT
    }

    fun setmMinuteV(mMinuteV: String?) {
        this.mMinuteV = mMinuteV
    }

    fun getmQuarterA(): String? {
        return mQuarterA
    }

    fun setmQuarterA(mQuarterA: String?) {
        this.mQuarterA = mQuarterA
    }

    fun getmMinuteExtraV(): String {
        return mMinuteExtraV ?: EMPTY_OBJECT
    }

    fun setmMinuteExtraV(mMinuteExtraV: String?) {
        this.mMinuteExtraV = mMinuteExtraV
    }

    fun getmSummaryA(): String? {
        return mSummaryA
    }

    fun setmSummaryA(mSummaryA: String?) {
        this.mSummaryA = mSummaryA
    }

    fun getNameV(): ArrayList<String> {
        return nameV ?: ArrayList()
    }

    fun setNameV(nameV: ArrayList<String>?) {
        this.nameV = nameV
    }

    ////////////////////////////////////////////////
    // COMPANION OBJECT
    ////////////////////////////////////////////////
    companion object {
        val TAG = ItemHighlight::class.java.simpleName
        private const val EMPTY_OBJECT = ""
        private const val TYPE_G = "g"
        private const val TYPE_PENALTY = "p"

        private const val STRING_ZERO = "0"
        private const val STRING_SPACE = " "

        /**
         * merge compares the H home/away value with this, ignoring case.
         */
        private const val TEAM_HOME = "h"

        /**
         * Maximum name length that nameSetting passes to cutName.
         */
        private const val LENGTH = 22

        private const val INT_ONE = 1
        private const val INT_ZERO = 0
    }
}
