/*
 * Fills one list row comparing home and away defensive averages for goals conceded, shots blocked,
 * fouls, yellow cards and red cards. bind casts the item to PotentialUI.StatisticsSoccerDefence
 * and handles each metric in the same four steps. It scales the average against a cap from the
 * companion object and passes it to the inherited setMaxImg. It sizes the bar with setGraph from
 * that result, then writes the one-decimal average and a total-over-matches caption. Only after
 * all ten bars are set are they registered in home/away pairs with addAnimator and the inherited
 * mAniList passed to StartAnimator.
 */
package com.prinorio.custom.viewholder

import com.prinorio.R
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsSoccerDefenceBinding
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder

class PotentialStatisticsSoccerDefenceViewHolder(private val binding: ItemPotentialAnalysisStatisticsSoccerDefenceBinding) :
    PotentialBaseViewHolder(binding.root) {

    /**
     * position is not read. A missing average feeds 0 into the graph scaling and shows a dash,
     * while the caption strings always receive the raw homeValue/awayValue and match counts.
     */
    override fun bind(data: Any?, position: Int) {
        // The cast throws if data is null or any other PotentialUI kind, so only
        // StatisticsSoccerDefence items may be routed to this holder.
        val statistics = (data as PotentialUI.StatisticsSoccerDefence).statisticsSoccerDefence

        // 1. 평균 실점 (H/A)
        val homeConcededPoint = statistics.conceded.homePercent?.toFloat() ?: 0f
        // A null average becomes 0f here but stays null for the label text below, which is why
        // those lines test homePercent again instead of reusing this value.
        val awayConcededPoint = statistics.conceded.awayPercent?.toFloat() ?: 0f
        // Converts the average to a percentage of MAX_CONCEDED: an average of 1.5 gives 1.5 * 100
        // / 5 = 30f. The Float left operand keeps the division in floating point, and averages
        // above the cap yield more than 100, which is passed on unclamped here.
        val homeConcededHeight = setMaxImg(homeConcededPoint * 100f / MAX_CONCEDED, binding.homeConcededAvgMax)
        val awayConcededHeight = setMaxImg(awayConcededPoint * 100f / MAX_CONCEDED, binding.awayConcededAvgMax)

        // The value setMaxImg returned, not the raw percentage, is what this bar receives.
        setGraph(binding.homeConcededGraphBar, homeConcededHeight)
        setGraph(binding.awayConcededGraphBar, awayConcededHeight)
        // One decimal with rounding, so 1.46 shows as 1.5; a null average shows a dash.
        binding.homeAvgConceded.text = statistics.conceded.homePercent?.let { "%.1f".format(it.toFloat()) } ?: "-"
        binding.awayAvgConceded.text = statistics.conceded.awayPercent?.let { "%.1f".format(it.toFloat()) } ?: "-"
        // Only conceded uses conceded_match_title; the other four metrics share count_match_title
        // with their totals and match counts.
        binding.homeConcededAvgFormula.text = binding.root.context.getString(
            R.string.conceded_match_title,
            statistics.conceded.homeValue,
            statistics.homeMatchCount
        )
        binding.awayConcededAvgFormula.text = binding.root.context.getString(
            R.string.conceded_match_title,
            statistics.conceded.awayValue,
            statistics.awayMatchCount
        )

        // 2. 평균 블로킹 (H/A)
        val homeBlockedShotsPoint = statistics.shotsBlocked.homePercent?.toFloat() ?: 0f
        val awayBlockedShotsPoint = statistics.shotsBlocked.awayPercent?.toFloat() ?: 0f
        // Blocked shots use a cap of 7, so an average of 3.5 maps to 50f.
        val homeBlockedShotsHeight = setMaxImg(homeBlockedShotsPoint * 100f / MAX_SHOTS_BLOCKED, binding.homeShotsBlockedAvgMax)
        val awayBlockedShotsHeight = setMaxImg(awayBlockedShotsPoint * 100f / MAX_SHOTS_BLOCKED, binding.awayShotsBlockedAvgMax)

        setGraph(binding.homeShotsBlockedGraphBar, homeBlockedShotsHeight)
        setGraph(binding.awayShotsBlockedGraphBar, awayBlockedShotsHeight)
        binding.homeAvgShotsBlocked.text = statistics.shotsBlocked.homePercent?.let { "%.1f".format(it.toFloat()) } ?: "-"
        binding.awayAvgShotsBlocked.text = statistics.shotsBlocked.awayPercent?.let { "%.1f".format(it.toFloat()) } ?: "-"
        // Same caption pattern as conceded, but with the shared count_match_title resource.
        binding.homeShotsBlockedAvgFormula.text = binding.root.context.getString(
            R.string.count_match_title,
            statistics.shotsBlocked.homeValue,
            statistics.homeMatchCount
        )
        binding.awayShotsBlockedAvgFormula.text = binding.root.context.getString(
            R.string.count_match_title,
            statistics.shotsBlocked.awayValue,
            statistics.awayMatchCount
        )

        // 3. 평균 파울 (H/A)
        val homeFoulsCommittedPoint = statistics.fouls.homePercent?.toFloat() ?: 0f
        val awayFoulsCommittedPoint = statistics.fouls.awayPercent?.toFloat() ?: 0f
        // Fouls scale against 20: an average of 12 becomes 60f.
        val homeFoulsCommittedHeight = setMaxImg(homeFoulsCommittedPoint * 100f / MAX_FOULS, binding.homeFoulsAvgMax)
        val awayFoulsCommittedHeight = setMaxImg(awayFoulsCommittedPoint * 100f / MAX_FOULS, binding.awayFoulsAvgMax)

        setGraph(binding.homeFoulsGraphBar, homeFoulsCommittedHeight)
        setGraph(binding.awayFoulsGraphBar, awayFoulsCommittedHeight)
        binding.homeAvgFouls.text = statistics.fouls.homePercent?.let { "%.1f".format(it.toFloat()) } ?: "-"
        binding.awayAvgFouls.text = statistics.fouls.awayPercent?.let { "%.1f".format(it.toFloat()) } ?: "-"
        binding.homeFoulsAvgFormula.text = binding.root.context.getString(
            R.string.count_match_title,
            statistics.fouls.homeValue,
            statistics.homeMatchCount
        )
        binding.awayFoulsAvgFormula.text = binding.root.context.getString(
            R.string.count_match_title,
            statistics.fouls.awayValue,
            statistics.awayMatchCount
        )

        // 4. 평균 경고 (H/A)
        val homeYellowCardsPoint = statistics.yellowCards.homePercent?.toFloat() ?: 0f
        val awayYellowCardsPoint = statistics.yellowCards.awayPercent?.toFloat() ?: 0f
        // Yellow cards share the cap of 5 with conceded goals, so an average of 2 gives 40f.
        val homeYellowCardsHeight = setMaxImg(homeYellowCardsPoint * 100f / MAX_YELLOW_CARDS, binding.homeYellowCardsAvgMax)
        val awayYellowCardsHeight = setMaxImg(awayYellowCardsPoint * 100f / MAX_YELLOW_CARDS, binding.awayYellowCardsAvgMax)

        setGraph(binding.homeYellowCardsGraphBar, homeYellowCardsHeight)
        setGraph(binding.awayYellowCardsGraphBar, awayYellowCardsHeight)
        binding.homeAvgYellowCards.text = statistics.yellowCards.homePercent?.let { "%.1f".format(it.toFloat()) } ?: "-"
        binding.awayAvgYellowCards.text = statistics.yellowCards.awayPercent?.let { "%.1f".format(it.toFloat()) } ?: "-"
        binding.homeYellowCardsAvgFormula.text = binding.root.context.getString(
            R.string.count_match_title,
            statistics.yellowCards.homeValue,
            statistics.homeMatchCount
        )
        binding.awayYellowCardsAvgFormula.text = binding.root.context.getString(
            R.string.count_match_title,
            statistics.yellowCards.awayValue,
            statistics.awayMatchCount
        )

        // 5. 평균 퇴장 (H/A)
        val homeRedCardsPoint = statistics.redCards.homePercent?.toFloat() ?: 0f
        val awayRedCardsPoint = statistics.redCards.awayPercent?.toFloat() ?: 0f
        // Red cards have the smallest cap, 3, so an average of 0.3 already gives 10f.
        val homeRedCardsHeight = setMaxImg(homeRedCardsPoint * 100f / MAX_RED_CARDS, binding.homeRedCardsAvgMax)
        val awayRedCardsHeight = setMaxImg(awayRedCardsPoint * 100f / MAX_RED_CARDS, binding.awayRedCardsAvgMax)

        setGraph(binding.homeRedCardsGraphBar, homeRedCardsHeight)
        setGraph(binding.awayRedCardsGraphBar, awayRedCardsHeight)
        binding.homeAvgRedCards.text = statistics.redCards.homePercent?.let { "%.1f".format(it.toFloat()) } ?: "-"
        binding.awayAvgRedCards.text = statistics.redCards.awayPercent?.let { "%.1f".format(it.toFloat()) } ?: "-"
        binding.homeRedCardsAvgFormula.text = binding.root.context.getString(
            R.string.count_match_title,
            statistics.redCards.homeValue,
            statistics.homeMatchCount
        )
        binding.awayRedCardsAvgFormula.text = binding.root.context.getString(
            R.string.count_match_title,
            statistics.redCards.awayValue,
            statistics.awayMatchCount
        )

        // 애니메이션 시작
        addAnimator(binding.homeConcededGraphBar, binding.awayConcededGraphBar)
        // Each call pairs the home and away bar of one metric, in the same order as the sections
        // above.
        addAnimator(binding.homeShotsBlockedGraphBar, binding.awayShotsBlockedGraphBar)
        addAnimator(binding.homeFoulsGraphBar, binding.awayFoulsGraphBar)
        addAnimator(binding.homeYellowCardsGraphBar, binding.awayYellowCardsGraphBar)
        addAnimator(binding.homeRedCardsGraphBar, binding.awayRedCardsGraphBar)
        // mAniList belongs to PotentialBaseViewHolder; it is handed to StartAnimator only after
        // all five addAnimator calls.
        StartAnimator(mAniList)
    }


    /**
     * Each metric's average is divided by its cap before the times-100 scaling; raising a cap
     * shrinks that metric's bars for both teams alike.
     */
    companion object {
        private const val MAX_CONCEDED = 5 // 평균 실점 최대 기준값
        private const val MAX_SHOTS_BLOCKED = 7 // 평균 블로킹 최대 기준값
        private const val MAX_FOULS = 20 // 평균 파울 최대 기준값

        private const val MAX_YELLOW_CARDS = 5 // 평균 경고 최대 기준값
        private const val MAX_RED_CARDS = 3 // 평균 퇴장 최대 기준값
    }
}
