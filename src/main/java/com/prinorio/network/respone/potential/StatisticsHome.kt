/*
 * Holds a home-statistics response that Gson fills from JSON, mapping each key named in
 * @SerializedName onto a nullable property for totals, sides, volleyball sets or schedule.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and any key missing
 * from the JSON leaves its property null.
 */
data class StatisticsHome(
    @SerializedName("total")
    var total: String? = null,

    @SerializedName("off")
    var off : Off? = null,

    //방어
    @SerializedName("def")
    var def : Def? = null,

    @SerializedName("stat")
    var stat: Stat? = null,

    @SerializedName("all")
    var all: All? = null,

    @SerializedName("blue")
    var blue : AllBlue? = null,

    @SerializedName("red")
    var red : AllRed? = null,

    //배구 세트 전용
    @SerializedName("set_cnt")
    var volleyballSetCount : String? = null,

    // 스케줄
    @SerializedName("schedule")
    var schedule: ArrayList<MatchSchedule>? = null,
)
