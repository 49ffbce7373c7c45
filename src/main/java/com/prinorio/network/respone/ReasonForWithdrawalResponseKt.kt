/*
 * Converts a ReasonForWithdrawalDto into the domain ReasonForWithdrawal, copying seq and content
 * unchanged.
 */
@file:JvmName("ReasonForWithdrawalResponseKt")

package com.prinorio.network.respone

import com.prinorio.domain.ReasonForWithdrawal
import com.prinorio.domain.ReasonForWithdrawalState

/**
 * State "c" becomes NON_EXPAND; any other value becomes EXPAND.
 */
fun ReasonForWithdrawalDto.asDomainModel(): ReasonForWithdrawal = ReasonForWithdrawal(
    seq,
    if(state == "c") ReasonForWithdrawalState.NON_EXPAND else ReasonForWithdrawalState.EXPAND,
    content
)
