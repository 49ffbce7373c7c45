package com.zenrovel.sdk.cashbutton.core.common

/**
 *  "$NAME[POPUP]::request -> loadingCompleteAnimation { showPopAD: false }"
 */
internal val PopupSkipLogMessage: () -> String = {
    "${BoxViewHelper.NAME}[POPUP]::request -> loadingCompleteAnimation { showPopAD: false }"
}
