/*
 * Holds the favorites screen's five filter selections (single bet type, sports, league, type and
 * state) as string ID lists in ScoreApp.preference, with one property per filter. Clear and insert
 * methods each read a property, change that list and assign it back; get methods return a copy.
 * isFiltering reads through those getters, so it reflects the last write to any of the five.
 */
package com.prinorio.custom.handler

import com.prinorio.base.ScoreApp

object FavoritesFilterHandler {
    private val TAG = this.javaClass.simpleName

    // 필터 초기화
    @JvmStatic
    fun clearFilter() {
        // Calls each of the five per-filter clears, covering every list that isFiltering checks.
        clearFilterBetType()
        clearFilterSportsList()
        clearFilterLeagueList()
        clearFilterTypeList()
        clearFilterStateList()
    }

    // 단폴여부 필터 초기화
    @JvmStatic
    fun clearFilterBetType() {
        val arrayList = ScoreApp.preference.favoritesFilterSingleBetType
        // Emptying the list and assigning it back sends the change through the property's setter,
        // rather than leaving it only on the list object that was read.
        arrayList.clear()
        ScoreApp.preference.favoritesFilterSingleBetType = arrayList
    }

    // 리그 필터 초기화
    @JvmStatic
    fun clearFilterLeagueList() {
        val arrayList = ScoreApp.preference.favoritesFilterLeague
        arrayList.clear()
        ScoreApp.preference.favoritesFilterLeague = arrayList
    }

    // 종목 필터 초기화
    @JvmStatic
    fun clearFilterSportsList() {
        val arrayList = ScoreApp.preference.favoritesFilterSports
        arrayList.clear()
        ScoreApp.preference.favoritesFilterSports = arrayList
    }

    // 경기 상태 필터 초기화
    @JvmStatic
    fun clearFilterStateList() {
        val arrayList = ScoreApp.preference.favoritesFilterState
        arrayList.clear()
        ScoreApp.preference.favoritesFilterState = arrayList
    }

    // 유형 필터 초기화
    @JvmStatic
    fun clearFilterTypeList() {
        val arrayList = ScoreApp.preference.favoritesFilterType
        arrayList.clear()
        ScoreApp.preference.favoritesFilterType = arrayList
    }

    // 단폴여부 필터 ID 리스트 반환
    @JvmStatic
    fun getFilterBetType(): ArrayList<String> {
        val arrayList = ScoreApp.preference.favoritesFilterSingleBetType
        // The copy lets callers edit the returned list without touching the list read from the
        // preference.
        return ArrayList(arrayList)
    }

    // 리그 필터 ID 리스트 반환
    @JvmStatic
    fun getFilterLeagueList(): ArrayList<String> {
        val arrayList = ScoreApp.preference.favoritesFilterLeague
        return ArrayList(arrayList)
    }

    // 종목 필터 ID 리스트 반환
    @JvmStatic
    fun getFilterSportsList(): ArrayList<String> {
        val arrayList = ScoreApp.preference.favoritesFilterSports
        return ArrayList(arrayList)
    }

    // 경기 상태 필터 ID 리스트 반환
    @JvmStatic
    fun getFilterStateList(): ArrayList<String> {
        val arrayList = ScoreApp.preference.favoritesFilterState
        return ArrayList(arrayList)
    }

    // 유형 필터 ID 리스트 반환
    @JvmStatic
    fun getFilterTypeList(): ArrayList<String> {
        val arrayList = ScoreApp.preference.favoritesFilterType
        return ArrayList(arrayList)
    }

    // 단폴여부 필터 ID 리스트 삽입
    @JvmStatic
    fun insertFilterBetType(sports: ArrayList<String>) {
        val arrayList = ScoreApp.preference.favoritesFilterSingleBetType
        // Replaces rather than merges: stored ["1","2"] with argument ["3"] becomes ["3"]. The
        // argument's order and any duplicates are kept as passed, and an empty argument acts as a
        // clear.
        arrayList.clear()
        arrayList.addAll(sports)
        ScoreApp.preference.favoritesFilterSingleBetType = arrayList
    }

    // 리그 필터 ID 리스트 삽입
    @JvmStatic
    fun insertFilterLeagueList(sports: ArrayList<String>) {
        val arrayList = ScoreApp.preference.favoritesFilterLeague
        arrayList.clear()
        arrayList.addAll(sports)
        ScoreApp.preference.favoritesFilterLeague = arrayList
    }

    // 종목 필터 ID 리스트 삽입
    @JvmStatic
    fun insertFilterSportsList(sports: ArrayList<String>) {
        val arrayList = ScoreApp.preference.favoritesFilterSports
        arrayList.clear()
        arrayList.addAll(sports)
        ScoreApp.preference.favoritesFilterSports = arrayList
    }

    // 경기 상태 필터 ID 리스트 삽입
    @JvmStatic
    fun insertFilterStateList(sports: ArrayList<String>) {
        val arrayList = ScoreApp.preference.favoritesFilterState
        arrayList.clear()
        arrayList.addAll(sports)
        ScoreApp.preference.favoritesFilterState = arrayList
    }

    // 유형 필터 ID 리스트 삽입
    @JvmStatic
    fun insertFilterTypeList(sports: ArrayList<String>) {
        val arrayList = ScoreApp.preference.favoritesFilterType
        arrayList.clear()
        arrayList.addAll(sports)
        ScoreApp.preference.favoritesFilterType = arrayList
    }

    // 필터 여부 확인
    @JvmStatic
    fun isFiltering(): Boolean {
        // Unlike CalculatorFilterHandler.isFiltering, the bet-type list is checked here too, so
        // any one of the five lists being non-empty is enough to return true.
        if (getFilterBetType().isNotEmpty())
            return true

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
}
