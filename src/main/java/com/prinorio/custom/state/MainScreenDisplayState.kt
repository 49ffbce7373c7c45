/*
 * Decides what the main screen shows: the screen itself, an update notice, an error message, or a
 * server-maintenance notice, each carrying its payload.
 */
package com.prinorio.custom.state

import com.prinorio.network.respone.intro.Server
import com.prinorio.network.respone.intro.Update

sealed class MainScreenDisplayState {
    object MainScreenDisplay : MainScreenDisplayState()
    class AppUpdate(val updateNotice: Update) : MainScreenDisplayState()
    class Error(val message: String) : MainScreenDisplayState()
    class ServerMaintenance(val serverNotice: Server) : MainScreenDisplayState()
}
