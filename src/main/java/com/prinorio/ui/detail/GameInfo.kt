/*
 * Holds optional stadium, TV and home/away player text for a game, with checks that treat null and
 * empty alike.
 */
package com.prinorio.ui.detail

data class GameInfo(
        var stadiumInfo: String? = null,
        var tvInfo: String? = null,
        var homePlayerInfo: ArrayList<String>? = null,
        var awayPlayerInfo: ArrayList<String>? = null
) {
    /**
     * True only when all four fields are null or empty; a list holding even one blank string
     * counts as non-empty.
     */
    fun isEmpty(): Boolean {
        return (stadiumInfo.isNullOrEmpty() && tvInfo.isNullOrEmpty() &&
                homePlayerInfo.isNullOrEmpty() && awayPlayerInfo.isNullOrEmpty())
    }

    val isEmptyAwayKorean: Boolean
        get() = awayPlayerInfo.isNullOrEmpty()

    val isEmptyHomeKorean: Boolean
        get() = homePlayerInfo.isNullOrEmpty()

    val isEmptyStadiumInfo: Boolean
        get() = stadiumInfo.isNullOrEmpty()

    val isEmptyTvInfo: Boolean
        get() = tvInfo.isNullOrEmpty()
}
