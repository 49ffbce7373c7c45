/*
 * Backs a RecyclerView list of toto game predictions that mixes four row kinds: game cases, an
 * expected hit amount, a hit amount history and a guide footer. It also holds the selection logic
 * for the game rows: majority vote, random auto picks, reset, and an edit mode with a snapshot for
 * cancel. These operations change the TotoMatchExpectedResult objects inside currentList in place
 * and then call notifyDataSetChanged, because DiffUtil never sees a new list. Edit mode expects
 * startEditMode first and then either cancelEditMode or exitEditMode; both of those clear the
 * shared cloneList snapshot.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.diff.TotoExpectedCasesDiffCallback
import com.prinorio.custom.viewholder.TotoExpectedCaseViewHolder
import com.prinorio.custom.viewholder.TotoExpectedHitAmountViewHolder
import com.prinorio.custom.viewholder.TotoGuideFooterViewHolder
import com.prinorio.custom.viewholder.TotoHitAmountHistoryViewHolder
import com.prinorio.databinding.LayoutTotoExpectedCaseBinding
import com.prinorio.databinding.LayoutTotoExpectedHitAmountBinding
import com.prinorio.databinding.LayoutTotoGuideFooterBinding
import com.prinorio.databinding.LayoutTotoHitAmountHistoryBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.model.TotoExpectedCasesUI
import com.prinorio.room.TotoMatchExpectedResult
import java.util.Calendar
import kotlin.random.Random

/**
 * category is passed unchanged to the case and hit amount holders on every bind.
 */
class TotoExpectedCasesAdapter(
    private val category: String?,
) : ListAdapter<TotoExpectedCasesUI, RecyclerView.ViewHolder>(TotoExpectedCasesDiffCallback) {

    /**
     * Not called here; the listener is handed to each TotoExpectedCaseViewHolder when it binds.
     */
    interface OnActionListener {
        fun onButtonClick(gameNo: String, buttonType: String)
        fun onGameClick(item: TotoMatchExpectedResult)
    }

    /**
     * Read at bind time, so rows bound before setOnActionListener keep a null listener until they
     * are bound again.
     */
    private var onActionListener: OnActionListener? = null
    /**
     * Copies of the game results taken by startEditMode; non-null only until cancelEditMode or
     * exitEditMode runs.
     */
    private var cloneList: List<TotoMatchExpectedResult>? = null

    /**
     * The layout id doubles as the view type, so onCreateViewHolder switches on the same ids; a
     * new TotoExpectedCasesUI subtype needs a branch in both methods.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is TotoExpectedCasesUI.ExpectedCase ->  R.layout.layout_toto_expected_case
            is TotoExpectedCasesUI.ExpectedHitAmount -> R.layout.layout_toto_expected_hit_amount
            is TotoExpectedCasesUI.HitAmountHistory -> R.layout.layout_toto_hit_amount_history
            is TotoExpectedCasesUI.Footer -> R.layout.layout_toto_guide_footer
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.layout_toto_expected_case -> {
                val binding = LayoutTotoExpectedCaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TotoExpectedCaseViewHolder(binding)
            }

            R.layout.layout_toto_expected_hit_amount -> {
                val binding = LayoutTotoExpectedHitAmountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TotoExpectedHitAmountViewHolder(binding)
            }

            R.layout.layout_toto_hit_amount_history -> {
                val binding = LayoutTotoHitAmountHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TotoHitAmountHistoryViewHolder(binding)
            }

            R.layout.layout_toto_guide_footer -> {
                val binding = LayoutTotoGuideFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TotoGuideFooterViewHolder(binding)
            }

            else -> {
                // Reached only for a view type that getItemViewType never returns.
                throw IllegalStateException()
            }
        }
    }

    /**
     * The casts hold because each holder type is created only for the view type of its matching
     * item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TotoExpectedCaseViewHolder -> {
                val item = getItem(position) as TotoExpectedCasesUI.ExpectedCase
                holder.bind(
                    item = item.totoMatchExpectedResult,
                    category = category,
                    onActionListener = onActionListener,
                    combinationCount = { getCombinationCount() }
                )
            }

            is TotoExpectedHitAmountViewHolder -> {
                val item = getItem(position) as TotoExpectedCasesUI.ExpectedHitAmount
                holder.bind(
                    totoExpectedHitAmount = item.totoExpectedHitAmount,
                    category = category
                )
            }

            is TotoHitAmountHistoryViewHolder -> {
                val item = getItem(position) as TotoExpectedCasesUI.HitAmountHistory
                holder.bind(
                    rate = item.refundInfo
                )
            }

            is TotoGuideFooterViewHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * Keeps display order and drops the hit amount, history and footer rows.
     */
    fun getItemsOfTotoMatchExpectedResult(): List<TotoMatchExpectedResult> {
        return currentList.filterIsInstance<TotoExpectedCasesUI.ExpectedCase>().map { it.totoMatchExpectedResult }
    }

    // 자동, 다수결 , 선택 포함 조합의 개수
    private fun getCombinationCount(): Int {
        // Multiplies the positive checkCounts, e.g. 2, 3, 1 and 0 give 2 × 3 × 1 = 6; zeros are
        // skipped, and with no positive count the result is 1.
        return currentList
            .filterIsInstance<TotoExpectedCasesUI.ExpectedCase>()
            .map { it.totoMatchExpectedResult.checkCount }
            .filter { it > 0 }
            .reduceOrNull { acc, i -> acc * i } ?: 1
    }

    /**
     * Counts how many times base divides number, e.g. base 2 and 96 give 96 → 48 → 24 → 12 → 6 →
     * 3, so 5; base 3 and 96 give 1; a base of zero or below returns -1.
     */
    private fun exponentOfBase(base: Int, number: Int): Int {
        return when {
            base <= 0 -> -1
            else -> {
                var n = number
                var exponent = 0
                while (n % base == 0) {
                    n /= base
                    exponent++
                }
                exponent
            }
        }
    }

    /**
     * Picks one outcome per game by the largest count; ties go to the later branch: win = draw >
     * lose picks draw, win = lose > draw picks lose, and all equal picks lose.
     */
    fun selectMajorityVote() {
        currentList
            .filterIsInstance<TotoExpectedCasesUI.ExpectedCase>()
            .forEach { item ->
                val win = toIntSafe(item.totoMatchExpectedResult.winCount)
                val draw = toIntSafe(item.totoMatchExpectedResult.drawCount)
                val lose = toIntSafe(item.totoMatchExpectedResult.loseCount)
                // All three flags are cleared first so exactly one ends up "y".
                item.totoMatchExpectedResult.winFlag = "n"
                item.totoMatchExpectedResult.drawFlag = "n"
                item.totoMatchExpectedResult.loseFlag = "n"
                when {
                    win > draw -> {
                        if (win > lose) {
                            item.totoMatchExpectedResult.winFlag = "y"
                        } else {
                            item.totoMatchExpectedResult.loseFlag = "y"
                        }
                    }

                    draw > lose -> {
                        item.totoMatchExpectedResult.drawFlag = "y"
                    }

                    else -> {
                        item.totoMatchExpectedResult.loseFlag = "y"
                    }
                }
                // One marked outcome means checkCount 1, and any user selection mark is dropped.
                item.totoMatchExpectedResult.checkCount = 1
                item.totoMatchExpectedResult.autoFlag = true
                item.totoMatchExpectedResult.isSelectUser = false
            }

        notifyDataSetChanged()
    }

    /**
     * Games the user picked themselves keep their flags. Among the rest, combination's powers of 2
     * and 3 set how many games get two and three outcomes, e.g. 12 = 2² × 3 gives two doubles and
     * one triple. Other prime factors are ignored, e.g. 10 gives one double.
     */
    fun selectAuto(combination: Int) {
        val filteredItems = currentList.filterIsInstance<TotoExpectedCasesUI.ExpectedCase>()
            .map { it.totoMatchExpectedResult }
            .filter { !it.isSelectUser }
        // Shuffling the game numbers, seeded with the current time, decides which games become
        // doubles and triples.
        val numbers = filteredItems.map { toIntSafe(it.gameNo) }.toTypedArray()

        val calendar = Calendar.getInstance()
        numbers.shuffle(Random(calendar.timeInMillis))

        val maxDoubleCount = exponentOfBase(2, combination)
        val maxTripleCount = exponentOfBase(3, combination)
        val doubleList = mutableListOf<Int>()
        val tripleList = mutableListOf<Int>()

        // Needs maxDoubleCount + maxTripleCount to be at most the number of unselected games,
        // otherwise numbers is indexed past its end.
        for (index in 0 until maxDoubleCount) {
            doubleList.add(numbers[index])
        }
        for (index in maxDoubleCount until maxDoubleCount + maxTripleCount) {
            tripleList.add(numbers[index])
        }

        filteredItems.forEach { item ->
            val flags = when {
                // Triples are tested first, and games are matched by their parsed gameNo.
                toIntSafe(item.gameNo) in tripleList -> arrayOf("y", "y", "y")
                // The shuffle puts the single "n" at a random outcome.
                toIntSafe(item.gameNo) in doubleList -> arrayOf("y", "y", "n").apply { shuffle() }
                else -> arrayOf("y", "n", "n").apply { shuffle() }
            }

            item.winFlag = flags[0]
            item.drawFlag = flags[1]
            item.loseFlag = flags[2]
            item.autoFlag = true
            // Results in 3, 2 or 1, so across the auto games the checkCounts multiply to 2^doubles
            // × 3^triples.
            item.checkCount = flags.filter { it == "y" }.size
        }

        notifyDataSetChanged()
    }

    /**
     * The snapshot is taken before isEnable is switched on, so the copies keep the earlier
     * isEnable values.
     */
    fun startEditMode() {
        cloneList = currentList
            .filterIsInstance<TotoExpectedCasesUI.ExpectedCase>()
            .map {
                it.totoMatchExpectedResult.copy()
            }

        currentList
            .filterIsInstance<TotoExpectedCasesUI.ExpectedCase>()
            .forEach {
                it.totoMatchExpectedResult.isEnable = true
            }
        notifyDataSetChanged()
    }

    /**
     * Only the three outcome flags and checkCount are restored, matched by gameNo; games missing
     * from the snapshot keep their current flags.
     */
    fun cancelEditMode() {
        currentList
            .filterIsInstance<TotoExpectedCasesUI.ExpectedCase>()
            .forEach {
                cloneList
                    ?.firstOrNull { it1 -> it1.gameNo == it.totoMatchExpectedResult.gameNo }
                    ?.let { it1 ->
                        it.totoMatchExpectedResult.winFlag = it1.winFlag
                        it.totoMatchExpectedResult.drawFlag = it1.drawFlag
                        it.totoMatchExpectedResult.loseFlag = it1.loseFlag
                        it.totoMatchExpectedResult.checkCount = it1.checkCount
                    }
                // Every game row is disabled, whether or not the snapshot had a match for it.
                it.totoMatchExpectedResult.isEnable = false
            }

        // Clearing the snapshot makes isChangedList return true until the next startEditMode.
        cloneList = null
        notifyDataSetChanged()
    }

    /**
     * Keeps the edits made during edit mode and only drops the snapshot.
     */
    fun exitEditMode() {
        currentList
            .filterIsInstance<TotoExpectedCasesUI.ExpectedCase>()
            .forEach {
                it.totoMatchExpectedResult.isEnable = false
            }

        cloneList = null
        notifyDataSetChanged()
    }

    /**
     * Unlike exitEditMode, this leaves every game row enabled, with no outcomes and no auto or
     * user marks.
     */
    fun reset() {
        currentList
            .filterIsInstance<TotoExpectedCasesUI.ExpectedCase>()
            .forEach {
                it.totoMatchExpectedResult.checkCount = 0
                it.totoMatchExpectedResult.winFlag = "n"
                it.totoMatchExpectedResult.drawFlag = "n"
                it.totoMatchExpectedResult.loseFlag = "n"
                it.totoMatchExpectedResult.autoFlag = false
                it.totoMatchExpectedResult.isSelectUser = false
                it.totoMatchExpectedResult.isEnable = true
            }

        notifyDataSetChanged()
    }

    /**
     * Returns false only when a snapshot exists and every current result has an equal copy in it;
     * comparison uses equals, and outside edit mode the result is always true.
     */
    fun isChangedList(): Boolean {
        return !(cloneList !== null && cloneList?.containsAll(getItemsOfTotoMatchExpectedResult()) == true)
    }

    fun setOnActionListener(onActionListener: OnActionListener) {
        this.onActionListener = onActionListener
    }

    companion object {
        private const val CHECK_CASES_MAX_COUNT = 96
    }
}
