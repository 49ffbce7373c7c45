package com.prinorio.ui.detail.potential

import com.prinorio.R
import com.prinorio.model.PotentialAnalysisStatisticsSoccerAttack
import com.prinorio.model.PotentialAnalysisStatisticsSoccerDefence
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisSectionTitle
import com.prinorio.network.respone.potential.InnerStatistics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PotentialAnalysisActivity : Hilt_PotentialAnalysisActivity() {

    /**
     * Sections are appended in call order and nothing here clears the list, so each call adds its
     * sections after whatever is already present.
     */
    private val items: MutableList<PotentialUI> = mutableListOf()

    // Fills the attack and defence soccer statistics for the home and away teams and adds the
    // matching section titles and content entries to the list of items.
    private fun showSoccerStatisticsState(
        statisticsSoccer: InnerStatistics,
        homeCount: Float,
        awayCount: Float,
    ) {
        // Both models are always built and filled. They reach the list only through the checks at
        // the end, so a filled model can still go unused.
        val attackViewModel = PotentialAnalysisStatisticsSoccerAttack()
        val defenceViewModel = PotentialAnalysisStatisticsSoccerDefence()
        // Counts are truncated for the match-count text (4.9f becomes 4), while the per-match
        // averages divide by the full Float, so the two can disagree for fractional counts.
        attackViewModel.homeMatchCount = homeCount.toInt()
        attackViewModel.awayMatchCount = awayCount.toInt()
        defenceViewModel.homeMatchCount = homeCount.toInt()
        defenceViewModel.awayMatchCount = awayCount.toInt()
        //홈팀
        statisticsSoccer.statisticsHome?.let {
            //점유율
            attackViewModel.ballPossession.homePercent =
                it.stat?.possession?.toIntOrNull()?.div(homeCount)
            //평균 득점
            attackViewModel.score.homePercent =
                statisticsSoccer.statisticsHome?.off?.total?.toIntOrNull()?.div(homeCount)
            // Averages parse the raw total with toIntOrNull and divide the Int by a Float, so the
            // result is a Float: a total of "12" over 4f matches gives 3.0. A string that is not
            // an integer, such as "12.5" or "", leaves the average null, but the record and value
            // still show that raw string. A count of 0f does not throw; it gives Infinity, or NaN
            // when the total is also 0.
            attackViewModel.score.homeRecord =
                getString(
                    R.string.score_match_title,
                    statisticsSoccer.statisticsHome?.off?.total ?: "-",
                    homeCount.toInt()
                )
            // A missing total is shown as "-" both here and inside the record text.
            attackViewModel.score.homeValue = statisticsSoccer.statisticsHome?.off?.total ?: "-"
            //유효 슈팅
            attackViewModel.shooting.homePercent = it.stat?.shotsTarget?.toIntOrNull()?.div(homeCount)
            attackViewModel.shooting.homeRecord =
                getString(R.string.count_match_title, it.stat?.shotsTarget ?: "-", homeCount.toInt())
            attackViewModel.shooting.homeValue = it.stat?.shotsTarget ?: "-"
            //프리킥
            attackViewModel.freeKick.homePercent = it.stat?.freeKicks?.toIntOrNull()?.div(homeCount)
            attackViewModel.freeKick.homeRecord =
                getString(R.string.count_match_title, it.stat?.freeKicks ?: "-", homeCount.toInt())
            attackViewModel.freeKick.homeValue = it.stat?.freeKicks ?: "-"
            //코너
            attackViewModel.cornerKick.homePercent = it.stat?.corners?.toIntOrNull()?.div(homeCount)
            attackViewModel.cornerKick.homeRecord =
                getString(R.string.count_match_title, it.stat?.corners ?: "-", homeCount.toInt())
            attackViewModel.cornerKick.homeValue = it.stat?.corners ?: "-"

            //평균 실점
            defenceViewModel.conceded.homePercent =
                statisticsSoccer.statisticsHome?.def?.total?.toIntOrNull()?.div(homeCount)
            defenceViewModel.conceded.homeRecord =
                String.format(
                    getString(R.string.conceded_match_title),
                    statisticsSoccer.statisticsHome?.def?.total ?: "-",
                    homeCount.toInt()
                )
            defenceViewModel.conceded.homeValue = statisticsSoccer.statisticsHome?.def?.total ?: "-"
            //블록 슈팅
            defenceViewModel.shotsBlocked.homePercent =
                it.stat?.shotsBlocked?.toIntOrNull()?.div(homeCount)
            defenceViewModel.shotsBlocked.homeRecord =
                getString(R.string.count_match_title, it.stat?.shotsBlocked ?: "-", homeCount.toInt())
            defenceViewModel.shotsBlocked.homeValue = it.stat?.shotsBlocked ?: "-"
            //파울
            defenceViewModel.fouls.homePercent = it.stat?.fouls?.toIntOrNull()?.div(homeCount)
            defenceViewModel.fouls.homeRecord =
                getString(R.string.count_match_title, it.stat?.fouls ?: "-", homeCount.toInt())
            defenceViewModel.fouls.homeValue = it.stat?.fouls ?: "-"
            //경고
            defenceViewModel.yellowCards.homePercent =
                it.stat?.yellowCards?.toIntOrNull()?.div(homeCount)
            defenceViewModel.yellowCards.homeRecord =
                getString(R.string.count_match_title, it.stat?.yellowCards ?: "-", homeCount.toInt())
            defenceViewModel.yellowCards.homeValue = it.stat?.yellowCards ?: "-"
            //퇴장
            defenceViewModel.redCards.homePercent =
                it.stat?.redCards?.toIntOrNull()?.div(homeCount)
            defenceViewModel.redCards.homeRecord =
                getString(R.string.count_match_title, it.stat?.redCards ?: "-", homeCount.toInt())
            defenceViewModel.redCards.homeValue = it.stat?.redCards ?: "-"
        }
        //원정팀
        statisticsSoccer.statisticsAway?.let {
            //점유율
            attackViewModel.ballPossession.awayPercent =
                it.stat?.possession?.toIntOrNull()?.div(awayCount)
            //평균 득점
            attackViewModel.score.awayPercent =
                statisticsSoccer.statisticsAway?.off?.total?.toIntOrNull()?.div(awayCount)
            // Away fields mirror the home ones but divide by awayCount. When statisticsAway is
            // null, the away fields are left untouched while the home side is still filled.
            attackViewModel.score.awayRecord =
                getString(
                    R.string.score_match_title,
                    statisticsSoccer.statisticsAway?.off?.total ?: "-",
                    awayCount.toInt()
                )
            attackViewModel.score.awayValue = statisticsSoccer.statisticsAway?.off?.total ?: "-"
            //유효 슈팅
            attackViewModel.shooting.awayPercent = it.stat?.shotsTarget?.toIntOrNull()?.div(awayCount)
            attackViewModel.shooting.awayRecord =
                getString(R.string.count_match_title, it.stat?.shotsTarget ?: "-", awayCount.toInt())
            attackViewModel.shooting.awayValue = it.stat?.shotsTarget ?: "-"
            //프리킥
            attackViewModel.freeKick.awayPercent = it.stat?.freeKicks?.toIntOrNull()?.div(awayCount)
            attackViewModel.freeKick.awayRecord =
                getString(R.string.count_match_title, it.stat?.freeKicks ?: "-", awayCount.toInt())
            attackViewModel.freeKick.awayValue = it.stat?.freeKicks ?: "-"
            //코너
            attackViewModel.cornerKick.awayPercent = it.stat?.corners?.toIntOrNull()?.div(awayCount)
            attackViewModel.cornerKick.awayRecord =
                getString(R.string.count_match_title, it.stat?.corners ?: "-", awayCount.toInt())
            attackViewModel.cornerKick.awayValue = it.stat?.corners ?: "-"

            //평균 실점
            defenceViewModel.conceded.awayPercent =
                statisticsSoccer.statisticsAway?.def?.total?.toIntOrNull()?.div(awayCount)
            defenceViewModel.conceded.awayRecord =
                getString(R.string.conceded_match_title,
                    statisticsSoccer.statisticsAway?.def?.total ?: "-",
                    awayCount.toInt()
                )
            defenceViewModel.conceded.awayValue = statisticsSoccer.statisticsAway?.def?.total ?: "-"
            //블록 슈팅
            defenceViewModel.shotsBlocked.awayPercent =
                it.stat?.shotsBlocked?.toIntOrNull()?.div(awayCount)
            defenceViewModel.shotsBlocked.awayRecord =
                getString(R.string.count_match_title, it.stat?.shotsBlocked ?: "-", awayCount.toInt())
            defenceViewModel.shotsBlocked.awayValue = it.stat?.shotsBlocked ?: "-"
            //파울
            defenceViewModel.fouls.awayPercent = it.stat?.fouls?.toIntOrNull()?.div(awayCount)
            defenceViewModel.fouls.awayRecord =
                getString(R.string.count_match_title, it.stat?.fouls ?: "-", awayCount.toInt())
            defenceViewModel.fouls.awayValue = it.stat?.fouls ?: "-"
            //경고
            defenceViewModel.yellowCards.awayPercent =
                it.stat?.yellowCards?.toIntOrNull()?.div(awayCount)
            defenceViewModel.yellowCards.awayRecord =
                getString(R.string.count_match_title, it.stat?.yellowCards ?: "-", awayCount.toInt())
            defenceViewModel.yellowCards.awayValue = it.stat?.yellowCards ?: "-"
            //퇴장
            defenceViewModel.redCards.awayPercent =
                it.stat?.redCards?.toIntOrNull()?.div(awayCount)
            defenceViewModel.redCards.awayRecord =
                getString(R.string.count_match_title, it.stat?.redCards ?: "-", awayCount.toInt())
            defenceViewModel.redCards.awayValue = it.stat?.redCards ?: "-"
        }
        // The attack section is shown when any attack field of either team is non-null. The check
        // looks at the raw strings, not the parsed numbers, so a value that fails to parse still
        // shows the section with a null average. Possession counts toward this check even though
        // it only feeds an average and has no record or value text.
        if (statisticsSoccer.statisticsHome?.stat?.possession != null || statisticsSoccer.statisticsHome?.off?.total != null || statisticsSoccer.statisticsHome?.stat?.shotsTarget != null || statisticsSoccer.statisticsHome?.stat?.freeKicks != null || statisticsSoccer.statisticsHome?.stat?.corners != null || statisticsSoccer.statisticsAway?.stat?.possession != null || statisticsSoccer.statisticsAway?.off?.total != null || statisticsSoccer.statisticsAway?.stat?.shotsTarget != null || statisticsSoccer.statisticsAway?.stat?.freeKicks != null || statisticsSoccer.statisticsAway?.stat?.corners != null) {
            // Each section is added as title, then content, then margin, and the attack section
            // always comes before the defence section.
            items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.attack_title)))
            items.add(PotentialUI.StatisticsSoccerAttack(attackViewModel))
            items.add(PotentialUI.ContentMargin)
        }
        // The defence section uses the same any-field-non-null rule. If both this check and the
        // attack check fail, the call adds nothing to the list.
        if (statisticsSoccer.statisticsHome?.def?.total != null || statisticsSoccer.statisticsHome?.stat?.shotsBlocked != null || statisticsSoccer.statisticsHome?.stat?.fouls != null || statisticsSoccer.statisticsHome?.stat?.yellowCards != null || statisticsSoccer.statisticsHome?.stat?.redCards != null || statisticsSoccer.statisticsAway?.def?.total != null || statisticsSoccer.statisticsAway?.stat?.shotsBlocked != null || statisticsSoccer.statisticsAway?.stat?.fouls != null || statisticsSoccer.statisticsAway?.stat?.yellowCards != null || statisticsSoccer.statisticsAway?.stat?.redCards != null) {
            items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.defend_title)))
            items.add(PotentialUI.StatisticsSoccerDefence(defenceViewModel))
            items.add(PotentialUI.ContentMargin)
        }
    }

}
