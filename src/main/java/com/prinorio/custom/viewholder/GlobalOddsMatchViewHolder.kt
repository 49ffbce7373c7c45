/*
 * Draws one match row of a global odds list and sends its taps back to the adapter's
 * OnClickListener. bind fills the row's views from a GlobalOddsMatch on each call. It resets
 * styles and visibility first, because the same views are reused for other matches, and then sets
 * up the row and alarm clicks. A row tap goes straight to onMatchClick. An alarm tap passes
 * through handleAlarmClick, which checks system notification settings, the Android 13 notification
 * permission and the game number, then toggles the push through onPushChange, either at once or
 * after a one-time confirmation dialog whose acceptance is stored in ScoreApp.preference.
 */
package com.prinorio.custom.viewholder

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.GlobalOddsAdapter
import com.prinorio.custom.handler.MyGameDataHandler
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.LayoutGlobalOddsMatchRowBinding
import com.prinorio.model.OddsState
import com.prinorio.model.match.GlobalOddsMatch
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.SystemUtils
import com.prinorio.util.TextSizeUtil
import java.util.Locale
import kotlin.math.roundToInt

/**
 * onClickListener is a public property so the companion helpers can reach it through the holder
 * passed to them.
 */
class GlobalOddsMatchViewHolder(
    val binding: LayoutGlobalOddsMatchRowBinding,
    val onClickListener: GlobalOddsAdapter.OnClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Order matters here: setScores resets both score views to the default style and writes their
     * text before setScoreVisible may bold the higher side or blank the scores, so swapping those
     * two calls would let the reset undo that work. The click listeners are set again on every
     * bind so they capture the current item, not the one the reused view showed before.
     */
    fun bind(item: GlobalOddsMatch) {
        applyTextSizes()
        setAnalysisTag(item)
        setTextBroadcastTag(item)
        setEventTag(item)

        setAlarmIndicator(item)
        setHomeTeamLogo(item)
        setAwayTeamLogo(item)
        setTeamsName(item)
        setScores(item)
        setOdds(item)
        setScoreVisible(item)
        setLiveGameState(item)
        showExtraData(binding, item)

        setAlarmButtonClicked(item)
        setRowClicked(item)
    }

    /**
     * Replaces any listener from an earlier bind; this is a plain click listener, unlike the alarm
     * button's single-click variant.
     */
    private fun setRowClicked(item: GlobalOddsMatch) {
        binding.liveChildItemContainer.setOnClickListener {
            handleMatchClick(this, item, it)
        }
    }

    private fun setAlarmButtonClicked(item: GlobalOddsMatch) {
        binding.gameAlaramLiveItem.setOnSingleClickListener {
            handleAlarmClick(this, item, it)
        }
    }

    /**
     * Sizes are read from TextSizeUtil on each bind, so a change there reaches rows as they are
     * bound again.
     */
    private fun applyTextSizes() {
        binding.homeTeamName.textSize = TextSizeUtil.getProtoTeamName()
        binding.awayTeamName.textSize = TextSizeUtil.getProtoTeamName()
        binding.homeTeamScore.textSize = TextSizeUtil.getProtoScore()
        binding.awayTeamScore.textSize = TextSizeUtil.getProtoScore()
        binding.psLeftData.textSize = TextSizeUtil.getProtoScore()
        binding.psRightData.textSize = TextSizeUtil.getProtoScore()
        binding.vs.textSize = TextSizeUtil.getProtoVs()
    }

    /**
     * Only a case-insensitive "y" shows the tag; any other value, including null, makes it
     * INVISIBLE, which keeps its space in the row. The two methods below follow the same rule.
     */
    private fun setAnalysisTag(item: GlobalOddsMatch) {
        binding.itemLivePickIndicator.visibility =
            if ("y".equals(item.analysis, true)) View.VISIBLE else View.INVISIBLE
    }

    private fun setTextBroadcastTag(item: GlobalOddsMatch) {
        binding.tvAdminBrIndicatorRvItemLive.visibility =
            if ("y".equals(item.text_broadcast, true)) View.VISIBLE else View.INVISIBLE
    }

    private fun setEventTag(item: GlobalOddsMatch) {
        binding.llEventIndicatorRvItemLive.visibility =
            if ("y".equals(item.event, true)) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The alarm looks selected only when enabledSystemPush is true and MyGameDataHandler lists the
     * game; when enabledSystemPush is false, run returns that false without asking the handler.
     */
    private fun setAlarmIndicator(item: GlobalOddsMatch) {
        binding.gameAlaramLiveItem.isSelected = item.enabledSystemPush.run {
            if (this) {
                MyGameDataHandler.isMyGame(item.game_no)
            } else this
        }
    }

    /**
     * Logos are loaded only when CommonUtils.isJapan is false for the row's context; the away logo
     * below follows the same rule.
     */
    private fun setHomeTeamLogo(item: GlobalOddsMatch) {
        if (CommonUtils.isJapan(binding.root.context).not()) {
            val teamLogoUrl = CommonUtils.getTeamLogoMiddle(item.home_team_info_seq)
            GlideUtil.loadImageSignature(
                binding.homeTeamLogo,
                teamLogoUrl
            )
        }
    }

    private fun setAwayTeamLogo(item: GlobalOddsMatch) {
        if (CommonUtils.isJapan(binding.root.context).not()) {
            val teamLogoUrl = CommonUtils.getTeamLogoMiddle(item.away_team_info_seq)

            GlideUtil.loadImageSignature(
                binding.awayTeamLogo,
                teamLogoUrl
            )
        }
    }

    private fun setTeamsName(item: GlobalOddsMatch) {
        binding.homeTeamName.text = item.home_team_name
        binding.awayTeamName.text = item.away_team_name
    }

    /**
     * Both scores start from the default typeface and lose_score_color, so a style from a previous
     * match does not carry over; setScoreVisible marks the winner later.
     */
    private fun setScores(item: GlobalOddsMatch) {
        binding.homeTeamScore.typeface = Typeface.DEFAULT
        binding.homeTeamScore.setTextColor(ContextCompat.getColor(binding.root.context, R.color.lose_score_color))
        binding.awayTeamScore.typeface = Typeface.DEFAULT
        binding.awayTeamScore.setTextColor(ContextCompat.getColor(binding.root.context, R.color.lose_score_color))
        // roundToInt rounds to the nearest whole number with ties going up, so 2.5 shows as "3"
        // and 2.4 as "2"; a NaN score would throw here.
        binding.homeTeamScore.text = item.home_score.roundToInt().toString()
        binding.homeTeamScore.doBlinkAnimation(item.isHomeScoreChanged)
        binding.awayTeamScore.text = item.away_score.roundToInt().toString()
        binding.awayTeamScore.doBlinkAnimation(item.isAwayScoreChanged)
    }

    /**
     * First restores the score layout with an empty date text, so only the "a" branch below has to
     * switch to the time display.
     */
    private fun setScoreVisible(item: GlobalOddsMatch) {
        with(binding.tvGameDateLiveItem) {
            visibility = View.GONE
            binding.llScoreContainerLiveItem.visibility = View.VISIBLE
            text = ""
        }

        // States are compared case-sensitively here, unlike in showExtraData: "a" shows
        // game_date's time instead of the scores, "i" and "e" highlight the higher score, and any
        // other state clears both score texts.
        when (item.state) {
            "a" -> {
                binding.tvGameDateLiveItem.visibility = View.VISIBLE
                binding.llScoreContainerLiveItem.visibility = View.GONE
                // game_date in "yyyy-MM-dd HH:mm:ss" form is cut down to its "HH:mm" part, so a
                // time of 19:30:00 shows as "19:30".
                binding.tvGameDateLiveItem.text = CommonUtils.convertDateFormat(
                    item.game_date,
                    "yyyy-MM-dd HH:mm:ss",
                    "HH:mm",
                    Locale.US
                )
            }

            "i", "e" -> {
                // Only a strictly higher score is bolded and given win_score_color; on a tie such
                // as 1 to 1, both keep the reset style from setScores.
                if (item.home_score > item.away_score) {
                    binding.homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                    binding.homeTeamScore.setTextColor(ContextCompat.getColor(binding.root.context, R.color.win_score_color))
                } else if (item.home_score < item.away_score) {
                    binding.awayTeamScore.typeface = Typeface.DEFAULT_BOLD
                    binding.awayTeamScore.setTextColor(ContextCompat.getColor(binding.root.context, R.color.win_score_color))
                }
            }

            else -> {
                // Clears the texts that setScores just wrote, while the score container stays
                // visible from the reset above.
                binding.homeTeamScore.text = ""
                binding.awayTeamScore.text = ""
            }
        }
    }

    /**
     * 배당 정보 설정
     */
    private fun setOdds(item: GlobalOddsMatch) {
        // The container's visibility follows the isGlobalFilterShowRate preference, but the odds
        // view below is set up either way.
        binding.listItemLiveChildBodyOddsContainer.visibility =
            if (ScoreApp.preference.isGlobalFilterShowRate) View.VISIBLE else View.GONE

        // When gl1_rate is null, every rate and change value reaches OddsState as null, and only
        // state is still set.
        binding.childBodyOdds.initOddsState(
            OddsState(
                item.state,
                item.gl1_rate?.game_result,
                item.gl1_rate?.home_w_rate,
                item.gl1_rate?.home_d_rate,
                item.gl1_rate?.home_l_rate,
                item.gl1_rate?.home_w_rate_change,
                item.gl1_rate?.home_d_rate_change,
                item.gl1_rate?.home_l_rate_change
            ),
            0
        )
    }

    private fun setLiveGameState(item: GlobalOddsMatch) {
        binding.gameState.setMatchItem(item)
    }

    /**
     * Shows the E/P extra result markers of a finished game for the supported sports.
     */
    private fun showExtraData(binding: LayoutGlobalOddsMatchRowBinding, item: GlobalOddsMatch) {
        // Markers can appear only when ext_result is non-empty and the state is "e", ignoring
        // case; otherwise, or for sports outside the two codes below, both views are hidden.
        if (!TextUtils.isEmpty(item.ext_result) && "e".equals(item.state, true)) {
            val convertSports = CommonUtils.convertSports(item.sports)
            if (4112 == convertSports || 4116 == convertSports) {
                binding.psLeftData.visibility = View.VISIBLE
                binding.psRightData.visibility = View.VISIBLE
                // Each code shows one marker and hides the other: "ew" and "pw" put "E" or "P" in
                // the left view, "el" and "pl" in the right view. The early return keeps the
                // hiding at the end from running.
                if ("ew".equals(item.ext_result, true)) {
                    binding.psLeftData.text = "E"
                    binding.psRightData.isVisible = false
                    return
                }
                if ("el".equals(item.ext_result, true)) {
                    binding.psLeftData.isVisible = false
                    binding.psRightData.text = "E"
                    return
                }
                if ("pw".equals(item.ext_result, true)) {
                    binding.psLeftData.text = "P"
                    binding.psRightData.isVisible = false
                    return
                }
                if ("pl".equals(item.ext_result, true)) {
                    binding.psLeftData.isVisible = false
                    binding.psRightData.text = "P"
                    return
                }
            } else {
                binding.psLeftData.isVisible = false
                binding.psRightData.isVisible = false
                return
            }
        }
        binding.psLeftData.isVisible = false
        binding.psRightData.isVisible = false
    }

    companion object {
        /**
         * These helpers live in the companion and take the holder explicitly, so the lambdas in
         * bind pass this; because they are in the same class, they can still call the holder's
         * private members.
         */
        private fun handleMatchClick(
            holder: GlobalOddsMatchViewHolder,
            match: GlobalOddsMatch,
            view: View
        ) {
            holder.onClickListener.onMatchClick(match)
        }

        private fun handleAlarmClick(
            holder: GlobalOddsMatchViewHolder,
            match: GlobalOddsMatch,
            it: View
        ) {
            // Checks run in a fixed order, and each failure stops the toggle: system notifications
            // off go to onSystemPush, a missing Android 13 notification permission starts a
            // request, and an empty game number shows a toast.
            if (SystemUtils.enabledSystemNotification().not()) {
                holder.onClickListener.onSystemPush()
                return
            }

            // 33이상 버전이면서 권한 허용이 되지 않았을 때.
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    holder.binding.root.context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The request only reports grant or denial with a toast and does not toggle the
                // push, so the user has to tap the alarm again afterwards.
                holder.requestNotificationPermission()
                return
            }

            if (match.game_no.isNullOrEmpty()) {
                Toast.makeText(
                    holder.binding.root.context,
                    R.string.calculate_no_info_game_msg,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // 푸시팝업 메시지를 보인적이 있다면 바로 푸시 설정
            if (ScoreApp.preference.isAllowGamePushPopup) {
                // The !! is covered by the isNullOrEmpty check above, which has already returned
                // for null.
                holder.changePush(match.game_no!!)
            }
            // 푸시 팝업 메시지를 보인적이 없다면 팝업을 띄움
            else {
                // On the first toggle a confirmation dialog is shown; its positive button stores
                // the flag, so later taps skip the dialog.
                match.game_no?.let { holder.showPushPermissionDialog(it) }
            }

        }

        /**
         * Sets the shown flag first, then toggles the push the same way a tap does once the popup
         * has been seen; dialog and which are not used.
         */
        private fun confirmPushPermission(
            holder: GlobalOddsMatchViewHolder,
            gameNo: String,
            dialog: DialogInterface,
            which: Int
        ) {
            //푸시 안내 팝업을 노출했음을 저장
            ScoreApp.preference.isAllowGamePushPopup = true

            // 팝업에서 확인 버튼 누름
            holder.changePush(gameNo)
        }
    }

    /**
     * Requests the opposite of the current state: a game that MyGameDataHandler already lists is
     * sent false, any other game true. The listener applies the change.
     */
    private fun changePush(gameNo: String) {
        onClickListener.onPushChange(
            gameNo,
            !MyGameDataHandler.isMyGame(gameNo)
        )
    }

    /**
     * 푸시 알림 권한 요청
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission() {
        // Both callbacks only show a toast; neither repeats the alarm toggle.
        val permissionListener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                Toast.makeText(
                    binding.root.context,
                    R.string.permission_granted_msg,
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onPermissionDenied(deniedPermissions: List<String?>?) {
                Toast.makeText(
                    binding.root.context,
                    R.string.permission_denied_msg,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // TedPermission runs the system request for POST_NOTIFICATIONS and, on denial, shows its
        // own dialog with the given title, message and close text.
        TedPermission.create()
            .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
            .setPermissionListener(permissionListener)
            .setDeniedTitle(R.string.denied_notification_permission_title)
            .setDeniedMessage(R.string.denied_notification_permission_message)
            .setDeniedCloseButtonText(R.string.close)
            .check()
    }

    /**
     * gameNo is captured by the positive button, so confirming toggles the same game that was
     * tapped.
     */
    private fun showPushPermissionDialog(gameNo: String) {
        val builder = AlertDialog.Builder(binding.root.context, R.style.PushAlertDialog)
        builder.setTitle(R.string.title_dialog_push_permission)
        builder.setMessage(binding.root.resources.getString(R.string.desc_dialog_push_permission))
        builder.setPositiveButton(binding.root.resources.getString(R.string.notifications_on)) { dialog, which ->
            confirmPushPermission(
                this,
                gameNo,
                dialog,
                which
            )
        }
        // The negative button has no listener, so it only closes the dialog and leaves
        // isAllowGamePushPopup false; the next alarm tap shows the dialog again.
        builder.setNegativeButton(binding.root.resources.getString(R.string.notifications_off), null)
        val dialog = builder.create()
        // Touches outside do not dismiss the dialog, so the user has to pick a button or press
        // back.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
