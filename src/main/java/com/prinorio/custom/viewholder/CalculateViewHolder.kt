/*
 * Binds one game row of a betting calculator list and turns taps on its pick buttons into a pick
 * code stored on the game. bind sets text sizes, score and handicap labels, and a result label
 * from game.state and pt1_rate.handicap_yn. It then calls showBatBtn, which shows the
 * win/draw/lose, under/over or odd/even buttons, restores their look from checkState and installs
 * the click listeners built in the companion. Each listener runs isBatError over the whole items
 * list, then isNullError for the rate it needs, and only then writes checkState and calls
 * OnCheckListener.onCheck. checkState on the shared MainListItem objects is the state these checks
 * read, so a pick on one row changes what the checks decide for other rows on their next tap or
 * bind.
 */
package com.prinorio.custom.viewholder

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.handler.CalculatorFilterEditHandler
import com.prinorio.custom.handler.CalculatorFilterHandler
import com.prinorio.custom.listener.OnCheckListener
import com.prinorio.databinding.CalculateRowBinding
import com.prinorio.extension.getActivity
import com.prinorio.extension.removeDot
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toGone
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toInvisible
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.extension.toVisible
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.util.ActivityUtil
import com.prinorio.util.DialogUtils
import com.prinorio.util.TextSizeUtil
import kotlin.math.abs

/**
 * Holds the generated row binding. bind must run for each position, because it re-applies text,
 * visibility and button listeners. The pick itself lives in the MainListItem's checkState, not in
 * the holder.
 */
class CalculateViewHolder(val binding: CalculateRowBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Factories for the row's click listeners. They take the holder as a parameter to reach its
     * private checks. Each listener keeps the game, items list and flags passed at bind time, so
     * it acts on the data of the last bind.
     */
    companion object {

        /**
         * Toggles the "h" pick in the three-button layout. A tap on a selected win button resets
         * checkState to "n" and returns all three buttons to defaultUI. Otherwise it stores "h",
         * selects this button and disables the other two. onCheck reports the game in both cases.
         */
        private fun onWinButtonClick(
            holder: CalculateViewHolder,
            game: MainListItem,
            items: List<MainListItem>,
            isEdit: Boolean = false,
            isSaveList: Boolean = false,
            rowBinding: CalculateRowBinding,
            listener: OnCheckListener?
        ): View.OnClickListener = View.OnClickListener {

            // isBatError is evaluated first, so its toast or dialog can appear even when
            // isSaveList or a missing rate then stops the tap. "h" makes isNullError require
            // pt1_rate.home_w_rate.
            if (holder.isBatError(game, items, isEdit) || isSaveList || holder.isNullError(game, "h")) return@OnClickListener

            // The tapped button's isSelected flag decides between clearing the pick and setting
            // it.
            if (rowBinding.batWinBtn.isSelected) {
                game.checkState = "n"
                rowBinding.batWinBtn.defaultUI()
                rowBinding.batDrawBtn.defaultUI()
                rowBinding.batLoseBtn.defaultUI()
                listener?.onCheck(game)
            } else {
                game.checkState = "h"
                rowBinding.batWinBtn.selectUI()
                rowBinding.batDrawBtn.disableUI()
                rowBinding.batLoseBtn.disableUI()
                listener?.onCheck(game)
            }
        }

        /**
         * Same toggle as the win button for the "d" pick, guarded by home_d_rate. Selecting draw
         * disables win and lose.
         */
        private fun onDrawButtonClick(
            holder: CalculateViewHolder,
            game: MainListItem,
            items: List<MainListItem>,
            isEdit: Boolean = false,
            isSaveList: Boolean = false,
            rowBinding: CalculateRowBinding,
            listener: OnCheckListener?
        ): View.OnClickListener = View.OnClickListener {

            // A null pt1_rate or home_d_rate makes isNullError return true, so the tap ends
            // without changing checkState.
            if (holder.isBatError(game, items, isEdit) || isSaveList || holder.isNullError(game, "d")) return@OnClickListener

            if (rowBinding.batDrawBtn.isSelected) {
                game.checkState = "n"
                rowBinding.batWinBtn.defaultUI()
                rowBinding.batDrawBtn.defaultUI()
                rowBinding.batLoseBtn.defaultUI()
                listener?.onCheck(game)
            } else {
                game.checkState = "d"
                rowBinding.batWinBtn.disableUI()
                rowBinding.batDrawBtn.selectUI()
                rowBinding.batLoseBtn.disableUI()
                listener?.onCheck(game)
            }
        }

        /**
         * Toggle for the "a" pick in the three-button layout. isNullError checks home_l_rate
         * before the pick is stored.
         */
        private fun onLoseButtonClick(
            holder: CalculateViewHolder,
            game: MainListItem,
            items: List<MainListItem>,
            isEdit: Boolean = false,
            isSaveList: Boolean = false,
            rowBinding: CalculateRowBinding,
            listener: OnCheckListener?
        ): View.OnClickListener = View.OnClickListener {

            if (holder.isBatError(game, items, isEdit) || isSaveList || holder.isNullError(game, "a")) return@OnClickListener

            if (rowBinding.batLoseBtn.isSelected) {
                game.checkState = "n"
                rowBinding.batWinBtn.defaultUI()
                rowBinding.batDrawBtn.defaultUI()
                rowBinding.batLoseBtn.defaultUI()
                listener?.onCheck(game)
            } else {
                game.checkState = "a"
                rowBinding.batWinBtn.disableUI()
                rowBinding.batDrawBtn.disableUI()
                rowBinding.batLoseBtn.selectUI()
                listener?.onCheck(game)
            }
        }

        /**
         * The under/over layout reuses the pick codes: under stores "h" and over stores "a", so
         * showBatBtn restores them from the same checkState values. Under is guarded by
         * home_w_rate, like the win button.
         */
        private fun onUnderButtonClick(
            holder: CalculateViewHolder,
            game: MainListItem,
            items: List<MainListItem>,
            isEdit: Boolean = false,
            isSaveList: Boolean = false,
            rowBinding: CalculateRowBinding,
            listener: OnCheckListener?
        ): View.OnClickListener = View.OnClickListener {

            if (holder.isBatError(game, items, isEdit) || isSaveList || holder.isNullError(game, "h")) return@OnClickListener
            if (rowBinding.batUnderBtn.isSelected) {
                game.checkState = "n"
                rowBinding.batUnderBtn.defaultUI()
                rowBinding.batOverBtn.defaultUI()
                listener?.onCheck(game)
            } else {
                game.checkState = "h"
                rowBinding.batUnderBtn.selectUI()
                rowBinding.batOverBtn.disableUI()
                listener?.onCheck(game)
            }
        }

        /**
         * Stores "a", selects over and disables under. The guard reads home_l_rate. A second tap
         * clears the pick to "n" and resets both buttons.
         */
        private fun onOverButtonClick(
            holder: CalculateViewHolder,
            game: MainListItem,
            items: List<MainListItem>,
            isEdit: Boolean = false,
            isSaveList: Boolean = false,
            rowBinding: CalculateRowBinding,
            listener: OnCheckListener?
        ): View.OnClickListener = View.OnClickListener {
            if (holder.isBatError(game, items, isEdit) || isSaveList || holder.isNullError(game, "a")) return@OnClickListener
            if (rowBinding.batOverBtn.isSelected) {
                game.checkState = "n"
                rowBinding.batUnderBtn.defaultUI()
                rowBinding.batOverBtn.defaultUI()
                listener?.onCheck(game)
            } else {
                game.checkState = "a"
                rowBinding.batUnderBtn.disableUI()
                rowBinding.batOverBtn.selectUI()
                listener?.onCheck(game)
            }
        }

        /**
         * The odd/even layout uses the same codes. Odd stores "h", is guarded by home_w_rate and
         * disables even. A tap while it is selected clears the pick to "n".
         */
        private fun onOddButtonClick(
            holder: CalculateViewHolder,
            game: MainListItem,
            items: List<MainListItem>,
            isEdit: Boolean = false,
            isSaveList: Boolean = false,
            rowBinding: CalculateRowBinding,
            listener: OnCheckListener?
        ): View.OnClickListener = View.OnClickListener {

            if (holder.isBatError(game, items, isEdit) || isSaveList || holder.isNullError(game, "h")) return@OnClickListener
            if (rowBinding.batOddBtn.isSelected) {
                game.checkState = "n"
                rowBinding.batOddBtn.defaultUI()
                rowBinding.batEvenBtn.defaultUI()
                listener?.onCheck(game)
            } else {
                game.checkState = "h"
                rowBinding.batOddBtn.selectUI()
                rowBinding.batEvenBtn.disableUI()
                listener?.onCheck(game)
            }
        }

        /**
         * Even stores "a" and is guarded by home_l_rate. As with each pick button, onCheck runs on
         * both set and clear, and never when a check blocks the tap.
         */
        private fun onEvenButtonClick(
            holder: CalculateViewHolder,
            game: MainListItem,
            items: List<MainListItem>,
            isEdit: Boolean = false,
            isSaveList: Boolean = false,
            rowBinding: CalculateRowBinding,
            listener: OnCheckListener?
        ): View.OnClickListener = View.OnClickListener {

            if (holder.isBatError(game, items, isEdit) || isSaveList || holder.isNullError(game, "a")) return@OnClickListener

            if (rowBinding.batEvenBtn.isSelected) {
                game.checkState = "n"
                rowBinding.batOddBtn.defaultUI()
                rowBinding.batEvenBtn.defaultUI()
                listener?.onCheck(game)
            } else {
                game.checkState = "a"
                rowBinding.batOddBtn.disableUI()
                rowBinding.batEvenBtn.selectUI()
                listener?.onCheck(game)
            }

        }

        /**
         * Opens the game detail screen for this row. It passes the fixed type "pt1", the game's
         * number, sport and state, and the year and round given to bind.
         */
        private fun onGameDetailClick(
            game: MainListItem,
            gameYear: String,
            gameRound: String
        ): View.OnClickListener =
            View.OnClickListener {
                // If either team name equals this literal, only a short toast is shown and no
                // screen is opened.
                if (game.home_team_name == "미정" || game.away_team_name == "미정") {
                    Toast.makeText(it.context, R.string.no_schedule.toResString(), Toast.LENGTH_SHORT)
                        .show()
                    return@OnClickListener
                }
                // The activity is taken from the clicked view's context through getActivity.
                ActivityUtil.startGameDetailActivityInSportsToto(
                    it.context.getActivity(),
                    "pt1",
                    game.game_no,
                    gameYear,
                    gameRound,
                    game.sports,
                    game.state
                )
            }


        /**
         * Shows a rate dialog with the single-bet text. bind attaches it only when pt1_single_bet
         * is "y".
         */
        private fun onSingleBetInfoClick(): View.OnClickListener =
            View.OnClickListener {
                DialogUtils.showRateDialog(it.context, R.string.proto_list_single_bet.toResString())
            }

        /**
         * Shows rate_change_memo in a rate dialog. A null pt1_rate or memo makes the tap do
         * nothing. bind attaches this listener only for a non-empty memo.
         */
        private fun onRateMemoClick(
            game: MainListItem,
        ): View.OnClickListener =
            View.OnClickListener {
                game.pt1_rate?.rate_change_memo?.let { it1 ->
                    DialogUtils.showRateDialog(it.context, it1)
                }

            }
    }

    /**
     * Runs the list-wide checks in a fixed order and stops at the first failure, showing one
     * message. The order is: missing game_no or schedule_info_seq (toast), duplicate schedule,
     * ten-game limit, single-bet lock (dialogs). It returns true to block the tap. false lets the
     * pick go on to isNullError.
     */
    private fun isBatError(
        game: MainListItem,
        items: List<MainListItem>,
        isEdit: Boolean
    ): Boolean {
        // Both ids are required before any list comparison. Without this step, a null
        // schedule_info_seq would match other rows whose value is also null in isDuplicateGames.
        if (game.game_no == null || game.schedule_info_seq == null) {
            Toast.makeText(itemView.context, R.string.calculate_no_info_game_msg, Toast.LENGTH_SHORT)
                .show()
            return true
        }

        if (isDuplicateGames(items, game)) {
            DialogUtils.showRateDialog(
                itemView.context,
                R.string.calculate_duplicate_games_msg.toResString()
            )
            return true
        }

        // Runs after the duplicate check, so a duplicate game shows only the duplicate message
        // even when ten games are already checked.
        if (isOverBatSize(items, game)) {
            DialogUtils.showRateDialog(
                itemView.context,
                R.string.calculate_max_game_count_msg.toResString()
            )
            return true
        }

        // Runs last. isEdit decides which filter handler reports whether single-bet mode is on.
        if (isSingleBetChecked(items, game, isEdit)) {
            DialogUtils.showRateDialog(
                itemView.context,
                R.string.calculate_single_get_count_msg.toResString()
            )
            return true
        }

        return false
    }

    /**
     * True when another row with the same schedule_info_seq but a different game_no already holds
     * a pick, meaning a checkState that is neither null nor "n". Example: rows 3 and 4 share
     * schedule 100 and row 4 holds "h". For row 3 this returns true. For row 4 it returns false,
     * since row 3 holds no pick and row 4 itself is excluded by game_no.
     */
    private fun isDuplicateGames(items: List<MainListItem>, game: MainListItem): Boolean {
        // 중복게임이 있는지 검증한다.
        val duplicatedItem = items.find { item ->
            (game.schedule_info_seq == item.schedule_info_seq)
                    && (game.game_no != item.game_no)
                    && (item.checkState != null && "n" != item.checkState)
        }
        return duplicatedItem != null
    }

    /**
     * Maps a pick code to the rate it needs: "h" to home_w_rate, "d" to home_d_rate, "a" to
     * home_l_rate. A null pt1_rate counts as a missing rate. Any other code returns false, so no
     * rate is checked for it.
     */
    private fun isNullError(game: MainListItem, betType: String): Boolean {
        when (betType) {
            "h" -> {
                if (game.pt1_rate?.home_w_rate == null) return true
            }

            "d" -> {
                if (game.pt1_rate?.home_d_rate == null) return true
            }

            "a" -> {
                if (game.pt1_rate?.home_l_rate == null) return true
            }

        }
        return false
    }

    /**
     * A checked row has a checkState that is neither null nor "n". The tapped game is matched to
     * the checked rows by game_no only. Example: with exactly 10 checked rows, an unchecked 11th
     * returns true. With 9 checked rows, every tap passes.
     */
    private fun isOverBatSize(items: List<MainListItem>, game: MainListItem): Boolean {
        // 10게임 이상 체크되었는지 비교한다. 본 아이템이 이미 체크된 아이템이면 성공으로 처리하며,
        // 그외에(체크가 안되어있던 아이템인 경우) 10게임 이상이면 실패로 처리한다.
        val batFilterList = mutableListOf<MainListItem>()
        items.forEach { item ->
            if ((item.checkState != null) && ("n" != item.checkState)) {
                batFilterList.add(item)
            }
        }

        // The limit of 10 is fixed here. showBatBtn does not call this check, so rows past the
        // limit keep their normal look until tapped.
        if ((batFilterList.size >= 10)
            && (batFilterList.find { it.game_no == game.game_no } == null)
        ) {
            return true
        }
        return false
    }

    /**
     * When single-bet mode is on and at least one row is checked, any game not among the checked
     * rows is blocked, so no second game can be picked. Example: row 5 holds "a". Tapping row 5
     * returns false, so its pick can still be changed or cleared, while tapping row 6 returns
     * true. With no checked rows, or outside single-bet mode, it returns false.
     */
    private fun isSingleBetChecked(
        items: List<MainListItem>,
        game: MainListItem,
        isEdit: Boolean
    ): Boolean {
        // isEdit selects CalculatorFilterEditHandler, and the else branch uses
        // CalculatorFilterHandler. The filtering of checked rows is the same in both branches.
        if (isEdit) {
            val filterList = mutableListOf<MainListItem>()
            items.forEach { item ->
                if (item.checkState != null && "n" != item.checkState) {
                    filterList.add(item)
                }
            }

            if (CalculatorFilterEditHandler.isSingleBetType() && filterList.isNotEmpty()) {
                val checkedItem = filterList.find { it.game_no == game.game_no }
                if (checkedItem == null) {
                    return true
                }
            }
        } else {
            val filterList = mutableListOf<MainListItem>()
            items.forEach { item ->
                if (item.checkState != null && "n" != item.checkState) {
                    filterList.add(item)
                }
            }
            if (CalculatorFilterHandler.isSingleBetType() && filterList.isNotEmpty()) {
                val checkedItem = filterList.find { it.game_no == game.game_no }
                if (checkedItem == null) {
                    return true
                }
            }

        }

        return false
    }


    /**
     * Chooses the button set from pt1_rate.handicap_yn. "u" shows under/over, "e" shows odd/even,
     * and any other value, including a null pt1_rate, shows win/draw/lose. Unused buttons are
     * GONE. It then restores the look from checkState and finally attaches listeners to all seven
     * buttons, visible or not.
     */
    private fun showBatBtn(
        rowBinding: CalculateRowBinding,
        game: MainListItem,
        items: List<MainListItem>,
        listener: OnCheckListener?,
        isSaveList: Boolean,
        isEdit: Boolean
    ) {

        if (game.pt1_rate?.handicap_yn == "u") {
            rowBinding.batWinBtn.visibility = View.GONE
            rowBinding.batDrawBtn.visibility = View.GONE
            rowBinding.batLoseBtn.visibility = View.GONE
            rowBinding.batUnderBtn.visibility = View.VISIBLE
            rowBinding.batOverBtn.visibility = View.VISIBLE
            rowBinding.batOddBtn.visibility = View.GONE
            rowBinding.batEvenBtn.visibility = View.GONE

            // init receives the game before any look is applied below.
            rowBinding.batUnderBtn.init(game)
            rowBinding.batOverBtn.init(game)

            // An existing pick takes priority over the list checks: "h" selects under and "a"
            // selects over. Only an unpicked row ("n", null or another code) is greyed out, when a
            // duplicate schedule or the single-bet lock would block it. The ten-game limit is not
            // checked here.
            when (game.checkState) {
                "h" -> {
                    rowBinding.batUnderBtn.selectUI()
                    rowBinding.batOverBtn.disableUI()
                }

                "a" -> {
                    rowBinding.batUnderBtn.disableUI()
                    rowBinding.batOverBtn.selectUI()
                }

                else -> {
                    when {
                        // The duplicate check comes before the single-bet check, but both lead to
                        // the same disabled look. No message is shown while rendering.
                        isDuplicateGames(items, game) -> {
                            rowBinding.batUnderBtn.disableUI()
                            rowBinding.batOverBtn.disableUI()
                        }

                        isSingleBetChecked(items, game, isEdit) -> {
                            rowBinding.batUnderBtn.disableUI()
                            rowBinding.batOverBtn.disableUI()
                        }

                        else -> {
                            rowBinding.batUnderBtn.defaultUI()
                            rowBinding.batOverBtn.defaultUI()
                        }
                    }
                }
            }

        } else if (game.pt1_rate?.handicap_yn == "e") {
            rowBinding.batWinBtn.visibility = View.GONE
            rowBinding.batDrawBtn.visibility = View.GONE
            rowBinding.batLoseBtn.visibility = View.GONE
            rowBinding.batUnderBtn.visibility = View.GONE
            rowBinding.batOverBtn.visibility = View.GONE
            rowBinding.batOddBtn.visibility = View.VISIBLE
            rowBinding.batEvenBtn.visibility = View.VISIBLE

            rowBinding.batOddBtn.init(game)
            rowBinding.batEvenBtn.init(game)

            // Same restore as under/over: "h" selects odd and "a" selects even.
            when (game.checkState) {
                "h" -> {
                    rowBinding.batOddBtn.selectUI()
                    rowBinding.batEvenBtn.disableUI()
                }

                "a" -> {
                    rowBinding.batOddBtn.disableUI()
                    rowBinding.batEvenBtn.selectUI()
                }

                else -> {
                    when {
                        isDuplicateGames(items, game) -> {
                            rowBinding.batOddBtn.disableUI()
                            rowBinding.batEvenBtn.disableUI()
                        }

                        isSingleBetChecked(items, game, isEdit) -> {
                            rowBinding.batOddBtn.disableUI()
                            rowBinding.batEvenBtn.disableUI()
                        }

                        else -> {
                            rowBinding.batOddBtn.defaultUI()
                            rowBinding.batEvenBtn.defaultUI()
                        }
                    }
                }
            }


        } else {
            rowBinding.batWinBtn.visibility = View.VISIBLE
            rowBinding.batDrawBtn.visibility = View.VISIBLE
            rowBinding.batLoseBtn.visibility = View.VISIBLE
            rowBinding.batUnderBtn.visibility = View.GONE
            rowBinding.batOverBtn.visibility = View.GONE
            rowBinding.batOddBtn.visibility = View.GONE
            rowBinding.batEvenBtn.visibility = View.GONE

            rowBinding.batWinBtn.init(game)
            rowBinding.batDrawBtn.init(game)
            rowBinding.batLoseBtn.init(game)

            // Three-button restore: "h", "d" and "a" each select one button and disable the other
            // two. With no pick, the same duplicate and single-bet checks decide between disabled
            // and default.
            when (game.checkState) {
                "h" -> {
                    rowBinding.batWinBtn.selectUI()
                    rowBinding.batDrawBtn.disableUI()
                    rowBinding.batLoseBtn.disableUI()
                }

                "d" -> {
                    rowBinding.batWinBtn.disableUI()
                    rowBinding.batDrawBtn.selectUI()
                    rowBinding.batLoseBtn.disableUI()
                }

                "a" -> {
                    rowBinding.batWinBtn.disableUI()
                    rowBinding.batDrawBtn.disableUI()
                    rowBinding.batLoseBtn.selectUI()
                }

                else -> {
                    when {
                        isDuplicateGames(items, game) -> {
                            rowBinding.batWinBtn.disableUI()
                            rowBinding.batDrawBtn.disableUI()
                            rowBinding.batLoseBtn.disableUI()
                        }

                        isSingleBetChecked(items, game, isEdit) -> {
                            rowBinding.batWinBtn.disableUI()
                            rowBinding.batDrawBtn.disableUI()
                            rowBinding.batLoseBtn.disableUI()
                        }

                        else -> {
                            rowBinding.batWinBtn.defaultUI()
                            rowBinding.batDrawBtn.defaultUI()
                            rowBinding.batLoseBtn.defaultUI()
                        }
                    }
                }
            }
        }


        // Listeners are set on every bind, replacing those of the previous item when the holder is
        // reused. They hold the items list passed here, so the checks read that list's contents at
        // tap time.
        rowBinding.batWinBtn.setOnClickListener(
            onWinButtonClick(
                this,
                game, items, isEdit, isSaveList, rowBinding, listener
            )
        )
        rowBinding.batDrawBtn.setOnClickListener(
            onDrawButtonClick(
                this,
                game, items, isEdit, isSaveList, rowBinding, listener
            )
        )
        rowBinding.batLoseBtn.setOnClickListener(
            onLoseButtonClick(
                this,
                game, items, isEdit, isSaveList, rowBinding, listener
            )
        )
        rowBinding.batUnderBtn.setOnClickListener(
            onUnderButtonClick(
                this,
                game, items, isEdit, isSaveList, rowBinding, listener
            )
        )
        rowBinding.batOverBtn.setOnClickListener(
            onOverButtonClick(
                this,
                game, items, isEdit, isSaveList, rowBinding, listener
            )
        )
        rowBinding.batOddBtn.setOnClickListener(
            onOddButtonClick(
                this,
                game, items, isEdit, isSaveList, rowBinding, listener
            )
        )
        rowBinding.batEvenBtn.setOnClickListener(
            onEvenButtonClick(
                this,
                game, items, isEdit, isSaveList, rowBinding, listener
            )
        )
    }

    /**
     * Fills the row for one game in this order: text sizes, half-game marker, score display, pick
     * buttons, memo and single-bet icons, game number and team names, handicap label, score
     * colors, result label and, for saved lists, a row tap. Views that are shared across states,
     * such as score typefaces and tvVs, are reset before the state-specific steps, so a reused
     * holder does not keep the previous game's look.
     */
    fun bind(
        game: MainListItem,
        items: List<MainListItem>,
        listener: OnCheckListener?,
        isSaveList: Boolean, gameYear: String, gameRound: String, isEdit: Boolean
    ) {

        with(binding) {
            // Sizes are read from TextSizeUtil on every bind, so a changed setting appears as rows
            // are rebound.
            homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
            awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
            homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
            awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
            binding.tvVs.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoVs())
            // tvVs becomes a square whose side is the team-name text size, converted from dp to
            // px.
            binding.tvVs.width = TextSizeUtil.dpToPx(TextSizeUtil.getProtoTeamName()).toInt()
            binding.tvVs.height = TextSizeUtil.dpToPx(TextSizeUtil.getProtoTeamName()).toInt()
            gameHandiScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate())
            underOverScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
            baseBallHalf.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getHalfGameSize())
            // True only when pt1HalfGame is non-null and equals "y" in either case. A null
            // pt1_rate or flag gives false.
            val isHalfGame = game.pt1_rate?.pt1HalfGame?.equals("y", ignoreCase = true) == true


            if (isHalfGame) {
                baseBallHalf.toVisible()
            } else {
                baseBallHalf.toGone()
            }

            // For a game in state "i" or "e" with rate type "u" or "e", the two scores are
            // replaced by one total in underOverScore. Every other case shows both scores and the
            // vs view.
            if (game.state == "i" || game.state == "e") {
                if ((game.pt1_rate?.handicap_yn == "u"
                            || game.pt1_rate?.handicap_yn == "e")
                ) {
                    underOverScore.toVisible()
                    tvVs.toGone()
                    homeTeamScore.toGone()
                    awayTeamScore.toGone()

                    // Example: scores 3.0 and 4.0 give 7.0, shown as "7". toInt truncates any
                    // fraction.
                    val score = game.home_score + game.away_score

                    underOverScore.setText(score.toInt().toString(), game.state)

                } else {
                    underOverScore.toGone()
                    tvVs.toVisible()
                    homeTeamScore.toVisible()
                    awayTeamScore.toVisible()
                }
            } else {
                underOverScore.toGone()
                tvVs.toVisible()
                homeTeamScore.toVisible()
                awayTeamScore.toVisible()
            }

            showBatBtn(binding, game, items, listener, isSaveList, isEdit)

            // The memo label and its tap are shown only for a non-empty memo. A GONE label cannot
            // receive taps, even if it keeps an older listener.
            if (game.pt1_rate?.rate_change_memo.isNullOrEmpty()) {
                dividendText.toGone()
            } else {
                dividendText.toVisible()
                dividendText.setOnClickListener(onRateMemoClick(game))
            }

            if (game.pt1_rate?.pt1_single_bet == "y") {
                binding.ivSingleBet.toVisible()
                binding.ivSingleBet.setOnClickListener(onSingleBetInfoClick())
            } else {
                binding.ivSingleBet.toGone()
            }

            // Pads the game number to three digits, so 7 becomes "007". game_no goes through
            // toIntSafe first.
            gameNumber.text =
                String.format("%03d", game.game_no.toIntSafe())
            homeTeamName.text = game.home_team_name
            awayTeamName.text = game.away_team_name
            // Typeface is reset to regular here so a reused row does not keep a bold winner score
            // from another game. The state block below sets bold again when needed.
            homeTeamScore.setTypeface(Typeface.DEFAULT)
            awayTeamScore.setTypeface(Typeface.DEFAULT)
            homeTeamScore.text = game.home_score.removeDot()
            awayTeamScore.text = game.away_score.removeDot()

            // Each score view gets its own changed flag from the game.
            homeTeamScore.doBlinkAnimation(game.isHomeScoreChanged)
            awayTeamScore.doBlinkAnimation(game.isAwayScoreChanged)

            // The handicap label starts hidden. Only the type cases below show it, so an unlisted
            // type leaves it invisible.
            gameHandiScore.toInvisible()
            // A null or empty handicap_yn counts as "n". The same type drives both this label and
            // the result shown in tvVs.
            val type =
                if (game.pt1_rate?.handicap_yn.isNullOrEmpty()) "n" else game.pt1_rate?.handicap_yn
            // A null or empty handicap_score gives 0f. Otherwise toFloatSafe converts it. The
            // value feeds the "y" label and the "u" and "y" results.
            val value =
                if (game.pt1_rate?.handicap_score.isNullOrEmpty()) 0f else game.pt1_rate?.handicap_score.toFloatSafe()

            when (type) {
                "n" -> gameHandiScore.toInvisible()
                "y" -> {
                    gameHandiScore.toVisible()

                    when {
                        // A positive handicap such as 1.5 uses the plus format and color. Zero and
                        // negative values share handicap_data and the minus color.
                        value > 0f -> {
                            gameHandiScore.text =
                                String.format(R.string.handicap_plus_data.toResString(), value)
                            gameHandiScore.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.plus_number_color
                                )
                            )
                        }

                        value < 0f -> {
                            gameHandiScore.text = String.format(R.string.handicap_data.toResString(), value)
                            gameHandiScore.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.minus_number_color
                                )
                            )
                        }

                        else -> {
                            gameHandiScore.text =
                                String.format(R.string.handicap_data.toResString(), value)
                            gameHandiScore.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.minus_number_color
                                )
                            )
                        }
                    }

                }

                "u" -> {
                    // Under/over shows the raw handicap_score string, not the parsed value. A null
                    // score becomes an empty argument.
                    gameHandiScore.toVisible()
                    gameHandiScore.text = String.format(
                        R.string.under_over_data.toResString(),
                        game.pt1_rate?.handicap_score ?: ""
                    )
                    gameHandiScore.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.nuder_over_number_color
                        )
                    )
                }

                "e" -> {
                    // Types "e", "5" and "1" show a fixed label with no number.
                    gameHandiScore.toVisible()
                    gameHandiScore.text = R.string.odds_type_sum.toResString()
                    gameHandiScore.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.rate_type_sum
                        )
                    )
                }

                "5" -> {
                    gameHandiScore.toVisible()
                    gameHandiScore.text = R.string.odds_type_5.toResString()
                    gameHandiScore.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.purple_rate_type
                        )
                    )
                }

                "1" -> {
                    gameHandiScore.toVisible()
                    gameHandiScore.text = R.string.odds_type_1.toResString()
                    gameHandiScore.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.purple_rate_type
                        )
                    )
                }
            }

            // Winner coloring applies to ended games of every type except "u" and "e", whose
            // scores were hidden above. States "a", "c" and any other unlisted state clear both
            // score texts.
            if (game.state == "e") {
                if (type != "u" && type != "e") {
                    // Higher score goes bold in the win color and lower in the lose color. Equal
                    // scores are both regular and black.
                    if (game.home_score > game.away_score) {
                        homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD)
                        homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                        awayTeamScore.setTypeface(Typeface.DEFAULT)
                        awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                    } else if (game.home_score < game.away_score) {
                        homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                        homeTeamScore.setTypeface(Typeface.DEFAULT)
                        awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                        awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD)
                    } else {
                        homeTeamScore.setTypeface(Typeface.DEFAULT)
                        awayTeamScore.setTypeface(Typeface.DEFAULT)
                        homeTeamScore.setTextColor(R.color.black.toResColor())
                        awayTeamScore.setTextColor(R.color.black.toResColor())
                    }
                }
            } else if (game.state == "a") {
                homeTeamScore.text = ""
                awayTeamScore.text = ""
            } else if (game.state == "i") {
                // In state "i" the comparison runs for every type. Under "u" or "e" the score
                // views are GONE, so only their styling changes.
                if (game.home_score > game.away_score) {
                    homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD)
                    homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    awayTeamScore.setTypeface(Typeface.DEFAULT)
                    awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                } else if (game.home_score < game.away_score) {
                    homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                    homeTeamScore.setTypeface(Typeface.DEFAULT)
                    awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    homeTeamScore.setTypeface(Typeface.DEFAULT)
                    awayTeamScore.setTypeface(Typeface.DEFAULT)
                    homeTeamScore.setTextColor(R.color.black.toResColor())
                    awayTeamScore.setTextColor(R.color.black.toResColor())
                }
            } else if (game.state == "c") {
                homeTeamScore.text = ""
                awayTeamScore.text = ""
            } else {
                homeTeamScore.text = ""
                awayTeamScore.text = ""
            }

            // tvVs is reset to the plain vs look on every bind before the result step, so only
            // ended games show a result.
            tvVs.text = R.string.vs.toResString()
            tvVs.setTextColor(R.color.black.toResColor())
            tvVs.setBackgroundColor(R.color.transparent.toResColor())

            if (game.state == "e") {
                when (type) {
                    "1" -> {
                        // Example: 3 to 2 differs by 1, so draw_1 is shown. 4 to 2 shows win and 2
                        // to 4 shows lose.
                        if (abs(game.home_score - game.away_score) <= 1) {
                            tvVs.setText(R.string.draw_1.toResString())
                            tvVs.setTextColor(R.color.white.toResColor())
                            tvVs.setBackgroundColor(R.color.odd_draw_color.toResColor())
                        } else if (game.home_score < game.away_score) {
                            tvVs.setText(R.string.lose.toResString())
                            tvVs.setTextColor(R.color.white.toResColor())
                            tvVs.setBackgroundColor(R.color.odd_lose_color.toResColor())
                        } else if (game.home_score > game.away_score) {
                            tvVs.setText(R.string.win.toResString())
                            tvVs.setTextColor(R.color.white.toResColor())
                            tvVs.setBackgroundColor(R.color.odd_win_color.toResColor())
                        }
                    }

                    "5" -> {
                        // Example: 10 to 4 differs by 6, more than 5, so win is shown. 10 to 6
                        // differs by 4, so draw_5 is shown.
                        if (abs(game.home_score - game.away_score) <= 5) {
                            tvVs.setText(R.string.draw_5.toResString())
                            tvVs.setTextColor(R.color.white.toResColor())
                            tvVs.setBackgroundColor(R.color.odd_draw_color.toResColor())
                        } else if (game.home_score < game.away_score) {
                            tvVs.setText(R.string.lose.toResString())
                            tvVs.setTextColor(R.color.white.toResColor())
                            tvVs.setBackgroundColor(R.color.odd_lose_color.toResColor())
                        } else if (game.home_score > game.away_score) {
                            tvVs.setText(R.string.win.toResString())
                            tvVs.setTextColor(R.color.white.toResColor())
                            tvVs.setBackgroundColor(R.color.odd_win_color.toResColor())
                        }
                    }

                    "u" -> {
                        // tvVs was hidden for ended "u" games above and is shown again here to
                        // carry the result. Example: 3 + 4 = 7 against a value of 6.5 gives over.
                        // A total equal to the value gives under.
                        tvVs.toVisible()
                        if ((game.home_score + game.away_score) > value) {
                            tvVs.setText(R.string.symbol_over.toResString())
                            tvVs.setTextColor(R.color.white.toResColor())
                            tvVs.setBackgroundColor(R.color.odd_lose_color.toResColor())
                        } else {
                            tvVs.setText(R.string.symbol_under.toResString())
                            tvVs.setTextColor(R.color.white.toResColor())
                            tvVs.setBackgroundColor(R.color.odd_win_color.toResColor())
                        }

                    }

                    "e" -> {
                        tvVs.toVisible()
                        // The total is truncated to Int before the parity test, so 3 + 4 = 7 gives
                        // odd and 2 + 2 = 4 gives even.
                        if (((game.home_score + game.away_score).toInt() % 2) != 0) {
                            tvVs.setText(R.string.odd.toResString())
                            tvVs.setTextColor(R.color.white.toResColor())
                            tvVs.setBackgroundColor(R.color.odd_win_color.toResColor())
                        } else {
                            tvVs.setText(R.string.even.toResString())
                            tvVs.setTextColor(R.color.white.toResColor())
                            tvVs.setBackgroundColor(R.color.odd_lose_color.toResColor())
                        }

                    }

                    else -> {
                        // Types "y" and "n" land here. For "y" the handicap value is added to the
                        // home score before the scores are compared.
                        val handiHomeScore = game.home_score + (if (type == "y") value else 0f)
                        // Example: home 2, away 3 and handicap 1.5 give 3.5 against 3, so win. For
                        // "n" the plain 2 against 3 gives lose.
                        if (handiHomeScore > game.away_score) {
                            tvVs.setText(R.string.win.toResString())
                            tvVs.setTextColor(R.color.white.toResColor())
                            tvVs.setBackgroundColor(R.color.odd_win_color.toResColor())
                        } else if (handiHomeScore < game.away_score) {
                            tvVs.setText(R.string.lose.toResString())
                            tvVs.setTextColor(R.color.white.toResColor())
                            tvVs.setBackgroundColor(R.color.odd_lose_color.toResColor())
                        } else if (handiHomeScore.compareTo(game.away_score) == 0) {
                            tvVs.setText(R.string.draw.toResString())
                            tvVs.setTextColor(R.color.white.toResColor())
                            tvVs.setBackgroundColor(R.color.odd_draw_color.toResColor())
                        }
                    }
                }
            }

            // Only saved lists get a row tap that opens details. On saved lists the pick buttons
            // ignore taps through isSaveList.
            if (isSaveList) {
                root.setOnClickListener(onGameDetailClick(game, gameYear, gameRound))
            }

        }
    }
}
