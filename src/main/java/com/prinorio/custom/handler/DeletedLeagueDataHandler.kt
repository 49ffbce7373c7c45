/*
 * Stores the leagues the user has hidden as one JSON array of DeletedLeagueInfo in
 * ScoreApp.preference.deleteLeague, converted with Gson on every call. Each method parses the
 * whole string and treats a null parse result as an empty list. The two writers serialize the
 * updated list back into the same property. Nothing is cached between calls.
 */
package com.prinorio.custom.handler

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinorio.base.ScoreApp
import com.prinorio.model.live.DeletedLeagueInfo

object DeletedLeagueDataHandler {
    private val TAG = DeletedLeagueDataHandler::class.java.simpleName

    // 리그 제외 목록 반환
    @JvmStatic
    fun getDeleteLeagueList(sports: String): ArrayList<DeletedLeagueInfo> {
        val deleteLeagueJsonString = ScoreApp.preference.deleteLeague
        var deleteLeagueList = Gson().fromJson<ArrayList<DeletedLeagueInfo>>(deleteLeagueJsonString,
            object : TypeToken<ArrayList<DeletedLeagueInfo>?>() {}.type)

        if (deleteLeagueList == null)
            deleteLeagueList = ArrayList()

        val returnDeleteLeagueList = ArrayList<DeletedLeagueInfo>()

        // Keeps only entries whose sports equals the argument exactly, in stored order; an
        // unmatched sport gives an empty list.
        for (deleteLeagueInfo in deleteLeagueList) {
            if (deleteLeagueInfo.sports == sports) {
                returnDeleteLeagueList.add(deleteLeagueInfo)
            }
        }

        return returnDeleteLeagueList
    }

    // 리그 노보기 해제
    @JvmStatic
    fun restoreDeleteLeague(leagueSeq: String) {
        val deleteLeagueJsonString =
            ScoreApp.preference.deleteLeague
        var deleteLeagueList = Gson().fromJson<ArrayList<DeletedLeagueInfo>>(deleteLeagueJsonString,
            object : TypeToken<ArrayList<DeletedLeagueInfo>?>() {}.type)

        if (deleteLeagueList == null)
            deleteLeagueList = ArrayList()

        for (i in 0 until deleteLeagueList.size) {
            val deletedLeagueInfo = deleteLeagueList[i]

            if (deletedLeagueInfo.leagueSeq == leagueSeq) {
                // The break is required because the loop range was fixed from the starting size.
                // Continuing after removeAt would shift later entries down and run one index past
                // the end. Only the first entry with this leagueSeq is removed.
                deleteLeagueList.removeAt(i)
                break
            }
        }

        // The list is written back even when no entry matched, which re-saves the same contents.
        val json = Gson().toJson(deleteLeagueList)
        ScoreApp.preference.deleteLeague = json
    }

    // 리그 제외 등록
    fun insertDeleteLeague(data: DeletedLeagueInfo?) {
        var deleteLeagueJsonString =
            ScoreApp.preference.deleteLeague
        var deleteLeagueList = Gson().fromJson<ArrayList<DeletedLeagueInfo?>>(deleteLeagueJsonString,
            object : TypeToken<ArrayList<DeletedLeagueInfo?>?>() {}.type)

        if (deleteLeagueList == null)
            deleteLeagueList = ArrayList()

        // Appends without checking for an existing entry with the same leagueSeq, and the list
        // type accepts a null data as an entry.
        deleteLeagueList.add(data)
        deleteLeagueJsonString = Gson().toJson(deleteLeagueList)
        ScoreApp.preference.deleteLeague = deleteLeagueJsonString
    }

    // 리그 노보기 여부 반환
    fun isDeleteLeague(leagueSeq: String): Boolean {
        val deleteLeagueJsonString =
            ScoreApp.preference.deleteLeague
        val deleteLeagueList = Gson().fromJson<ArrayList<DeletedLeagueInfo>>(deleteLeagueJsonString,
            object : TypeToken<ArrayList<DeletedLeagueInfo>?>() {}.type)
            ?: ArrayList()
        for (info in deleteLeagueList) {
            if (info.leagueSeq == leagueSeq) {
                return true
            }
        }
        return false
    }
}
