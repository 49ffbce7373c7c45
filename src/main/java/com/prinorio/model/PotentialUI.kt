/*
 * Defines a closed set of entry kinds for potential analysis. Each subclass either carries no data
 * or wraps exactly one model, mostly from the potential package. Code that receives a PotentialUI
 * can therefore branch with an exhaustive when and read the model held by the matching subtype.
 */
package com.prinorio.model

import com.prinorio.model.potential.ItemPotentialAnalysisBarChart
import com.prinorio.model.potential.ItemPotentialAnalysisCleanSheet
import com.prinorio.model.potential.ItemPotentialAnalysisHeadCircle
import com.prinorio.model.potential.ItemPotentialAnalysisLatestCircle
import com.prinorio.model.potential.ItemPotentialAnalysisLineChart
import com.prinorio.model.potential.ItemPotentialAnalysisMaxScore
import com.prinorio.model.potential.ItemPotentialAnalysisScheduleLow
import com.prinorio.model.potential.ItemPotentialAnalysisSectionBase
import com.prinorio.model.potential.ItemPotentialAnalysisSectionLeague
import com.prinorio.model.potential.ItemPotentialAnalysisSectionScore
import com.prinorio.model.potential.ItemPotentialAnalysisSectionTitle
import com.prinorio.model.potential.ItemPotentialAnalysisSingle
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsBaseDef
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsBaseOff
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsBasket
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsCircle
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsFootBall
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsHockey
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsLOL
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsVolley
import com.prinorio.model.potential.ItemPotentialAnalysisTotalScore

/**
 * Sealed, so every subtype is declared here and a when over PotentialUI needs no else branch.
 */
sealed class PotentialUI() {
    /**
     * A singleton with no payload, so every use refers to the same instance and equality is the
     * same as identity.
     */
    object ContentEmpty : PotentialUI()
    object ContentMargin : PotentialUI()
    /**
     * The wrapper subclasses are plain classes, not data classes, so equals compares references:
     * two wrappers around the same section are not equal, and there is no generated copy or
     * componentN.
     */
    class SectionBase(val section: ItemPotentialAnalysisSectionBase) : PotentialUI()
    class SectionTitle(val section: ItemPotentialAnalysisSectionTitle) : PotentialUI()
    class SectionScore(val section: ItemPotentialAnalysisSectionScore) : PotentialUI()
    class SectionLeague(val section: ItemPotentialAnalysisSectionLeague) : PotentialUI()
    /**
     * Property names differ by subclass (section, scoreRecordSingle, totalScore and so on), so
     * each branch of a when must read its own field.
     */
    class MatchScoreRecordSingle(val scoreRecordSingle: ItemPotentialAnalysisSingle) : PotentialUI()
    class MatchTotalScore(val totalScore: ItemPotentialAnalysisTotalScore) : PotentialUI()
    class MatchCleanSheet(val cleanSheet: ItemPotentialAnalysisCleanSheet) : PotentialUI()
    class ScheduleLow(val scheduleLow: ItemPotentialAnalysisScheduleLow) : PotentialUI()
    class MatchHeadCircle(val headCircle: ItemPotentialAnalysisHeadCircle) : PotentialUI()
    class MatchMaxScore(val maxScore: ItemPotentialAnalysisMaxScore) : PotentialUI()
    class LatestHeadCircle(val latestHeadCircle: ItemPotentialAnalysisLatestCircle) : PotentialUI()
    class StatisticsFootBall(val statisticsFootBall: ItemPotentialAnalysisStatisticsFootBall) :
        PotentialUI()

    /**
     * Its model type is used without an import, so it resolves in this package rather than in the
     * potential package the other wrappers draw on.
     */
    class StatisticsSoccerAttack(val statisticsSoccerAttack: PotentialAnalysisStatisticsSoccerAttack) :
        PotentialUI()

    class StatisticsSoccerDefence(val statisticsSoccerDefence: PotentialAnalysisStatisticsSoccerDefence) :
        PotentialUI()

    class StatisticsBaseDef(val statisticsBaseDef: ItemPotentialAnalysisStatisticsBaseDef) :
        PotentialUI()

    class StatisticsBaseOff(val statisticsBaseOff: ItemPotentialAnalysisStatisticsBaseOff) :
        PotentialUI()

    class StatisticsCircle(val statisticsCircle: ItemPotentialAnalysisStatisticsCircle) :
        PotentialUI()

    class StatisticsHockey(val statisticsHockey: ItemPotentialAnalysisStatisticsHockey) :
        PotentialUI()

    class StatisticsBasket(val statisticsBasket: ItemPotentialAnalysisStatisticsBasket) :
        PotentialUI()

    class StatisticsVolley(val statisticsVolley: ItemPotentialAnalysisStatisticsVolley) :
        PotentialUI()

    class StatisticsLOL(val statisticsLOL: ItemPotentialAnalysisStatisticsLOL) : PotentialUI()
    /**
     * LineChart and BarChart both name their property chart, so the caller must match the concrete
     * subtype first to know which chart model it holds.
     */
    class LineChart(val chart: ItemPotentialAnalysisLineChart) : PotentialUI()
    class BarChart(val chart: ItemPotentialAnalysisBarChart) : PotentialUI()
}
