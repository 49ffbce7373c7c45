/*
 * Custom ConstraintLayout that shows a league header bar with a color and icon chosen by sport,
 * plus an HTML-formatted title. The binding is created during construction and inflates
 * layout_league_state into this view. After that, setSports, setText and setLeagueVisible can be
 * called in any order. setSports maps a short sport code to a background color, an outline color
 * and a start icon, and it applies all three. setText parses its argument as HTML into the same
 * title view that carries the icon.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil

import com.prinorio.R
import com.prinorio.databinding.LayoutLeagueStateBinding

class LeagueStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view at construction; every setter reaches its child views
     * through this binding.
     */
    var binding: LayoutLeagueStateBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_league_state, this, true
    )

    fun setLeagueVisible(isVisible: Boolean) {
        // GONE instead of INVISIBLE, so the hidden header takes no space in its parent.
        this.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setSports(sports: String?) {
        // The defaults are the soccer palette, and the sc branch and the else branch pick the same
        // values. A null code or any unlisted code, such as an uppercase SC, shows as soccer
        // because the string match is case-sensitive.
        var backgroundColor = R.color.soccer_background
        var backgroundOutlineColor = R.color.soccer_background_out_line
        var backgroundDr = R.drawable.icn_league_soccer_pick

        when (sports) {
            "sc" -> {
                backgroundColor = R.color.soccer_background
                backgroundOutlineColor = R.color.soccer_background_out_line
                backgroundDr = R.drawable.icn_league_soccer_pick
            }

            "ft" -> {
                backgroundColor = R.color.football_background
                backgroundOutlineColor = R.color.football_background_out_line
                backgroundDr = R.drawable.icn_league_football_pick
            }

            "tn" -> {
                backgroundColor = R.color.tennis_background
                backgroundOutlineColor = R.color.tennis_background_out_line
                backgroundDr = R.drawable.icn_league_tennis_pick
            }

            "bk" -> {
                backgroundColor = R.color.basketball_background
                backgroundOutlineColor = R.color.basketball_background_out_line
                backgroundDr = R.drawable.icn_league_basketball_pick
            }

            "bs" -> {
                backgroundColor = R.color.baseball_background
                backgroundOutlineColor = R.color.baseball_background_out_line
                backgroundDr = R.drawable.icn_league_baseball_pick
            }

            "vl" -> {
                backgroundColor = R.color.volley_background
                backgroundOutlineColor = R.color.volley_background_out_line
                backgroundDr = R.drawable.icn_league_volleyball_pick
            }

            "es" -> {
                backgroundColor = R.color.lol_background
                backgroundOutlineColor = R.color.lol_background_out_line
                backgroundDr = R.drawable.ic_e_ico_game_league_esports
            }

            "hk" -> {
                backgroundColor = R.color.hockey_background
                backgroundOutlineColor = R.color.hockey_background_out_line
                backgroundDr = R.drawable.icn_league_hockey_pick
            }

            else -> run {
                backgroundColor = R.color.soccer_background
                backgroundOutlineColor = R.color.soccer_background_out_line
                backgroundDr = R.drawable.icn_league_soccer_pick
            }
        }
        // The color resource ids are turned into color ints here through the view's context, so
        // the shown colors follow that context's resources and theme.
        binding.allCheerMatchContainer.setBackgroundColor(
            ContextCompat.getColor(
                context, backgroundColor
            )
        )
        binding.allCheerMatchOutLineContainer.setBackgroundColor(
            ContextCompat.getColor(
                context, backgroundOutlineColor
            )
        )
        // Puts the chosen drawable at the left of the title at its own size; the zeros leave the
        // top, right and bottom with no drawable.
        binding.allCheerMatchTitle.setCompoundDrawablesWithIntrinsicBounds(backgroundDr, 0, 0, 0)

    }

    fun setText(text: String?) {
        // A null argument shows an empty title, and markup such as bold tags is drawn as styled
        // text instead of literal tags.
        binding.allCheerMatchTitle.text = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
