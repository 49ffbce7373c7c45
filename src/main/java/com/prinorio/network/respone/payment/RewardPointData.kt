package com.prinorio.network.respone.payment

/**
 * A missing list stays null and must be checked before use, unlike the zero balances.
 */
data class RewardPointData(
    var ball: Int = 0,                      //보유 볼
    var point: Int = 0,                     //보유 포인트
    var list: ArrayList<Reward>? = null     //적립 리스트(포인트 + 볼 포함)
)
