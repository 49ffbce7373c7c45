/*
 * Shows a ranked list of paid analysis contents in a RecyclerView, choosing a row holder by the
 * runtime subtype of each PaidContent. The caller gives the list through setItem and a listener
 * through setClickListener or setListener. For each row, getItemViewType maps the item to a type
 * constant, onCreateViewHolder builds a holder for that type, and onBindViewHolder hands the
 * adapter's listener to the holder before binding. The three content holders fill the same layout
 * in the same way: a rank number, a colored subject, a title styled for half-game picks, a cover
 * for previews already clicked, and a root click that reports view, position and item.
 */
package com.prinorio.ui.main.analysis

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.adapter.viewholder.EmptyViewHolder
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.databinding.EmptyLayoutBinding
import com.prinorio.databinding.ItemAnalysispickBinding
import com.prinorio.model.BettingLineContent
import com.prinorio.model.MatchAnalysisContent
import com.prinorio.model.PaidContent
import com.prinorio.model.TotoContent

class AnalysisContentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 선언 상수
    companion object {
        /**
         * View types returned by getItemViewType; any value other than the first three falls to
         * the empty row in onCreateViewHolder.
         */
        const val TYPE_ANALYSISPICK = 1000
        const val TYPE_BETTINGLINE = 1001
        const val TYPE_TOTO = 1002
        const val TYPE_EMPTY = 2000
    }

    /**
     * Starts as an empty list and may be set to null, which getItemCount treats as zero rows.
     */
    private var analystItems: List<PaidContent>? = emptyList()

    /**
     * Only replaces the reference and calls no notify method, so the caller must notify the
     * adapter for rows to redraw.
     */
    fun setItem(items: List<PaidContent>?) {
        analystItems = items
    }

    fun getItem(position: Int): PaidContent? {
        // Returns null only when the list itself is null; an index outside the list throws instead
        // of giving null.
        return analystItems?.get(position)
    }

    override fun getItemCount(): Int {
        return analystItems?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class was chosen in onCreateViewHolder from the class of the item at this
        // position, so each cast matches while the list is unchanged since the last notify. The
        // listener is passed before bind because bind installs a click handler that reads it.
        when (holder) {
            is AnalysisPickViewHolder -> {
                holder.setListener(clickListener)
                holder.bind(getItem(position) as MatchAnalysisContent, position)
            }

            is BettingLineViewHolder -> {
                holder.setListener(clickListener)
                holder.bind(getItem(position) as BettingLineContent, position)
            }

            is TotoViewHolder -> {
                holder.setListener(clickListener)
                holder.bind(getItem(position) as TotoContent, position)
            }

            else -> {
                // The empty row has no item data to bind.
                EmptyViewHolder(holder.itemView)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null list or a PaidContent of any other subtype maps to TYPE_EMPTY, so that row shows
        // the empty layout.
        return getItem(position)?.let { item ->
            when (item) {
                is MatchAnalysisContent -> TYPE_ANALYSISPICK
                is BettingLineContent -> TYPE_BETTINGLINE
                is TotoContent -> TYPE_TOTO
                else -> TYPE_EMPTY
            }
        } ?: TYPE_EMPTY
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All three content types inflate the same item layout; only the holder class, and so the
        // item type its bind accepts, differs.
        when (viewType) {
            TYPE_ANALYSISPICK -> {
                val binding = ItemAnalysispickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AnalysisPickViewHolder(binding)
            }

            TYPE_BETTINGLINE -> {
                val binding = ItemAnalysispickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BettingLineViewHolder(binding)
            }

            TYPE_TOTO -> {
                val binding = ItemAnalysispickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TotoViewHolder(binding)
            }

            else -> {
                val binding = EmptyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding.root)
            }
        }
    }


    // 클릭 리스너
    private lateinit var clickListener: OnRecyclerItemClick

    /**
     * setClickListener and setListener assign the same field. One of them must run before the
     * first bind, because onBindViewHolder reads this lateinit field and an unset one throws
     * UninitializedPropertyAccessException; getClickListener throws the same way.
     */
    fun setClickListener(listener: OnRecyclerItemClick) {
        clickListener = listener
    }

    fun getClickListener(): OnRecyclerItemClick {
        return this.clickListener
    }

    fun setListener(listener: OnRecyclerItemClick) {
        clickListener = listener
    }


    /**
     * Binds a MatchAnalysisContent row. Its own listener field is set by the adapter on every
     * bind, so a recycled holder reports clicks to the current adapter listener.
     */
    class AnalysisPickViewHolder(
        val binding: ItemAnalysispickBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set through setListener before bind; the click lambda reads it when the row is tapped,
         * not when it is bound.
         */
        lateinit var clickListener: OnRecyclerItemClick

        /**
         * Holders are recycled. Every view touched here is reset on each bind.
         */
        fun bind(item: MatchAnalysisContent?, position: Int){
            if (item == null) return

            // The rank shown starts at 1. Ranks 1 to 3 get grey100 and the rest get grey040:
            // position 2 gives rank 3 and grey100, position 3 gives rank 4 and grey040.
            val index: Int = position + 1

            binding.indexTxt.text = index.toString()

            if (index > 3) {
                binding.indexTxt.setTextColor(binding.root.context.getColor(R.color.grey040))
            } else {
                binding.indexTxt.setTextColor(binding.root.context.getColor(R.color.grey100))
            }

            // 1.제목 바인딩 처리 설정
            val prefix = item.subject ?: ""
            // The subject and the name are the two arguments of analysis_subject; a null subject
            // becomes an empty string first.
            val suffix = item.name

            val combinedText = binding.root.context.getString(R.string.analysis_subject, prefix, suffix)
            val spannable = SpannableString(combinedText)

            // 좌측 스팬만 지정한 색상으로 지정
            val firstColor = Color.parseColor("#27487f")
            // The span covers characters 0 until prefix.length of the formatted text, so it marks
            // the subject only where the format string begins with its first argument.
            spannable.setSpan(
                ForegroundColorSpan(firstColor),
                0,
                prefix.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // append adds to whatever text the view already holds, so the view is cleared first or
            // a recycled row would keep the old subject.
            binding.subjectTxt.text = ""
            binding.subjectTxt.append(spannable)

            // 2.전반전 구분자 노출처리
            val ptHalf = item.pt1HalfGame?.equals("y", ignoreCase = true) == true

            val circleDrawable = ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.sub002))
            val boldSpan = StyleSpan(Typeface.BOLD)

            val boldTitle = SpannableStringBuilder()
            val subTxt = item.title ?: ""

            // Both the pt1HalfGame flag, matched case-insensitively to "y" with null as false, and
            // the title must start with the half-game category title.
            val isMatchPt = ptHalf && subTxt.startsWith(binding.root.context.getString(R.string.category_title_half))

            // Example: pt1HalfGame "Y" and a title starting with category_title_half gives title
            // characters 0 to 3 the sub002 color and bold; "n" or a null flag leaves the title
            // plain.
            boldTitle.append(item.title)
            if (isMatchPt) {
                // 앞 4글자 색상 및 진하게 처리
                boldTitle.setSpan(circleDrawable, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                boldTitle.setSpan(boldSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // A new builder on each bind means no span from the previous item remains on the
            // title.
            binding.titleTxt.text = boldTitle

            // 3.프리뷰 클릭시 스타일 변경 처리
            val sequence = item.seq
            // With no seq, the cover is hidden, so a recycled row does not keep the cover state of
            // its previous item.
            binding.analysisCover.visibility = GONE
            sequence?.let {
                // For an item with a seq, the cover is VISIBLE once hasBeenClicked reports that
                // preview as clicked and GONE otherwise.
                binding.analysisCover.visibility = if (PreviewClickHistoryDataHandler.hasBeenClicked(it)) {
                    VISIBLE
                } else {
                    GONE
                }
            }


            // 4.아이템 클릭 이벤트
            binding.analysisPickRoot.setOnClickListener {
                // position is captured at bind time, so the callback reports the position this row
                // had when it was last bound.
                clickListener.onItemClick(it, position, item)
            }
        }

        /**
         * Called by the adapter before each bind.
         */
        fun setListener(listener: OnRecyclerItemClick) {
            this.clickListener = listener
        }
    }


    /**
     * Binds BettingLineContent rows with the same steps and styling as AnalysisPickViewHolder.
     */
    class BettingLineViewHolder(
        val binding: ItemAnalysispickBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        lateinit var clickListener: OnRecyclerItemClick

        fun bind(item: BettingLineContent?, position: Int){
            if (item == null) return

            val index: Int = position + 1

            binding.indexTxt.text = index.toString()

            // Same rank coloring as AnalysisPickViewHolder: ranks 1 to 3 grey100, the rest
            // grey040.
            if (index > 3) {
                binding.indexTxt.setTextColor(binding.root.context.getColor(R.color.grey040))
            } else {
                binding.indexTxt.setTextColor(binding.root.context.getColor(R.color.grey100))
            }

            // 1.제목 바인딩 처리 설정
            val prefix = item.subject ?: ""
            val suffix = item.name

            val combinedText = binding.root.context.getString(R.string.analysis_subject, prefix, suffix)
            val spannable = SpannableString(combinedText)

            // 좌측 스팬만 지정한 색상으로 지정
            val firstColor = Color.parseColor("#27487f")
            spannable.setSpan(
                ForegroundColorSpan(firstColor),
                0,
                prefix.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Cleared before append for the same recycling reason as in AnalysisPickViewHolder.
            binding.subjectTxt.text = ""
            binding.subjectTxt.append(spannable)

            // 2.전반전 구분자 노출처리
            val ptHalf = item.pt1HalfGame?.equals("y", ignoreCase = true) == true

            val circleDrawable = ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.sub002))
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldTitle = SpannableStringBuilder()
            val subTxt = item.title ?: ""

            // Same half-game test as AnalysisPickViewHolder: the flag must read "y" in any case
            // and the title must start with category_title_half.
            val isMatchPt = ptHalf && subTxt.startsWith(binding.root.context.getString(R.string.category_title_half))

            boldTitle.append(item.title)

            if (isMatchPt) {
                // 앞 4글자 색상 및 진하게 처리
                boldTitle.setSpan(circleDrawable, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                boldTitle.setSpan(boldSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.titleTxt.text = boldTitle

            // 3.프리뷰 클릭시 스타일 변경 처리
            val sequence = item.seq
            // With no seq, the cover is hidden, so a recycled row does not keep the cover state of
            // its previous item.
            binding.analysisCover.visibility = GONE
            sequence?.let {
                // The cover shows only for a seq that hasBeenClicked reports as clicked.
                binding.analysisCover.visibility = if (PreviewClickHistoryDataHandler.hasBeenClicked(it)) {
                    VISIBLE
                } else {
                    GONE
                }
            }

            // 4.아이템 클릭 이벤트
            binding.analysisPickRoot.setOnClickListener {
                // Reports the bind-time position and this BettingLineContent to the listener set
                // by the adapter.
                clickListener.onItemClick(it, position, item)
            }
        }

        fun setListener(listener: OnRecyclerItemClick) {
            this.clickListener = listener
        }
    }


    /**
     * Binds TotoContent rows with the same steps and styling as AnalysisPickViewHolder.
     */
    class TotoViewHolder(
        val binding: ItemAnalysispickBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        lateinit var clickListener: OnRecyclerItemClick

        fun bind(item: TotoContent?, position: Int){
            if (item == null) return

            val index: Int = position + 1

            binding.indexTxt.text = index.toString()

            // Same rank coloring as the other holders: ranks 1 to 3 grey100, the rest grey040.
            if (index > 3) {
                binding.indexTxt.setTextColor(binding.root.context.getColor(R.color.grey040))
            } else {
                binding.indexTxt.setTextColor(binding.root.context.getColor(R.color.grey100))
            }

            // 1.제목 바인딩 처리 설정
            val prefix = item.subject ?: ""
            val suffix = item.name

            val combinedText = binding.root.context.getString(R.string.analysis_subject, prefix, suffix)
            val spannable = SpannableString(combinedText)

            // 좌측 스팬만 지정한 색상으로 지정
            val firstColor = Color.parseColor("#27487f")
            spannable.setSpan(
                ForegroundColorSpan(firstColor),
                0,
                prefix.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Cleared before append so a recycled row does not keep the previous subject.
            binding.subjectTxt.text = ""
            binding.subjectTxt.append(spannable)

            // 2.전반전 구분자 노출처리
            val ptHalf = item.pt1HalfGame?.equals("y", ignoreCase = true) == true

            val circleDrawable = ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.sub002))
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldTitle = SpannableStringBuilder()
            val subTxt = item.title ?: ""

            // Same half-game test as the other holders: flag "y" in any case and a title starting
            // with category_title_half.
            val isMatchPt = ptHalf && subTxt.startsWith(binding.root.context.getString(R.string.category_title_half))

            boldTitle.append(item.title)

            if (isMatchPt) {
                // 앞 4글자 색상 및 진하게 처리
                boldTitle.setSpan(circleDrawable, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                boldTitle.setSpan(boldSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.titleTxt.text = boldTitle

            // 3.프리뷰 클릭시 스타일 변경 처리
            val sequence = item.seq
            // With no seq, the cover is hidden, so a recycled row does not keep the cover state of
            // its previous item.
            binding.analysisCover.visibility = GONE
            sequence?.let {
                // The cover shows only for a seq that hasBeenClicked reports as clicked.
                binding.analysisCover.visibility = if (PreviewClickHistoryDataHandler.hasBeenClicked(it)) {
                    VISIBLE
                } else {
                    GONE
                }
            }

            // 4.아이템 클릭 이벤트
            binding.analysisPickRoot.setOnClickListener {
                // Reports the bind-time position and this TotoContent to the listener set by the
                // adapter.
                clickListener.onItemClick(it, position, item)
            }
        }

        fun setListener(listener: OnRecyclerItemClick) {
            this.clickListener = listener
        }
    }
}
