/*
 * Lists the row kinds of an AI picks list, each carrying only the data its row needs.
 */
package com.prinorio.model

import com.prinorio.model.ad.BannerInfo
import com.prinorio.network.respone.ai.AiGame
import com.prinorio.network.respone.ai.AiRound

sealed class AiPickUI {
    class Banner(val banner : List<BannerInfo>) : AiPickUI()
    class Header(val inqueryType : String) : AiPickUI()
    /**
     * isChecked is the only mutable property among these rows, so the notification toggle can
     * change it in place.
     */
    class AiNotification(var isChecked: Boolean, val scheduleList: List<String>) : AiPickUI()
    class AiPickHeader(val round: AiRound, val inqueryType: String) : AiPickUI()
    class AiPickGame(val aiGame : AiGame, val inqueryType : String) : AiPickUI()
    class AiPickGameFooter(val inqueryType : String) : AiPickUI()
    class AdxNative : AiPickUI()
    class MyPick : AiPickUI()
    class MyPickHeader(val round: AiRound) : AiPickUI()
    class MyGamePick(val aiGame: AiGame) : AiPickUI()
    class MyGameFooter(val isVislble : Boolean) : AiPickUI()
    class Footer : AiPickUI()
    /**
     * These are plain classes rather than data classes, so two rows are equal only if they are the
     * same instance.
     */
    class Empty : AiPickUI()
}
