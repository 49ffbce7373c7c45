/*
 * Click callback receiving sport, game and league type strings together.
 */
package com.prinorio.custom.listener

interface OnPreviewFilterListener {

    fun onClick(sportType: String, gameType: String, leagueType: String)
}
