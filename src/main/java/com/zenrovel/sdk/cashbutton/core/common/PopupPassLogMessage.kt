package com.zenrovel.sdk.cashbutton.core.common

/**
 *  "$NAME[POPUP]::onFailure -> adPass -> loadingCompleteAnimation"
 */
internal val PopupPassLogMessage: () -> String = {
    "${BoxViewHelper.NAME}[POPUP]::onFailure -> adPass -> loadingCompleteAnimation"
}
