/*
 * Handles a tap on a game row's alarm control. When push popups are allowed, it turns the game's
 * alarm off or on through the holder's listener, depending on MyPickDataHandler.isMyPick.
 * Otherwise it asks the holder to show the push permission dialog.
 */
package com.prinorio.custom.adapter

import android.view.View
import com.prinorio.base.ScoreApp
import com.prinorio.custom.handler.MyPickDataHandler
import com.prinorio.databinding.ListItemLiveChildBodyBinding
import com.prinorio.model.gamelist.MainOddListItem

class ChildBodyAlarmClickListener(
    private val binding: ListItemLiveChildBodyBinding,
    private val holder: LiveRecyclerViewAdapter.ChildBodyViewHolder,
    private val data: Any?,
): View.OnClickListener {

    override fun onClick(v: View?) {
        // This cast throws if data is null or of another type, and nothing here catches it; a null
        // game_no makes the tap do nothing.
        val game_no = (data as MainOddListItem.MainOddGameInfo).game_no
        game_no?.let {
            if (ScoreApp.preference.isAllowGamePushPopup){
                if (MyPickDataHandler.isMyPick(game_no)) holder.mOnAlarmListener.onAlarmOff(game_no)
                else holder.mOnAlarmListener.onAlarmOn(game_no)
            } else run {
                val context = binding.root.context
                holder.showPushPermissionDialog(game_no, context)
            }
        }
    }
}
