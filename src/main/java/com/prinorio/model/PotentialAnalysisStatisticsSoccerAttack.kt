/*
 * Groups a soccer team's attack statistics: ball possession as a percentage model; score,
 * shooting, free kicks and corners as average models; plus home and away match counts, all
 * defaulted so a no-argument instance exists.
 */
package com.prinorio.model

data class PotentialAnalysisStatisticsSoccerAttack(
    var ballPossession : StatisticsPercentModel = StatisticsPercentModel(),
    var score : StatisticsAvgModel = StatisticsAvgModel(),
    var shooting : StatisticsAvgModel = StatisticsAvgModel(),
    var freeKick : StatisticsAvgModel = StatisticsAvgModel(),
    var cornerKick : StatisticsAvgModel = StatisticsAvgModel(),
    var homeMatchCount: Int? = 0,
    var awayMatchCount: Int? = 0
)
