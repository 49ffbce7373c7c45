package com.zenrovel.sdk.cashbutton.core.common

/**
 *  "$NAME[POPUP]::oSuccess"
 */
internal val PopupSuccessLogMessage: () -> String = {
    "${BoxViewHelper.NAME}[POPUP]::oSuccess"
}
