/*
 * Groups defensive soccer figures, each an averaged statistics model, with home and away match
 * counts.
 */
package com.prinorio.model

/**
 * All properties have defaults, so it can be built with no arguments; the counts start at zero but
 * can be null.
 */
data class PotentialAnalysisStatisticsSoccerDefence(
    var conceded: StatisticsAvgModel = StatisticsAvgModel(),
    var shotsBlocked: StatisticsAvgModel = StatisticsAvgModel(),
    var fouls: StatisticsAvgModel = StatisticsAvgModel(),
    var yellowCards: StatisticsAvgModel = StatisticsAvgModel(),
    var redCards: StatisticsAvgModel = StatisticsAvgModel(),
    var homeMatchCount: Int? = 0,
    var awayMatchCount: Int? = 0
)
