/*
 * Handles a tap on a league header row by opening the league detail screen. It parses the row's
 * formatted date into epoch millis and passes them together with the league seq, name and sports.
 */
package com.prinorio.custom.adapter

import android.view.View
import com.prinorio.databinding.ListItemLiveChildIndexBinding
import com.prinorio.model.live.LiveChildIndexItem
import com.prinorio.util.ActivityUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

internal class ChildIndexDetailClickListener(
    private val binding: ListItemLiveChildIndexBinding,
    private val item: LiveChildIndexItem,
): View.OnClickListener {

    override fun onClick(view: View) {
        try {
            // Locale.KOREA sets only the locale; the time zone stays the device default, so the
            // millis passed on are midnight of that date in local time.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
            val timeDate = sdf.parse(item.formattedDate)
            val activity = binding.root.context as AppCompatActivity
            // Each tap registers a fresh result launcher under the key "league_detail" with an
            // empty callback and passes it to the detail screen.
            ActivityUtil.startLeagueDetailActivity(
                activity
                , item.mainOddGameInfo.league_info_seq
                , item.mainOddGameInfo.league_name
                , item.mainOddGameInfo.sports
                , timeDate?.time
                , activity.activityResultRegistry.register("league_detail", ActivityResultContracts.StartActivityForResult()) {})
        } catch (e: ParseException) {
            // Only ParseException is caught, so on a malformed date nothing opens.
            e.printStackTrace()
        }
    }
}
