/*
 * Handles a tap on a live game row by opening the global-odds game detail screen in "live" mode
 * and then asking the holder to reload, or by showing the no-schedule toast.
 */
package com.prinorio.custom.adapter

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.prinorio.R
import com.prinorio.databinding.ListItemLiveChildBodyBinding
import com.prinorio.model.gamelist.MainOddListItem
import com.prinorio.util.ActivityUtil

class ChildBodyGameDetailClickListener(
    private val binding: ListItemLiveChildBodyBinding,
    private val holder: LiveRecyclerViewAdapter.ChildBodyViewHolder,
    private val data: Any?,
): View.OnClickListener {

    override fun onClick(v: View?) {
        // The catch also covers a failed cast of data or of the context to AppCompatActivity, so
        // such a failure only prints a stack trace and nothing opens.
        try {
            // 미정 경기는 상세 화면 대신 일정 없음 안내를 띄움
            if ("미정" != (data as MainOddListItem.MainOddGameInfo).home_team_name
                && "미정" != (data as MainOddListItem.MainOddGameInfo).away_team_name) {
                // A null game_no is passed as an empty string.
                ActivityUtil.startGameDetailActivityInGlobalOdds(
                    binding.root.context as AppCompatActivity
                    , "live",
                    (data as MainOddListItem.MainOddGameInfo).game_no ?: ""
                )
                // Runs only after the detail screen has been started, and is skipped when the
                // holder has no reload listener.
                holder.reLoadADListener?.onReload()
            } else {
                val noScheduleString = binding.root.context.resources.getString(R.string.no_schedule)
                Toast.makeText(binding.root.context, noScheduleString, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
