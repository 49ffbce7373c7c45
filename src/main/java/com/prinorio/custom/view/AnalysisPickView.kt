/*
 * Shows one of three result panels for an analysis pick, inflated into this layout from one XML
 * file. setView first hides all three panels, then chooses by priority: a non-empty pickState
 * shows the pick panel; otherwise two non-null batting rates show the rate panel; otherwise a
 * non-empty combination shows the combination panel. If none of these hold, all panels stay
 * hidden. Child views are looked up on each access through getter properties, so they work only
 * after the init block has inflated the layout.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.prinorio.R
import com.prinorio.extension.toResString
import com.prinorio.model.repreview.AllPreviewModel
import com.prinorio.util.GlideUtil

class AnalysisPickView @JvmOverloads constructor(
    context: Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_analysis_pick, this, true)
    }

    /**
     * Each access re-runs findViewById instead of caching the view, so every id must exist in the
     * inflated layout.
     */
    private val layoutPick: View get() = findViewById(R.id.layoutPick)
    private val layoutBattingLine: View get() = findViewById(R.id.layoutBattingLine)
    private val layoutToto: View get() = findViewById(R.id.layoutToto)
    private val tvNormal: TextView get() = findViewById(R.id.tvNormal)
    private val tvHandi: TextView get() = findViewById(R.id.tvHandi)
    private val tvUnderOver: TextView get() = findViewById(R.id.tvUnderOver)
    private val ivNormal: ImageView get() = findViewById(R.id.ivNormal)
    private val ivHandi: ImageView get() = findViewById(R.id.ivHandi)
    private val ivUnderOver: ImageView get() = findViewById(R.id.ivUnderOver)
    private val tvMainRate: TextView get() = findViewById(R.id.tvMainRate)
    private val tvSubRate: TextView get() = findViewById(R.id.tvSubRate)
    private val ivMain: ImageView get() = findViewById(R.id.ivMain)
    private val ivSub: ImageView get() = findViewById(R.id.ivSub)
    private val tvCombiRate: TextView get() = findViewById(R.id.tvCombiRate)
    private val ivCombi: ImageView get() = findViewById(R.id.ivCombi)

    fun setView(
        pickState: String?,
        pickResult: AllPreviewModel.PickResult?,
        battingRate1: AllPreviewModel.RateResult?,
        battingRate2: AllPreviewModel.RateResult?,
        combination: String?,
        combiResult: String?,
        combiSection: String?
    ) {
        // Reset all panels so a view that is set again shows nothing left over from an earlier
        // call.
        layoutPick.isVisible = false
        layoutBattingLine.isVisible = false
        layoutToto.isVisible = false

        if (!pickState.isNullOrEmpty()) {
            layoutPick.isVisible = true

            // Each letter enables one label: N enables tvNormal, H enables tvHandi and U enables
            // tvUnderOver. For example, "NU" enables tvNormal and tvUnderOver. Any value not
            // listed, including other orderings such as "UN", disables all three.
            when (pickState) {
                "ALL" -> {
                    tvNormal.isEnabled = true
                    tvHandi.isEnabled = true
                    tvUnderOver.isEnabled = true
                }

                "N" -> {
                    tvNormal.isEnabled = true
                    tvHandi.isEnabled = false
                    tvUnderOver.isEnabled = false
                }

                "H" -> {
                    tvNormal.isEnabled = false
                    tvHandi.isEnabled = true
                    tvUnderOver.isEnabled = false
                }

                "U" -> {
                    tvNormal.isEnabled = false
                    tvHandi.isEnabled = false
                    tvUnderOver.isEnabled = true
                }

                "NH" -> {
                    tvNormal.isEnabled = true
                    tvHandi.isEnabled = true
                    tvUnderOver.isEnabled = false
                }

                "NU" -> {
                    tvNormal.isEnabled = true
                    tvHandi.isEnabled = false
                    tvUnderOver.isEnabled = true
                }

                "HU" -> {
                    tvNormal.isEnabled = false
                    tvHandi.isEnabled = true
                    tvUnderOver.isEnabled = true
                }

                else -> {
                    tvNormal.isEnabled = false
                    tvHandi.isEnabled = false
                    tvUnderOver.isEnabled = false
                }
            }

            // Hit markers start hidden and are shown only for fields equal to "y". A null
            // pickResult leaves all three hidden.
            ivNormal.isVisible = false
            ivHandi.isVisible = false
            ivUnderOver.isVisible = false

            pickResult?.let {
                if (it.n == "y") ivNormal.isVisible = true
                if (it.y == "y") ivHandi.isVisible = true
                if (it.h == "y") ivHandi.isVisible = true
                if (it.u == "y") ivUnderOver.isVisible = true
            }
        } else if (battingRate1 != null && battingRate2 != null) {
            layoutBattingLine.isVisible = true
            // The rate is converted to Float and back to text, so a value of 2 appears as "2.0"
            // inside the analysis_pick_rate format.
            tvMainRate.text = String.format(
                R.string.analysis_pick_rate.toResString(),
                battingRate1.rate.toFloat().toString()
            )
            tvSubRate.text = String.format(
                R.string.analysis_pick_rate.toResString(),
                battingRate2.rate.toFloat().toString()
            )
            ivMain.isVisible = (battingRate1.result == "y")
            ivSub.isVisible = (battingRate2.result == "y")
        } else if (!combination.isNullOrEmpty()) {
            // Sections bk1, bs1 and sc1 get a unit of 1,000원; every other section, including null,
            // gets 100원.
            val price = when (combiSection) {
                "bk1", "bs1", "sc1" -> "1,000원"
                else -> "100원"
            }

            // A combination of "0" keeps the panel hidden, but its text and stamp below are still
            // set.
            if (combination != "0") {
                layoutToto.isVisible = true
            }
            tvCombiRate.text = "${combination}조합 / 단위투표금액:${price}"

            // Maps the result code to a stamp drawable; an unknown or null code gives no stamp.
            val res = when (combiResult) {
                "1" -> R.drawable.img_stamp_1_st
                "2" -> R.drawable.img_stamp_2_nd
                "3" -> R.drawable.img_stamp_3_rd
                "4" -> R.drawable.img_stamp_4_th
                "y" -> R.drawable.stamp_answer
                "t" -> R.drawable.img_stamp_triple
                "d" -> R.drawable.img_stamp_double
                else -> null
            }

            // ivCombi is hidden explicitly when there is no stamp, because nothing earlier in
            // setView resets it.
            if (res != null) {
                ivCombi.isVisible = true
                GlideUtil.loadImage(ivCombi, res)
            } else {
                ivCombi.isVisible = false
            }
        }
    }
}
