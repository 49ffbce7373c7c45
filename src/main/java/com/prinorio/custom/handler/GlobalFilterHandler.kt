package com.prinorio.custom.handler

import com.prinorio.base.ScoreApp

object GlobalFilterHandler {
    private val TAG = this.javaClass.simpleName

    // 필터 초기화
    @JvmStatic
    fun clearFilter() {
        // Clearing also restores the default of showing rates, not only the state list.
        clearFilterStateList()
        ScoreApp.preference.globalFilterShowRate = true
    }

    // 경기 상태 필터 초기화
    @JvmStatic
    fun clearFilterStateList() {
        val arrayList = ScoreApp.preference.globalFilterState
        arrayList.clear()
        ScoreApp.preference.globalFilterState = arrayList
    }

    // 경기 상태 필터 ID 리스트 반환
    @JvmStatic
    fun getFilterStateList(): ArrayList<String> {
        val arrayList = ScoreApp.preference.globalFilterState
        return ArrayList(arrayList)
    }

    // 경기 상태 필터 ID 리스트 삽입
    @JvmStatic
    fun insertFilterStateList(states: ArrayList<String>) {
        val arrayList = ScoreApp.preference.globalFilterState
        arrayList.clear()
        arrayList.addAll(states)
        ScoreApp.preference.globalFilterState = arrayList
    }

    // 필터 여부 확인
    @JvmStatic
    fun isFiltering(): Boolean {
        // Only the state list counts. globalFilterShowRate set to false does not make this true.
        if (getFilterStateList().isNotEmpty())
            return true

        return false
    }
}
