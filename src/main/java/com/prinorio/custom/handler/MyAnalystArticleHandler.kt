/*
 * Keeps the user's MyAnalystArticle entries (id plus articleTime) as a Gson JSON string in
 * ScoreApp.preference.analystArticle, with the newest insert first. Every method parses the stored
 * string into a fresh list and uses an empty list when Gson returns null. The mutators serialize
 * the whole list back, while deleteAllAnalystArticle overwrites the string without parsing it.
 */
package com.prinorio.custom.handler

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinorio.base.ScoreApp
import com.prinorio.model.MyAnalystArticle

object MyAnalystArticleHandler {

    /**
     * Removes only the first entry with the given id and reports whether one was found; the list
     * is written back either way.
     */
    @JvmStatic
    fun daleteAnalystArticle(id: String): Boolean {
        val listType = object : TypeToken<ArrayList<MyAnalystArticle>>() {}.type
        val locallyOrderedInfo =
            Gson().fromJson<ArrayList<MyAnalystArticle>>(ScoreApp.preference.analystArticle, listType) ?: ArrayList()

        val deleteInfo = locallyOrderedInfo.firstOrNull { myAnalystArticle ->
            myAnalystArticle.id == id
        }

        if (deleteInfo != null) {
            locallyOrderedInfo.remove(deleteInfo)
        }
        ScoreApp.preference.analystArticle = Gson().toJson(locallyOrderedInfo)
        return deleteInfo != null
    }

    @JvmStatic
    fun deleteAllAnalystArticle() {
        ScoreApp.preference.analystArticle = ""
    }

    @JvmStatic
    fun insetAnalystArticle(id: String, articleTime: Long): Boolean {
        val listType = object : TypeToken<ArrayList<MyAnalystArticle>>() {}.type
        val locallyOrderedInfo =
            Gson().fromJson<ArrayList<MyAnalystArticle>>(ScoreApp.preference.analystArticle, listType) ?: ArrayList()

        // Walks from the end so that removeAt does not shift indices still to be visited, which
        // removes every copy of the id: [X(1),Y(2),X(3)] becomes [Y(2)], and the add then gives
        // [X(new),Y(2)].
        for (i in locallyOrderedInfo.size - 1 downTo 0) {
            if (locallyOrderedInfo[i].id == id) {
                locallyOrderedInfo.removeAt(i)
            }
        }
        locallyOrderedInfo.add(0, MyAnalystArticle(id, articleTime))

        ScoreApp.preference.analystArticle = Gson().toJson(locallyOrderedInfo)
        return true
    }

    @JvmStatic
    fun searchAllAnalystArticle(): ArrayList<MyAnalystArticle> {
        val listType = object : TypeToken<ArrayList<MyAnalystArticle>>() {}.type
        return Gson().fromJson<ArrayList<MyAnalystArticle>>(ScoreApp.preference.analystArticle, listType)
            ?: ArrayList()
    }

    @JvmStatic
    fun searchAnalystArticle(id: String): MyAnalystArticle? {
        val listType = object : TypeToken<ArrayList<MyAnalystArticle>>() {}.type
        val locallyOrderedInfo =
            Gson().fromJson<ArrayList<MyAnalystArticle>>(ScoreApp.preference.analystArticle, listType) ?: ArrayList()

        return locallyOrderedInfo.firstOrNull {
            it.id == id
        }
    }

    @JvmStatic
    fun updateAnalystArticle(id: String, updateTime: Long): Boolean {
        val listType = object : TypeToken<ArrayList<MyAnalystArticle>>() {}.type
        val locallyOrderedInfo =
            Gson().fromJson<ArrayList<MyAnalystArticle>>(ScoreApp.preference.analystArticle, listType) ?: ArrayList()

        // Changes articleTime in place on the first match and keeps its position, unlike
        // insetAnalystArticle, which moves the id to the front. With no match, the unchanged list
        // is saved and false is returned.
        for (i in 0 until locallyOrderedInfo.size) {
            if (locallyOrderedInfo[i].id == id) {
                locallyOrderedInfo[i].articleTime = updateTime
                ScoreApp.preference.analystArticle = Gson().toJson(locallyOrderedInfo)
                return true
            }
        }
        ScoreApp.preference.analystArticle = Gson().toJson(locallyOrderedInfo)
        return false
    }
}
