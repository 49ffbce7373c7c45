/*
 * Records favorite games as strings of the form "gameUid_gameNo" in
 * ScoreApp.preference.favoritesGame. Insert and delete read that collection, change it and assign
 * it back, and isFavoritesGame checks membership of the same key.
 */
package com.prinorio.custom.handler

import com.prinorio.base.ScoreApp

object FavoritesGameHandler {
    private val TAG = this.javaClass.simpleName

    // 즐겨찾기 삭제
    @JvmStatic
    fun deleteFavoritesGame(gameUid: String, gameNo: String) {
        val arrayList = ScoreApp.preference.favoritesGame
        // The key must be built exactly as in insert: "A1" and "3" give "A1_3", and any other
        // format would not match.
        arrayList.remove("${gameUid}_${gameNo}")
        ScoreApp.preference.favoritesGame = arrayList
    }

    // 즐겨찾기 등록
    @JvmStatic
    fun insertFavoritesGame(gameUid: String, gameNo: String) {
        val arrayList = ScoreApp.preference.favoritesGame
        arrayList.add("${gameUid}_${gameNo}")
        ScoreApp.preference.favoritesGame = arrayList
    }

    // 즐겨찾기 여부 확인
    @JvmStatic
    fun isFavoritesGame(gameUid: String, gameNo: String): Boolean {
        val arrayList = ScoreApp.preference.favoritesGame
        return arrayList.contains("${gameUid}_${gameNo}")
    }
}
