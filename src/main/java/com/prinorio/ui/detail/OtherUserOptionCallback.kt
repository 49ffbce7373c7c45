/*
 * Handles choices from the cheer option dialog by passing them to the game fragment: a refresh
 * reloads the cheer list, and a reply hands over the chosen cheer.
 */
package com.prinorio.ui.detail

import com.prinorio.custom.dialog.CheerOptionDialog
import com.prinorio.model.cheer.Cheer

internal class OtherUserOptionCallback(private val fragment: GameMainFragment) : CheerOptionDialog.CheerOptionCallBack {

    override fun refreshCheer() {
        fragment.viewModel.refreshCheerList()
    }

    override fun showReplyName(item: Cheer) {
        fragment.setReferer(item = item)
    }
}
