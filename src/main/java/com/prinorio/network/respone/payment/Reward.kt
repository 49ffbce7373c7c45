package com.prinorio.network.respone.payment

/**
 * Every property has a default, so any field missing from the response keeps its empty or zero
 * value.
 */
data class Reward(
    var num: String = "",           //리워드 번호
    var title: String = "",         //리워드 제목
    var point: Int = 0,             //리워드 적립 포인트
    var date: String = "",          //리워드 날짜
    var convertPoint: String = ""
)
