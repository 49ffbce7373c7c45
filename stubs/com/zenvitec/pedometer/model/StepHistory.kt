// Stand-in for the ad SDK's pedometer library (not served by any registry): one day of steps.
package com.zenvitec.pedometer.model

/** The steps counted on one day; date is that day's start, as yyyy-MM-dd'T'HH:mm:ss. */
data class StepHistory(val date: String, val step: Long)
