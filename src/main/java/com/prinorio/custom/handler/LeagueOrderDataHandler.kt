/*
 * Keeps an ordered list of LeagueOrderInfo as a Gson JSON string in
 * ScoreApp.preference.leagueOrder, with the most recently inserted league at index 0. Each method
 * parses the whole string afresh and works on that list. The two mutators then serialize it back,
 * so nothing is cached and every call sees the last saved text.
 */
package com.prinorio.custom.handler

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinorio.base.ScoreApp
import com.prinorio.model.live.LeagueOrderInfo
import java.lang.reflect.Type

object LeagueOrderDataHandler {
    private const val TAG = "LeagueOrderDataHandler"

    /**
     * Removes only the first entry whose leagueId equals the argument, using cnt to track its
     * index: [A,B,C] with B gives cnt 1 and leaves [A,C]. The loop breaks right after removeAt, so
     * the iterator never advances over the changed list. The list is saved even when nothing
     * matched.
     */
    fun deleteTopOrderedLeagueInfo(leagueId: String?) {
        val listType: Type = object : TypeToken<ArrayList<LeagueOrderInfo>>() {}.getType()
        var entireOrderedInfo: ArrayList<LeagueOrderInfo>? =
            Gson().fromJson(ScoreApp.preference.leagueOrder, listType)
        if (entireOrderedInfo == null) entireOrderedInfo = ArrayList()

        val iterator = entireOrderedInfo.iterator()
        var cnt = 0
        while (iterator.hasNext()) {
            val currInfo = iterator.next()
            if (currInfo.leagueId == leagueId) {
                entireOrderedInfo.removeAt(cnt)
                break
            }
            cnt++
        }

        ScoreApp.preference.leagueOrder = Gson().toJson(entireOrderedInfo)
    }

    fun getTopOrderedInfosFromDate(): ArrayList<LeagueOrderInfo> {
        val listType: Type = object : TypeToken<ArrayList<LeagueOrderInfo>>() {}.getType()
        val entireOrderedInfo: ArrayList<LeagueOrderInfo>? =
            Gson().fromJson(ScoreApp.preference.leagueOrder, listType)

        return entireOrderedInfo ?: ArrayList()
    }

    fun insertLeagueOrderToTop(leagueOrderInfo: LeagueOrderInfo) {
        val listType: Type = object : TypeToken<ArrayList<LeagueOrderInfo>>() {}.getType()
        var entireOrderedInfo: ArrayList<LeagueOrderInfo>? =
            Gson().fromJson(ScoreApp.preference.leagueOrder, listType)
        if (entireOrderedInfo == null) entireOrderedInfo = ArrayList()

        val iterator = entireOrderedInfo.iterator()
        while (iterator.hasNext()) {
            val currInfo = iterator.next()
            if (currInfo.leagueId == leagueOrderInfo.leagueId) {
                entireOrderedInfo.remove(currInfo)
                break
            }
        }
        // The old entry is removed first, so the league moves to the front instead of appearing
        // twice: inserting C into [A,B,C] gives [C,A,B].
        entireOrderedInfo.add(0, leagueOrderInfo)

        ScoreApp.preference.leagueOrder = Gson().toJson(entireOrderedInfo)
    }

    /**
     * Kotlin's == is null-safe, so a null leagueId matches only entries whose leagueId is also
     * null.
     */
    fun isOrderInfoExist(leagueId: String?): Boolean {
        val listType: Type = object : TypeToken<ArrayList<LeagueOrderInfo>>() {}.getType()
        var entireOrderedInfo: ArrayList<LeagueOrderInfo>? =
            Gson().fromJson(ScoreApp.preference.leagueOrder, listType)
        if (entireOrderedInfo == null) entireOrderedInfo = ArrayList()

        val iterator = entireOrderedInfo.iterator()
        while (iterator.hasNext()) {
            val currInfo = iterator.next()
            if (currInfo.leagueId == leagueId) {
                return true
            }
        }

        return false
    }
}
