/*
 * Builds a display row for a pitcher from a Win, Lose or Save record: a localized role label, the
 * pitcher's name, and a one-line summary of wins, losses, saves and earned run average. Each typed
 * constructor fills all three fields from string resources. The empty constructor leaves them null
 * for the setters to fill. Callers read the values back through the getters.
 */
package com.prinorio.model.detailrecord

import android.content.Context
import com.prinorio.R
import com.prinorio.network.respone.detailrecord.Lose
import com.prinorio.network.respone.detailrecord.Save
import com.prinorio.network.respone.detailrecord.Win

class ItemBaseballInfo {

    private var team: String? = null
    private var name: String? = null
    private var info: String? = null

    /**
     * Leaves team, name and info null until the setters assign them.
     */
    constructor()

    constructor(win: Win, context: Context) {
        this.team = context.resources.getString(R.string.season_win_pitcher)
        this.name = win.name
        // Passes the counts as format arguments to the resource strings and joins them with "-".
        // It then appends ", ", the ERA label, " : " and the unformatted era value.
        info = (context.resources.getString(R.string.pitcher_record_win, win.wins)
                + STRING_BAR + context.resources.getString(R.string.pitcher_record_lose, win.losses)
                + STRING_BAR + context.resources.getString(R.string.pitcher_record_save, win.saves)
                + STRING_COMMA + context.resources.getString(R.string.season_earned_run_average)
                + STRING_COLON + win.era
                )
    }

    constructor(lose: Lose, context: Context) {
        // Uses the same summary layout as the Win constructor; only the role label and the source
        // record differ.
        this.team = context.resources.getString(R.string.season_losing_pitcher)
        this.name = lose.name
        info = (context.resources.getString(R.string.pitcher_record_win, lose.wins)
                + STRING_BAR + context.resources.getString(R.string.pitcher_record_lose, lose.losses)
                + STRING_BAR + context.resources.getString(R.string.pitcher_record_save, lose.saves)
                + STRING_COMMA + context.resources.getString(R.string.season_earned_run_average)
                + STRING_COLON + lose.era
                )
    }

    constructor(save: Save, context: Context) {
        this.team = context.resources.getString(R.string.season_relief_pitcher)
        this.name = save.name
        info = (context.resources.getString(R.string.pitcher_record_win, save.wins)
                + STRING_BAR + context.resources.getString(R.string.pitcher_record_lose, save.losses)
                + STRING_BAR + context.resources.getString(R.string.pitcher_record_save, save.saves)
                + STRING_COMMA + context.resources.getString(R.string.season_earned_run_average)
                + STRING_COLON + save.era
                )
    }

    fun getmInfo(): String? = info

    fun getmName(): String? = name

    fun getmTeam(): String? = team

    fun setmInfo(mInfo: String?) {
        info = mInfo
    }

    fun setmName(mName: String?) {
        name = mName
    }

    fun setmTeam(mTeam: String?) {
        team = mTeam
    }

    /**
     * These separators are used only to assemble info in the constructors.
     */
    companion object {
        private const val STRING_BAR = "-"
        private const val STRING_COMMA = ", "
        private const val STRING_COLON = " : "
    }
}
