/*
 * Holds nullable home and away percentages, both null until set.
 */
package com.prinorio.model

data class StatisticsPercentModel(
    var homePercent: Float? = null,
    var awayPercent: Float? = null
)
