/*
 * Builds a scrollable toto receipt that expands a set of per-game win/draw/lose picks into every
 * combination row, each with a personnel figure and a per-row amount, plus a total price.
 * calculateReceipt reads the picks and multiplies the number of picks per game into a row count
 * capped at 96. For each row it walks the games in order, and calculateWDL and calculatePersonel
 * each choose one outcome per game by treating the row index as a mixed-radix number. Both helpers
 * shrink their own divisor as they go, so both must be reset at the start of every row. The
 * finished rows go through setItems to two recyclers whose drag scrolling init mirrors.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.TotoReceiptAdapter
import com.prinorio.custom.adapter.TotoReceiptTitleAdapter
import com.prinorio.custom.decoration.TotoReceiptStickyDecoration
import com.prinorio.databinding.TotoExpectedCasesBottomSheetBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.model.ReceiptItem
import com.prinorio.model.ToToReceiptModel
import com.prinorio.model.TotoReceiptCount
import com.prinorio.model.TotoReceiptItem
import com.prinorio.room.TotoMatchExpectedResult
import com.prinorio.util.Converter

/**
 * Hosts the inflated binding. Callers set category and hit, then call calculateReceipt.
 */
class TotoExpectedCasesView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
): ConstraintLayout(context, attributeSet, defStyleAttr) {
    
    /**
     * Set while the title list is being dragged, so its scroll deltas are copied to the receipt
     * list. isScroll2 plays the same role in the other direction. Only a new drag changes these
     * flags, so a fling that follows a drag is still mirrored.
     */
    private var isScroll1 = false
    private var isScroll2 = false
    /**
     * Inflated and attached to this view. It is declared above the init block, so it exists when
     * init() runs, because Kotlin runs property initializers and init blocks in source order.
     */
    val binding = TotoExpectedCasesBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Maps row count to price at 1000 per row. The keys are every product of 1, 2 and 3 up to 81,
     * plus the cap of 96, which covers every value combination can take once capped.
     */
    private val priceList = mapOf(
        0 to 0,
        1 to 1000,
        2 to 2000,
        3 to 3000,
        4 to 4000,
        6 to 6000,
        8 to 8000,
        9 to 9000,
        12 to 12000,
        16 to 16000,
        18 to 18000,
        24 to 24000,
        27 to 27000,
        32 to 32000,
        36 to 36000,
        48 to 48000,
        54 to 54000,
        64 to 64000,
        72 to 72000,
        81 to 81000,
        96 to 96000
    )
    
    /**
     * Picks the cell used for the middle outcome in calculateWDL: ONE for "bs1", FIVE for "bk1",
     * and DRAW for "sc1" or any other value.
     */
    var category: String = "sc1"
    /**
     * Divided by each row's truncated personnel count in calculateReceipt. It is used as is when
     * that count is zero.
     */
    var hit: Long = 1
    /**
     * Divisor consumed by calculateWDL within one row. It is reset to the row count before each
     * row.
     */
    private var currentCombination = 1
    /**
     * Plays the same role as currentCombination but is consumed by calculatePersonel. Because each
     * helper has its own counter, both can be called for the same game without one counter being
     * divided twice.
     */
    private var personelCnt = 1
    
    // no: selected results as flags (4 = win, 2 = draw, 1 = lose, 0 = none)
    private fun calculatePersonel(index: Int, no: Int, rate: TotoReceiptCount): Double {
        // Returns the rate for the outcome this row takes at this game, using the same block rule
        // as calculateWDL so the rate matches the shown cell. A single pick returns its own rate.
        // A flag of 0 or any unknown value returns 1.0, which leaves the product unchanged.
        val personel = when (no) {
            0 -> 1.0
            1 -> rate.loseCnt
            2 -> rate.drawCnt
            3 -> {
                when {
                    // Two-way pick: with personelCnt 4, indexes 0 and 1 take draw and indexes 2
                    // and 3 take lose. Halving the counter to 2 then lets the next split game
                    // alternate within each block.
                    index % personelCnt < personelCnt / 2 -> {
                        if (personelCnt >= 2) personelCnt /= 2
                        rate.drawCnt
                    }

                    else -> {
                        if (personelCnt >= 2) personelCnt /= 2
                        rate.loseCnt
                    }
                }
            }

            4 -> rate.winCnt
            5 -> {
                when {
                    index % personelCnt < personelCnt / 2 -> {
                        if (personelCnt >= 2) personelCnt /= 2
                        rate.winCnt
                    }

                    else -> {
                        if (personelCnt >= 2) personelCnt /= 2
                        rate.loseCnt
                    }
                }
            }

            6 -> {
                when {
                    index % personelCnt < personelCnt / 2 -> {
                        if (personelCnt >= 2) personelCnt /= 2
                        rate.winCnt
                    }

                    else -> {
                        if (personelCnt >= 2) personelCnt /= 2
                        rate.drawCnt
                    }
                }
            }

            7 -> {
                when {
                    // Three-way pick: with personelCnt 9, indexes 0 to 2 take win, 3 to 5 take
                    // draw and 6 to 8 take lose, and the counter then drops to 3.
                    index % personelCnt < personelCnt / 3 -> {
                        if (personelCnt >= 3) personelCnt /= 3
                        rate.winCnt
                    }

                    index % personelCnt >= personelCnt / 3 && index % personelCnt < (personelCnt / 3) * 2 -> {
                        if (personelCnt >= 3) personelCnt /= 3
                        rate.drawCnt
                    }

                    else -> {
                        if (personelCnt >= 3) personelCnt /= 3
                        rate.loseCnt
                    }
                }
            }

            else -> 1.0
        }
        return personel
    }
    
    /**
     * Chooses the receipt cell for flag no in row index. A flag with one outcome returns that
     * outcome directly. A flag with two or three outcomes splits 0 until currentCombination into
     * equal blocks and then divides currentCombination, so earlier games change slowest across
     * rows. Example with category "sc1", two win/draw games and 4 rows: rows 0 to 3 read WIN WIN,
     * WIN DRAW, DRAW WIN, DRAW DRAW.
     */
    private fun calculateWDL(index: Int, no: Int): TotoReceiptItem {
        return when (no) {
            0 -> {
                TotoReceiptItem.EMPTY
            }

            1 -> {
                TotoReceiptItem.LOSE
            }

            2 -> {
                when (category) {
                    "sc1" -> TotoReceiptItem.DRAW
                    "bs1" -> TotoReceiptItem.ONE
                    "bk1" -> TotoReceiptItem.FIVE
                    else -> TotoReceiptItem.DRAW
                }
            }

            3 -> {
                when {
                    index % currentCombination < currentCombination / 2 -> {
                        // The guard keeps the divisor at 1 or more, so the modulo in later games
                        // never divides by zero.
                        if (currentCombination >= 2) currentCombination /= 2
                        when (category) {
                            "sc1" -> TotoReceiptItem.DRAW
                            "bs1" -> TotoReceiptItem.ONE
                            "bk1" -> TotoReceiptItem.FIVE
                            else -> TotoReceiptItem.DRAW
                        }
                    }

                    else -> {
                        if (currentCombination >= 2) currentCombination /= 2
                        TotoReceiptItem.LOSE
                    }
                }
            }

            4 -> {
                TotoReceiptItem.WIN
            }

            5 -> {
                when {
                    index % currentCombination < currentCombination / 2 -> {
                        if (currentCombination >= 2) currentCombination /= 2
                        TotoReceiptItem.WIN
                    }

                    else -> {
                        if (currentCombination >= 2) currentCombination /= 2
                        TotoReceiptItem.LOSE
                    }
                }
            }

            6 -> {
                when {
                    index % currentCombination < currentCombination / 2 -> {
                        if (currentCombination >= 2) currentCombination /= 2
                        TotoReceiptItem.WIN
                    }

                    else -> {
                        if (currentCombination >= 2) currentCombination /= 2
                        when (category) {
                            "sc1" -> TotoReceiptItem.DRAW
                            "bs1" -> TotoReceiptItem.ONE
                            "bk1" -> TotoReceiptItem.FIVE
                            else -> TotoReceiptItem.DRAW
                        }
                    }
                }
            }

            7 -> {
                when {
                    index % currentCombination < currentCombination / 3 -> {
                        if (currentCombination >= 3) currentCombination /= 3
                        TotoReceiptItem.WIN
                    }

                    index % currentCombination >= currentCombination / 3 && index % currentCombination < (currentCombination / 3) * 2 -> {
                        if (currentCombination >= 3) currentCombination /= 3
                        when (category) {
                            "sc1" -> TotoReceiptItem.DRAW
                            "bs1" -> TotoReceiptItem.ONE
                            "bk1" -> TotoReceiptItem.FIVE
                            else -> TotoReceiptItem.DRAW
                        }
                    }

                    else -> {
                        if (currentCombination >= 3) currentCombination /= 3
                        TotoReceiptItem.LOSE
                    }
                }
            }

            else -> TotoReceiptItem.EMPTY
        }
    }
    
    /**
     * Puts a placeholder row with null cells ahead of the computed rows and gives the same list to
     * both adapters, so row positions line up between the two recyclers. A null argument leaves
     * only the placeholder. The casts rely on init() having set these adapter types.
     */
    private fun setItems(items: List<ToToReceiptModel>?) {
        val list = ArrayList<ToToReceiptModel>()
        list.add(
            ToToReceiptModel(
                "0",
                "0",
                null
            )
        )
        list.addAll(items ?: listOf())
        
        (binding.totoReceiptRecycler.adapter as TotoReceiptAdapter).setItems(list.toList())
        (binding.totoReceiptSubRecycler.adapter as TotoReceiptTitleAdapter).setItems(list.toList())
    }
    
    /**
     * Builds the receipt from the selected matches. An empty list returns at once and leaves the
     * view unchanged.
     */
    fun calculateReceipt(items: List<TotoMatchExpectedResult>) {
        if (items.isEmpty()) return
        
        val itemList = ArrayList<ReceiptItem>()
        var combination = 1
        var isEmpty = true
        // Each game's pick count (1, 2 or 3, and 1 when nothing is picked) multiplies into
        // combination. For example, one triple and two doubles give 12 rows. isEmpty stays true
        // only if no game has any flag set.
        items.forEach { item ->
            val hasWin = item.winFlag == "y"
            val hasDraw = item.drawFlag == "y"
            val hasLose = item.loseFlag == "y"
            val cnt = when {
                hasWin || hasDraw || hasLose -> {
                    when {
                        hasWin && hasDraw && hasLose -> {
                            isEmpty = false
                            3
                        }
                        
                        (hasWin && hasDraw) || (hasWin && hasLose) || (hasDraw && hasLose) -> {
                            isEmpty = false
                            2
                        }
                        
                        else -> {
                            isEmpty = false
                            1
                        }
                    }
                }
                
                else -> {
                    1
                }
            }
            combination *= cnt
            // A missing or unparsable percentage falls back to 1.0.
            val win = item.winPercent?.toDoubleOrNull() ?: 1.0
            val draw = item.drawPercent?.toDoubleOrNull() ?: 1.0
            val lose = item.losePercent?.toDoubleOrNull() ?: 1.0
            itemList.add(
                ReceiptItem(
                    hasWin,
                    hasDraw,
                    hasLose,
                    win,
                    draw,
                    lose
                )
            )
        }
        val gameLength: Int
        
        // The cap keeps the row count at or below the largest key in priceList.
        if (combination >= 96) {
            combination = 96
        }
        
        // With nothing selected, combination is 1, so one row is still built. A gameLength of 0
        // then makes that row's personnel 0.0, which is shown as "-".
        if (isEmpty) {
            gameLength = 0
            binding.emptyRoot.visibility = View.VISIBLE
            binding.receiptRoot.visibility = View.GONE
            binding.price.text = context.getString(R.string.success_price_value).format(
            "0"
            )
        } else {
            // The personnel base is the first match's winCount plus drawCount plus loseCount, each
            // converted with toIntSafe.
            gameLength = (items.firstOrNull()?.winCount.toIntSafe() + items.firstOrNull()?.drawCount.toIntSafe() + items.firstOrNull()?.loseCount.toIntSafe())
            binding.emptyRoot.visibility = View.GONE
            binding.receiptRoot.visibility = View.VISIBLE
            binding.price.text = context.getString(R.string.success_price_value).format(
            Converter.toFormattedNum(priceList[combination])
            )
        }
        
        val totoList: MutableList<ToToReceiptModel> = ArrayList()
        // Each row resets both divisors to the row count before walking the games, because
        // calculateWDL and calculatePersonel divide them as they go.
        for (i in 0 until combination) {
            var personnel: Double = 1.0 * gameLength
            currentCombination = combination
            personelCnt = combination
            val totoReceiptList = ArrayList<TotoReceiptItem>()
            // Reads games 0 to 13, so itemList must hold at least 14 entries. personnel ends as
            // gameLength times the chosen rate of each game.
            for (j in 0 until 14) {
                totoReceiptList.add(calculateWDL(i, itemList[j].cnt))
                personnel *= calculatePersonel(i, itemList[j].cnt, itemList[j].count)
            }
            
            // Exactly 0.0 shows "-". Any other value shows four decimals followed by "명".
            val hitPersnelText = when (personnel) {
                0.0 -> "-"
                else -> String.format("%.4f", personnel) + "명"
            }
            
            // The count is truncated: 3.7 gives 3, so a hit of 900000 becomes 300000. Values below
            // 1 truncate to 0 and keep hit unchanged. Only amounts above 1 are shown, formatted
            // and followed by "원".
            val personelCount: Int = personnel.toInt()
            val hit: Long = if (personelCount <= 0) hit else hit / personelCount
            val hitText = when {
                hit > 1 -> Converter.toFormattedNum(hit) + "원"
                else -> "-"
            }
            totoList.add(
                ToToReceiptModel(
                    hitPersnelText,
                    hitText,
                    totoReceiptList
                )
            )
        }
        
        setItems(totoList)
    }
    
    /**
     * Runs after the property initializers above it, so binding is ready.
     */
    init {
        init()
    }
    
    /**
     * Sets up both recyclers and is called once from the init block. Each call adds another
     * decoration and another scroll listener to each list.
     */
    fun init() {
        binding.totoReceiptSubRecycler.apply {
            adapter = TotoReceiptTitleAdapter()
            addItemDecoration(
                TotoReceiptStickyDecoration(1)
            )
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Starting a drag here makes this list the leader. While it leads, each of its scroll
            // deltas is replayed on the receipt list after stopping that list's own fling.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isScroll1 = true
                            isScroll2 = false
                        }
                    }
                }
                
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The follower's onScrolled also fires because of scrollBy, but its flag is
                    // false, so it returns. This keeps the two lists from sending deltas back and
                    // forth.
                    when {
                        isScroll1 -> {
                            binding.totoReceiptRecycler.run {
                                stopScroll()
                                scrollBy(0, dy)
                            }
                        }
                        
                        else -> {
                            return
                        }
                    }
                }
            })
            (adapter as TotoReceiptTitleAdapter).setItems(emptyList())
        }
        
        binding.totoReceiptRecycler.apply {
            adapter = TotoReceiptAdapter()
            addItemDecoration(
                TotoReceiptStickyDecoration(2)
            )
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Mirrors the title list's listener: dragging this list makes it the leader and copies
            // its deltas to the title list.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isScroll1 = false
                            isScroll2 = true
                        }
                    }
                }
                
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    when {
                        isScroll2 -> {
                            binding.totoReceiptSubRecycler.run {
                                stopScroll()
                                scrollBy(0, dy)
                            }
                        }
                        
                        else -> {
                            return
                        }
                    }
                }
            })
            (adapter as TotoReceiptAdapter).setItems(emptyList())
        }
    }
}
