/*
 * Keeps the calculator screen's five filter selections (bet type, sports, league, type and state)
 * as lists of string IDs in ScoreApp.preference, with one preference property per filter. Every
 * clear and insert method reads the stored list, changes it and assigns it back to the same
 * property. Every get method hands out a separate copy. isFiltering and isSingleBetType only read
 * those properties, so they reflect whatever the last insert or clear wrote.
 */
package com.prinorio.custom.handler

import com.prinorio.base.ScoreApp

object CalculatorFilterHandler {
    private val TAG = this.javaClass.simpleName

    // 필터 초기화
    @JvmStatic
    fun clearFilter() {
        // Each per-filter clear touches only its own property, so the order of these calls does
        // not matter; together they empty all five lists.
        clearFilterBetType()
        clearFilterSportsList()
        clearFilterLeagueList()
        clearFilterTypeList()
        clearFilterStateList()
    }


    // 단폴여부 필터 초기화
    @JvmStatic
    fun clearFilterBetType() {
        val arrayList = ScoreApp.preference.calculatorFilterBetType
        // The list is emptied in place and then assigned back, so the change goes through the
        // property's setter and does not stay only on the list object that was read.
        arrayList.clear()
        ScoreApp.preference.calculatorFilterBetType = arrayList
    }

    // 리그 필터 초기화
    @JvmStatic
    fun clearFilterLeagueList() {
        val arrayList = ScoreApp.preference.calculatorFilterLeague
        arrayList.clear()
        ScoreApp.preference.calculatorFilterLeague = arrayList
    }

    // 종목 필터 초기화
    @JvmStatic
    fun clearFilterSportsList() {
        val arrayList = ScoreApp.preference.calculatorFilterSports
        arrayList.clear()
        ScoreApp.preference.calculatorFilterSports = arrayList
    }

    // 경기 상태 필터 초기화
    @JvmStatic
    fun clearFilterStateList() {
        val arrayList = ScoreApp.preference.calculatorFilterState
        arrayList.clear()
        ScoreApp.preference.calculatorFilterState = arrayList
    }

    // 유형 필터 초기화
    @JvmStatic
    fun clearFilterTypeList() {
        val arrayList = ScoreApp.preference.calculatorFilterType
        arrayList.clear()
        ScoreApp.preference.calculatorFilterType = arrayList
    }

    // 단폴여부 필터 ID 리스트 반환
    @JvmStatic
    fun getFilterBetType(): ArrayList<String> {
        val arrayList = ScoreApp.preference.calculatorFilterBetType
        // Returning a new ArrayList means a caller that adds to or removes from the result does
        // not alter the list read from the preference.
        return ArrayList(arrayList)
    }

    // 리그 필터 ID 리스트 반환
    @JvmStatic
    fun getFilterLeagueList(): ArrayList<String> {
        val arrayList = ScoreApp.preference.calculatorFilterLeague
        return ArrayList(arrayList)
    }

    // 종목 필터 ID 리스트 반환
    @JvmStatic
    fun getFilterSportsList(): ArrayList<String> {
        val arrayList = ScoreApp.preference.calculatorFilterSports
        return ArrayList(arrayList)
    }

    // 경기 상태 필터 ID 리스트 반환
    @JvmStatic
    fun getFilterStateList(): ArrayList<String> {
        val arrayList = ScoreApp.preference.calculatorFilterState
        return ArrayList(arrayList)
    }

    // 유형 필터 ID 리스트 반환
    @JvmStatic
    fun getFilterTypeList(): ArrayList<String> {
        val arrayList = ScoreApp.preference.calculatorFilterType
        return ArrayList(arrayList)
    }

    // 단폴여부 필터 ID 리스트 삽입
    @JvmStatic
    fun insertFilterBetType(sports: ArrayList<String>) {
        val arrayList = ScoreApp.preference.calculatorFilterBetType
        // Clearing before addAll makes this a full replacement, not a merge. Stored ["a","b"] with
        // argument ["c"] ends as ["c"], and an empty argument behaves like clearFilterBetType.
        arrayList.clear()
        arrayList.addAll(sports)
        ScoreApp.preference.calculatorFilterBetType = arrayList
    }

    // 리그 필터 ID 리스트 삽입
    @JvmStatic
    fun insertFilterLeagueList(sports: ArrayList<String>) {
        val arrayList = ScoreApp.preference.calculatorFilterLeague
        arrayList.clear()
        arrayList.addAll(sports)
        ScoreApp.preference.calculatorFilterLeague = arrayList
    }

    // 종목 필터 ID 리스트 삽입
    @JvmStatic
    fun insertFilterSportsList(sports: ArrayList<String>) {
        val arrayList = ScoreApp.preference.calculatorFilterSports
        arrayList.clear()
        arrayList.addAll(sports)
        ScoreApp.preference.calculatorFilterSports = arrayList
    }

    // 경기 상태 필터 ID 리스트 삽입
    @JvmStatic
    fun insertFilterStateList(sports: ArrayList<String>) {
        val arrayList = ScoreApp.preference.calculatorFilterState
        arrayList.clear()
        arrayList.addAll(sports)
        ScoreApp.preference.calculatorFilterState = arrayList
    }

    // 유형 필터 ID 리스트 삽입
    @JvmStatic
    fun insertFilterTypeList(sports: ArrayList<String>) {
        val arrayList = ScoreApp.preference.calculatorFilterType
        arrayList.clear()
        arrayList.addAll(sports)
        ScoreApp.preference.calculatorFilterType = arrayList
    }

    // 필터 여부 확인
    @JvmStatic
    fun isFiltering(): Boolean {
        // Checks stop at the first non-empty list. The bet-type list is not among them, so a
        // bet-type selection on its own leaves this false.
        if (getFilterSportsList().isNotEmpty())
            return true

        if (getFilterLeagueList().isNotEmpty())
            return true

        if (getFilterTypeList().isNotEmpty())
            return true

        if (getFilterStateList().isNotEmpty())
            return true

        return false
    }

    // 단폴여부 필터 적용여부
    @JvmStatic
    fun isSingleBetType(): Boolean {
        val arrayList = ScoreApp.preference.calculatorFilterBetType
        // Only a single stored entry can count. ["y"] gives true, while ["y","n"] (size 2) and an
        // empty list give false without looking at the values.
        if (arrayList.size != 1)
            return false

        when (arrayList.first()) {
            "y" -> {
                return true
            }
            "n" -> {
                return false
            }
        }

        // Reached when the single entry is neither "y" nor "n", for example ["x"], which is
        // treated the same as "n".
        return false
    }
}
