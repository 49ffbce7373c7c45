/*
 * Shows a static sample match row with team names, scores, a centre label, three header cells, a
 * date and a league name, and sizes every text in it from TextSizeUtil. The constructor inflates
 * the layout into this view and calls update() once. Calling update() again re-applies whatever
 * sizes TextSizeUtil returns at that moment.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.prinorio.databinding.LayoutFontSizeWinnerBinding
import com.prinorio.util.TextSizeUtil
import com.prinorio.util.ViewUtils

class FontSizeWinnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Initialised before the init block runs, so update() finds the views.
     */
    private val binding = LayoutFontSizeWinnerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        update()
    }

    fun update() {
        binding.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
        binding.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
        binding.homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
        binding.awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())

        binding.tvVs.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoVs())
        // Width and height both come from the team-name size, so the centre label is a square that
        // does not follow its own text size.
        binding.tvVs.width = TextSizeUtil.dpToPx(TextSizeUtil.getProtoTeamName()).toInt()
        binding.tvVs.height = TextSizeUtil.dpToPx(TextSizeUtil.getProtoTeamName()).toInt()

        binding.jwNo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())
        binding.jwTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())
        binding.jwRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())

        binding.gameDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate())

        binding.leagueName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())

        ViewUtils.styleNormal(binding.homeTeamName)
        ViewUtils.styleNormal(binding.awayTeamName)
    }

}
