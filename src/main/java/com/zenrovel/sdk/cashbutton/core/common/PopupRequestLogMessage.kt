package com.zenrovel.sdk.cashbutton.core.common

/**
 *  "$NAME[POPUP]::request"
 */
internal val PopupRequestLogMessage: () -> String = {
    "${BoxViewHelper.NAME}[POPUP]::request"
}
