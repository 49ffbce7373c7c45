/*
 * Maintains the set of game uids the user marked, held in ScoreApp.preference.myGame. Each mutator
 * reads the set, changes it and assigns it back through the property, and null uids are ignored.
 */
package com.prinorio.custom.handler

import com.prinorio.base.ScoreApp

object MyGameDataHandler {
    private const val TAG = "MyGameDataHandler"

    @JvmStatic
    fun insertMyGame(gameUid: String?) {
        if (gameUid == null) {
            return
        }

        val myGameSet = ScoreApp.preference.myGame
        myGameSet.add(gameUid)
        ScoreApp.preference.myGame = myGameSet
    }

    @JvmStatic
    fun deleteMyGameInfo(gameUid: String?) {
        if (gameUid == null) {
            return
        }

        val myGameSet = ScoreApp.preference.myGame
        myGameSet.remove(gameUid)
        ScoreApp.preference.myGame = myGameSet
    }

    /**
     * Removes every uid present in gameNoSet; ids that are not in the stored set are skipped.
     */
    @JvmStatic
    fun deleteMyGameInfo(gameNoSet: Set<String>) {
        val myGameSet = ScoreApp.preference.myGame
        myGameSet.removeAll(gameNoSet)
        ScoreApp.preference.myGame = myGameSet
    }

    @JvmStatic
    fun isMyGame(gameUid: String?): Boolean {
        return ScoreApp.preference.myGame.contains(gameUid)
    }
}
