/*
 * A ConstraintLayout that shows one match's win, draw and lose odds with change arrows, sale-off
 * markers and background highlights, and sends taps on those cells to other screens. The caller
 * sets protoRateSelected and selectedFavorites, then calls initOddsState, which applies the layout
 * type, fills the cells through showOddsState and then sets text sizes. initListener wires ripple
 * foregrounds and click handlers, and those handlers pick a destination at tap time. The favorites
 * flag is read only while cells are filled, so it must be set before initOddsState to have any
 * effect.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.LayoutOddsStateBinding
import com.prinorio.extension.getActivity
import com.prinorio.model.OddsState
import com.prinorio.model.gamedetail.DetailInfo
import com.prinorio.util.ActivityUtil
import com.prinorio.util.TextSizeUtil
import java.lang.ref.WeakReference

/**
 * 배당률 상태 View
 */
class OddsStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's children become children of this
     * view during construction, before any other initializer runs.
     */
    private val binding = DataBindingUtil.inflate<LayoutOddsStateBinding>(
        LayoutInflater.from(context),
        R.layout.layout_odds_state,
        this,
        true
    )

    /**
     * onAttachedToWindow re-reads this weak reference, so if the context has been collected,
     * contextRef stays null after reattachment and initListener sets no ripple.
     */
    private val contextReference = WeakReference(context)
    /**
     * Captured at construction, cleared on detach and restored on attach.
     */
    private var contextRef: Context? = contextReference.get()

    /**
     * Read only inside showOddsState, so a change made through selectedFavorites is not visible
     * until initOddsState runs again.
     */
    private var isFavoritesSelected = false
    /**
     * When true, setupRecord hides the whole odds row and shows only the record button.
     */
    private var mShowRecordBtn = false
    /**
     * The click handlers read this when a tap happens rather than when initListener runs, so
     * changing it later still changes where the next tap leads.
     */
    var protoRateSelected = false

    /**
     * Checks the displayed text, not the source data, so it reflects the last setWinOdds,
     * setDrawOdds and setLoseOdds calls. It is true only when all three cells got a null or empty
     * rate and show "-".
     */
    private fun isEmptyAllOdds(): Boolean {
        return binding.oddsStateWin.text == TEXT_EMPTY_ODDS && binding.oddsStateDraw.text == TEXT_EMPTY_ODDS && binding.oddsStateLose.text == TEXT_EMPTY_ODDS
    }

    /**
     * A null or empty rate is shown as "-". A change code of "u" shows the up arrow, "d" shows the
     * down arrow, and any other value, null included, hides the arrow.
     */
    private fun setDrawOdds(rateDraw: String?, rateDrawChange: String?) {
        binding.oddsStateDraw.text =
            if (rateDraw == null || rateDraw.isEmpty()) TEXT_EMPTY_ODDS else rateDraw
        when (rateDrawChange) {
            RATE_UP -> {
                binding.oddsStateDrawArrow.visibility = VISIBLE
                binding.oddsStateDrawArrow.setImageResource(R.drawable.icn_rate_up)
            }

            RATE_DAWN -> {
                binding.oddsStateDrawArrow.visibility = VISIBLE
                binding.oddsStateDrawArrow.setImageResource(R.drawable.icn_rate_down)
            }

            else -> {
                binding.oddsStateDrawArrow.visibility = GONE
            }
        }
    }

    /**
     * Strike-through is cleared on all three cells first, so a reused view does not keep the marks
     * from an earlier cancelled state.
     */
    private fun setGameInfo(state: String?, rateResult: String?) {
        binding.run {
            oddsStateWin.isStroke = false
            oddsStateDraw.isStroke = false
            oddsStateLose.isStroke = false
        }

        // For a cancelled game, all three containers get the hit background and each cell that has
        // a number is struck through. Cells showing "-" stay unstruck (see setStrikeOut).
        if (state == GAME_CANCEL) {
            binding.run {
                setStrikeOut(oddsStateWin)
                setStrikeOut(oddsStateDraw)
                setStrikeOut(oddsStateLose)

                oddsStateWinContainer.setBackgroundResource(R.color.hit_dividend_bg)
                oddsStateDrawContainer.setBackgroundResource(R.color.hit_dividend_bg)
                oddsStateLoseContainer.setBackgroundResource(R.color.hit_dividend_bg)
            }
            return
        }

        // For an ended game with at least one real rate, only the container matching the result is
        // painted. For example, state "e" with rateResult "d" highlights the draw cell. Any other
        // result code, or a null one, leaves the backgrounds that showOddsState set.
        if (state == GAME_END && !isEmptyAllOdds() && rateResult != null) {
            binding.run {
                when (rateResult) {
                    "w" -> {
                        oddsStateWinContainer.setBackgroundResource(R.color.hit_dividend_bg)
                    }

                    "d" -> {
                        oddsStateDrawContainer.setBackgroundResource(R.color.hit_dividend_bg)
                    }

                    "l" -> {
                        oddsStateLoseContainer.setBackgroundResource(R.color.hit_dividend_bg)
                    }
                }
            }
            return
        }
    }

    /**
     * An unknown type changes nothing. Margins or weights set by one type are not reset when a
     * later call passes a different type. The casts assume the three containers sit in a
     * LinearLayout.
     */
    private fun setLayoutType(type: Int) {
        when (type) {
            CONTENT_BASIC -> {
                binding.oddsStateParentContainer.setBackgroundResource(R.drawable.rectangle_bbbbbb_trans)
                (binding.oddsStateDrawContainer.layoutParams as LinearLayout.LayoutParams).run {
                    marginStart =0
                    marginEnd = 0
                }
            }
            // Gives the win, draw and lose cells a 1:2:2 weight ratio.
            CONTENT_PROTO_RECORDING -> {
                binding.oddsStateParentContainer.setBackgroundResource(R.color.border_bg_proto_rate)
                (binding.oddsStateWinContainer.layoutParams as LinearLayout.LayoutParams).weight = 1f
                (binding.oddsStateDrawContainer.layoutParams as LinearLayout.LayoutParams).weight =
                    2f
                (binding.oddsStateLoseContainer.layoutParams as LinearLayout.LayoutParams).weight =
                    2f
            }
            CONTENT_GAME_DETAIL -> {
                binding.oddsStateParentContainer.setBackgroundResource(R.color.border_bg_proto_rate) //색상만
            }
        }
    }

    /**
     * Same rules as setDrawOdds, applied to the lose cell and its arrow.
     */
    private fun setLoseOdds(rateLose: String?, rateLoseChange: String?) {
        binding.oddsStateLose.text =
            if (rateLose == null || rateLose.isEmpty()) TEXT_EMPTY_ODDS else rateLose
        when (rateLoseChange) {
            RATE_UP -> {
                binding.oddsStateLoseArrow.visibility = VISIBLE
                binding.oddsStateLoseArrow.setImageResource(R.drawable.icn_rate_up)
            }

            RATE_DAWN -> {
                binding.oddsStateLoseArrow.visibility = VISIBLE
                binding.oddsStateLoseArrow.setImageResource(R.drawable.icn_rate_down)
            }

            else -> {
                binding.oddsStateLoseArrow.visibility = GONE
            }
        }
    }

    /**
     * Cells showing "-" are skipped, so an empty odd is never struck through.
     */
    private fun setStrikeOut(view: StrikeTextView) {
        if (view.text == TEXT_EMPTY_ODDS)
            return

        view.apply {
            isStroke = true
            strokeWidth = 1.5f
            strokeColor = Color.BLACK
        }
    }

    /**
     * Same rules as setDrawOdds, applied to the win cell and its arrow.
     */
    private fun setWinOdds(rateWin: String?, rateWinChange: String?) {
        binding.oddsStateWin.text =
            if (rateWin == null || rateWin.isEmpty()) TEXT_EMPTY_ODDS else rateWin
        when (rateWinChange) {
            RATE_UP -> {
                binding.oddsStateWinArrow.visibility = VISIBLE
                binding.oddsStateWinArrow.setImageResource(R.drawable.icn_rate_up)
            }

            RATE_DAWN -> {
                binding.oddsStateWinArrow.visibility = VISIBLE
                binding.oddsStateWinArrow.setImageResource(R.drawable.icn_rate_down)
            }

            else -> {
                binding.oddsStateWinArrow.visibility = GONE
            }
        }

    }

    /**
     * In the odds-row branch, each sale-off marker appears only when its flag equals exactly "y".
     * Null, "Y" or any other value hides it.
     */
    private fun setupRecord(state: OddsState) {
        if (mShowRecordBtn) {
            binding.oddsStateParentContainer.visibility = GONE
            binding.oddsRecordBtn.visibility = VISIBLE
        } else {
            binding.oddsStateParentContainer.visibility = VISIBLE
            binding.oddsRecordBtn.visibility = GONE

            if ("y" == state.winSaleOff)
                binding.winOff.visibility = VISIBLE
            else
                binding.winOff.visibility = GONE

            if ("y" == state.drawSaleOff)
                binding.drawOff.visibility = VISIBLE
            else
                binding.drawOff.visibility = GONE

            if ("y" == state.loseSaleOff)
                binding.loseOff.visibility = VISIBLE
            else
                binding.loseOff.visibility = GONE
        }
    }

    /**
     * The order matters here: plain or favorites backgrounds are set on every call, which clears
     * any earlier highlight, and setGameInfo runs last so its result or cancel colours override
     * them.
     */
    private fun showOddsState(oddsState: OddsState) {
        //승
        setWinOdds(oddsState.winRate, oddsState.winRateChange)
        //무
        setDrawOdds(oddsState.drawRate, oddsState.drawRateChange)
        //패
        setLoseOdds(oddsState.loseRate, oddsState.loseRateChange)

        setupRecord(oddsState)
        if (isFavoritesSelected) {
            binding.oddsStateWinContainer.setBackgroundResource(R.color.favorites_color_bg)
            binding.oddsStateDrawContainer.setBackgroundResource(R.color.favorites_color_bg)
            binding.oddsStateLoseContainer.setBackgroundResource(R.color.favorites_color_bg)
        } else {
            binding.oddsStateWinContainer.setBackgroundResource(R.color.white)
            binding.oddsStateDrawContainer.setBackgroundResource(R.color.white)
            binding.oddsStateLoseContainer.setBackgroundResource(R.color.white)
        }

        setGameInfo(oddsState.state, oddsState.rateResult)
    }

    /**
     * Each call replaces the listeners and captures the game keys and mDetailInfo at that moment.
     * If mDetailInfo is null, taps on the cells and the record button do nothing, because every
     * handler begins with a null-safe run.
     */
    fun initListener(gameNum: String, gameYear: String, gameRound: String, mDetailInfo: DetailInfo?){
        // While detached contextRef is null, so the foregrounds are set to null instead of a
        // ripple.
        binding.oddsStateWinContainer.foreground = contextRef?.let { AppCompatResources.getDrawable(it,R.drawable.ripple) }
        binding.oddsStateDrawContainer.foreground = contextRef?.let { AppCompatResources.getDrawable(it,R.drawable.ripple) }
        binding.oddsStateLoseContainer.foreground = contextRef?.let { AppCompatResources.getDrawable(it,R.drawable.ripple) }

        // Inside these lambdas, this is the OddsStateView itself, which the handlers use for
        // protoRateSelected and to find the hosting activity. it is the tapped container.
        binding.oddsStateWinContainer.setOnClickListener { onWinContainerClick(mDetailInfo, this, gameNum, gameYear, gameRound,it) }
        binding.oddsStateDrawContainer.setOnClickListener { onDrawContainerClick(mDetailInfo, this, gameNum, gameYear, gameRound,it) }
        binding.oddsStateLoseContainer.setOnClickListener { onLoseContainerClick(mDetailInfo, this, gameNum, gameYear, gameRound,it) }
        binding.oddsRecordBtn.setOnClickListener { onRecordClick(mDetailInfo, this, it) }
    }

    /**
     * Text sizes are applied after the text is filled, using the size from
     * TextSizeUtil.getListHeader() in dip units.
     */
    fun initOddsState(oddsState: OddsState, type: Int) {
        setLayoutType(type)
        showOddsState(oddsState)
        binding.oddsStateWin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())
        binding.oddsStateDraw.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())
        binding.oddsStateLose.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        contextRef = contextReference.get()
    }

    /**
     * Clearing contextRef before calling super means an initListener call made while detached
     * leaves the foregrounds null.
     */
    override fun onDetachedFromWindow() {
        contextRef = null
        super.onDetachedFromWindow()
    }

    /**
     * Only stores the flag and does not repaint anything.
     */
    fun selectedFavorites(selected: Boolean) {
        isFavoritesSelected = selected
    }

    /**
     * Code strings compared against OddsState fields, plus the layout types accepted by
     * initOddsState.
     */
    companion object {
        const val GAME_END = "e"
        const val GAME_CANCEL = "c"
        const val RATE_UP = "u"
        const val RATE_DAWN = "d"
        const val TEXT_EMPTY_ODDS = "-"

        const val CONTENT_BASIC = 0
        const val CONTENT_PROTO_RECORDING = 1
        const val CONTENT_GAME_DETAIL = 2

        /**
         * Opens the record screen only when both detailInfo and its proto are non-null.
         */
        private fun onRecordClick(detailInfo: DetailInfo?, oddsStateView: OddsStateView, it: View?) {
            detailInfo?.run {
                proto?.let { ActivityUtil.startRecordOddsActivity(oddsStateView.context.getActivity(), it) }
            }
        }

        /**
         * There are three possible destinations. With protoRateSelected set, the draw tap opens
         * dividend statistics with selection code "d" and an empty string in place of a null
         * sports value. Otherwise, any gameCategory other than "pt2" in any letter case opens
         * global odds. Because Kotlin's nullable equals returns false for null, a null category
         * also goes to global odds. Only when the category is "pt2" does the tap open record odds,
         * and then only if proto is non-null.
         */
        private fun onDrawContainerClick(
            detailInfo: DetailInfo?, oddsStateView: OddsStateView,
            gameNum: String, gameYear: String, gameRound: String, it: View?,
        ) {
            detailInfo?.run {
                if (oddsStateView.protoRateSelected) {
                    ActivityUtil.startDividendStatisticsActivity(
                        oddsStateView.context.getActivity(),
                        "d", proto, sports.orEmpty(), gameNum,
                        gameYear, gameRound
                    )
                } else if (!gameCategory.equals("pt2", true)) {
                    ActivityUtil.startGlobalOddsActivity(
                        oddsStateView.context.getActivity(), detailInfo,
                        gameNum, gameYear, gameRound
                    )
                } else {
                    proto?.let {
                        ActivityUtil.startRecordOddsActivity(oddsStateView.context.getActivity(), it)
                    }
                }
            }
        }

        /**
         * Follows the same branching as onDrawContainerClick, with selection code "l" for the
         * statistics screen.
         */
        private fun onLoseContainerClick(
            detailInfo: DetailInfo?, oddsStateView: OddsStateView,
            gameNum: String, gameYear: String, gameRound: String, it: View?,
        ) {
            detailInfo?.run {
                if (oddsStateView.protoRateSelected) {
                    ActivityUtil.startDividendStatisticsActivity(
                        oddsStateView.context.getActivity(),
                        "l", proto,
                        sports.orEmpty(), gameNum,
                        gameYear, gameRound
                    )
                } else if (!gameCategory.equals("pt2", true)) {
                    ActivityUtil.startGlobalOddsActivity(
                        oddsStateView.context.getActivity(),
                        detailInfo, gameNum, gameYear,
                        gameRound
                    )
                } else {
                    proto?.let {
                        ActivityUtil.startRecordOddsActivity(
                            oddsStateView.context.getActivity(),
                            it
                        )
                    }
                }
            }
        }

        /**
         * Follows the same branching as onDrawContainerClick, with selection code "w" for the
         * statistics screen.
         */
        private fun onWinContainerClick(
            detailInfo: DetailInfo?, oddsStateView: OddsStateView,
            gameNum: String, gameYear: String, gameRound: String, it: View?,
        ) {
            detailInfo?.run {
                if (oddsStateView.protoRateSelected) {
                    ActivityUtil.startDividendStatisticsActivity(
                        oddsStateView.context.getActivity(),
                        "w", proto,
                        sports.orEmpty(), gameNum,
                        gameYear, gameRound)
                } else if (!gameCategory.equals("pt2", true)) {
                    ActivityUtil.startGlobalOddsActivity(
                        oddsStateView.context.getActivity(),
                        detailInfo, gameNum, gameYear,
                        gameRound
                    )
                } else {
                    proto?.let {
                        ActivityUtil.startRecordOddsActivity(
                            oddsStateView.context.getActivity(),
                            it
                        )
                    }
                }
            }
        }

    }
}
