/*
 * Inbox rows: Reply wraps one Cheer, and Footer is a data-free singleton.
 */
package com.prinorio.model

import com.prinorio.model.cheer.Cheer

sealed class InboxUI {
    class Reply(val cheer: Cheer) : InboxUI()
    object Footer : InboxUI()
}
