package com.zenrovel.sdk.cashbutton.core.entity.base

/**
 * Actions that need a verified account first.
 */
enum class VerifyAccountActionType {
    ACQUIRE_CASH,
    PURCHASE,
    PICK,
    INVITE_FRIEND,
    INPUT_INVITE_CODE,
    COPY_INVITE_CODE,
    BARCODE,
    CONTACT_REWARD,
    BANKING
}
