/*
 * Opens the global-odds game detail screen in "live" mode for a my-pick row, or shows the
 * no-schedule toast when either team name is "미정". Unlike the child-body listener, it receives the
 * item already typed and does not ask the holder to reload anything.
 */
package com.prinorio.custom.adapter

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.prinorio.R
import com.prinorio.databinding.ListItemLiveChildBodyBinding
import com.prinorio.model.gamelist.MainOddListItem
import com.prinorio.util.ActivityUtil

class MyPickBodyClickListener(
    private val binding: ListItemLiveChildBodyBinding,
    private val holder: LiveRecyclerViewAdapter.MyPickBodyViewHolder,
    private val item: MainOddListItem.MainOddGameInfo,
): View.OnClickListener {

    override fun onClick(v: View?) {
        // The catch covers a failed cast of the context to AppCompatActivity or a failure in
        // starting the screen; a null game_no is passed as an empty string.
        try {
            // 미정 경기는 상세 화면 대신 일정 없음 안내를 띄움
            if ("미정" != item.home_team_name
                && "미정" != item.away_team_name) {
                ActivityUtil.startGameDetailActivityInGlobalOdds(
                    binding.root.context as AppCompatActivity
                    , "live",
                    item.game_no ?: ""
                )
            } else {
                val noScheduleString = binding.root.context.resources.getString(R.string.no_schedule)
                Toast.makeText(binding.root.context, noScheduleString, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
