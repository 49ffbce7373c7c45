/*
 * Draws a sticky header over a RecyclerView backed by PaidContentAdapter, so the round or rate
 * header that applies to the visible rows stays pinned at the top. On each onDrawOver, the first
 * visible child gives an adapter position, which getHeaderLayoutView resolves to a header item.
 * That item is inflated into a detached view from its RoundHeaderModel or RateData, and
 * fixLayoutSize then measures it to the list width. The view is drawn at the top, or shifted up
 * while the next header row crosses its bottom edge. headerPositionSet, showHeaderPosition,
 * showHeaderItem and tempView carry state between frames, so a header view is rebuilt only when
 * the resolved position or item changes.
 */
package com.prinorio.custom.decoration

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.viewholder.RateHeaderViewHolder
import com.prinorio.custom.viewholder.RoundHeaderViewHolder
import com.prinorio.databinding.ItemAllpreviewInnerRowBinding
import com.prinorio.databinding.LayoutRateHeaderBinding
import com.prinorio.databinding.LayoutRoundHeaderBinding
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.model.PaidContentUI
import com.prinorio.model.RoundHeaderModel
import com.prinorio.network.respone.GameData
import com.prinorio.network.respone.RateData
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

import java.util.Locale

/**
 Sticky Header
 */

class AnalysisStickyDecoration():RecyclerView.ItemDecoration() {
    // 실제 Header View .. 레이아웃
    private var tempView: View? = null
    // HeaderView를 그릴 SET을 만듬
    private val headerPositionSet : MutableSet<Int> = mutableSetOf()
    // 현재 그려지고 있는 headerPosition을 기억하고 있기위해 사용.
    private var showHeaderPosition: Int = -1
    // 현재 그려지고 있는 header의 item
    private var showHeaderItem: PaidContentUI? = null

    companion object {
        private const val STROKE_WIDTH = 1.5f
        private const val DIVIDEND_OFF = "y"
        private const val DIVIDEND_UP = "u"
        private const val DIVIDEND_DOWN = "d"
    }

    /**
     * Runs after the children are drawn, so the header covers the rows beneath it. For example,
     * with a 120px header and a header row at top 80 and bottom 200 crossing y=120, the sticky
     * header is drawn shifted to y=-40 instead of at 0.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Child 0 is the first laid-out row, which may be partly scrolled off; with no children
        // nothing is drawn.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)

        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        // A header position is recorded only when it reaches the top slot, and entries are never
        // removed; the set is what lets getHeaderLayoutView find the header above when scrolling
        // back up.
        if(isHeader(parent, topChild))
            headerPositionSet.add(topChildPosition)

        getHeaderLayoutView(parent, topChildPosition)?.let {
            // The view must be measured and laid out first, because its height is the line that
            // getChildInContact tests.
            fixLayoutSize(parent, it, topChild.measuredHeight)
            // If no child spans the header's bottom edge, nothing is drawn this frame.
            val childInContact = getChildInContact(parent, it.height) ?: return

            if (parent.getChildAdapterPosition(childInContact) == RecyclerView.NO_POSITION)
                return

            // A header row touching the sticky header pushes it up instead of being overlapped by
            // it.
            if (isHeader(parent, childInContact)) {
                moveHeader(c, it, childInContact)
                return
            }

            drawHeader(c, it)
        }
    }

    /**
     * True only for the two header holder types; every other row counts as content.
     */
    private fun isHeader(parent: RecyclerView, itemView: View): Boolean {
        val holder: RecyclerView.ViewHolder = parent.getChildViewHolder(itemView)
        return (holder is RateHeaderViewHolder || holder is RoundHeaderViewHolder)
    }

    // 현재 위치에 맞는 Header View를 얻어오는 함수
    private fun getHeaderLayoutView(parent: RecyclerView, topChildPosition: Int): View? {

        var pos: Int = topChildPosition

        // Scrolled above the header being shown: take the nearest recorded header position at or
        // above pos, or 0 if none.
        if (pos < showHeaderPosition) {
            // Example: with recorded positions {0, 5, 12}, showHeaderPosition 12 and pos 9, the
            // loop keeps 5, so the header at 5 is resolved again.
            var preHeaderPos = 0
            headerPositionSet.forEach { headerPos ->
                if (pos >= headerPos && headerPos > preHeaderPos)
                    preHeaderPos = headerPos
            }
            pos = preHeaderPos
        }

        // An adapter that is not PaidContentAdapter gives a null item, which falls into the else
        // branch and keeps the cached view.
        val item : PaidContentUI? = (parent.adapter as? PaidContentAdapter)?.currentList?.get(pos) as? PaidContentUI

        // Views are inflated only when the header position or its item changes. A non-header item leaves
        // tempView as is, so the previous header keeps drawing.
        when (item) {
            is PaidContentUI.RoundHeader -> {
                // Items are compared by reference, so a new instance with equal content at the
                // same position still triggers a fresh inflate.
                if(showHeaderPosition != pos || showHeaderItem !== item){
                    showHeaderPosition = pos
                    showHeaderItem = item
                    tempView = getRoundHeaderView(parent, item.roundHeaderModel)
                }
            }
            is PaidContentUI.RateHeader -> {
                if(showHeaderPosition != pos || showHeaderItem !== item){
                    showHeaderPosition = pos
                    showHeaderItem = item
                    tempView = getRateHeaderView(parent, item.rateData)
                }
            }
            else -> {
                // do nothing
            }
        }

        // Stays null until a header item has been resolved once, and onDrawOver draws nothing in
        // that case.
        return tempView
    }

    //Header View 가져오는 함수
    private fun getRateHeaderView(parent: RecyclerView, content: RateData) : View {
        // The parent is passed only to get layout params, which fixLayoutSize reads; with attach
        // false the view never joins the RecyclerView and is drawn only by hand.
        val binding = LayoutRateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.mLinearContainer.removeAllViews()
        // 배당률 정보
        GlideUtil.loadImage(binding.rateHeaderSportImg, CommonUtils.getPreviewSportsHeaderImage(content.sports))
        binding.rateHeaderHomeName.text = content.home_team_name
        binding.rateHeaderAwayName.text = content.away_team_name
        // Reformats game_date from the full date-time pattern into a month, day, weekday and time
        // label in the Korean locale.
        binding.rateHeaderDate.text = CommonUtils.convertDateFormat(content.game_date,"yyyy-MM-dd HH:mm:ss", "MM월 dd일(EEE) HH:mm",  Locale.KOREA)
        // Adds one inner row per GameData; a null game list leaves the container empty.
        content.game?.forEach { data->
            val view = createInnerRateInfo(data, binding.root)
            binding.mLinearContainer.addView(view)
        }

        //Text 데이터
        if (content.game_round != null && content.game_round.contains(binding.root.context.getString(R.string.time))) {
            //프로토, 토토
            binding.mTvLowTitle.text = binding.root.context.resources.getString(R.string.preview_game_round, content.game_round)
            GlideUtil.loadImage(binding.rateHeaderRoundImg, R.drawable.icn_header_proto)
        } else if(!content.game_round.isNullOrEmpty()){
            //승부식, 스포츠, 승무패
            binding.mTvLowTitle.text = binding.root.context.resources.getString(R.string.preview_game_round, content.game_round)
            GlideUtil.loadImage(binding.rateHeaderRoundImg, R.drawable.icn_header_proto)
        } else {
            //국내 / 해외
            binding.mTvLowTitle.text = binding.root.context.getString(R.string.global_rate_title)
            GlideUtil.loadImage(binding.rateHeaderRoundImg, R.drawable.icn_header_global)
        }
        return binding.root
    }

    //Rate Header View를 넣어주는 함수
    private fun createInnerRateInfo(game: GameData, root: View): View {
        // Inflated with no parent, so its layout params come from addView on mLinearContainer.
        val binding =  ItemAllpreviewInnerRowBinding.inflate(LayoutInflater.from(root.context), null, false)
        // Pads the number to three digits; for example "7" becomes "007".
        binding.mTvNumber.text = String.format("%03d", game.game_no.toIntSafe())
        // Home
        binding.mTvHomeDividend.text = game.home_w_rate ?: "-"
        binding.mTvCenterDividend.text = game.home_d_rate ?: "-"
        binding.mTvAwayDividend.text = game.home_l_rate ?: "-"
        // 배당률 상태 변경
        setOffLock(binding.winOffLock, game.home_w_off)
        setOffLock(binding.drawOffLock, game.home_d_off)
        setOffLock(binding.loseOffLock, game.home_l_off)
        // 업다운 설정
        setChange(binding.mImgHomeDividend, game.home_w_rate_change)
        setChange(binding.mImgCenterDividend, game.home_d_rate_change)
        setChange(binding.mImgAwayDividend, game.home_l_rate_change)
        // 하프배당률 설정
        binding.baseBallHalf.visibility = if (game.pt1HalfGame?.equals("y", true) == true) View.VISIBLE else View.GONE
        // 핸디 오버 언더 적용
        if ("y".equals(game.handicap_yn, true)) {
            //핸디
            if(game.handicap_score.toFloatSafe() <= 0) {
                binding.mTvPlusData.text = String.format(toResString(R.string.handicap_data), game.handicap_score)
                binding.mTvPlusData.setTextColor(ContextCompat.getColor(root.context,R.color.minus_number_color))
            }else{
                binding.mTvPlusData.text = String.format(toResString(R.string.handicap_plus_data), game.handicap_score)
                binding.mTvPlusData.setTextColor(ContextCompat.getColor(root.context,R.color.plus_number_color))
            }
        } else if ("u".equals(game.handicap_yn, true)) {
            //오버언더
            binding.mTvPlusData.text = String.format(toResString(R.string.under_over_data), game.handicap_score)
            binding.mTvPlusData.setTextColor(ContextCompat.getColor(root.context, R.color.nuder_over_number_color))
        } else if ("1".equals(game.handicap_yn, true)) {
            //홀짝
            binding.mTvPlusData.text = toResString(R.string.odds_type_1)
            binding.mTvPlusData.setTextColor(ContextCompat.getColor(root.context, R.color.purple_rate_type))
        } else if ("5".equals(game.handicap_yn, true)) {
            binding.mTvPlusData.text = toResString(R.string.odds_type_5)
            binding.mTvPlusData.setTextColor(ContextCompat.getColor(root.context, R.color.purple_rate_type))
        } else if ("e".equals(game.handicap_yn, true)){
            //합산
            binding.mTvPlusData.text = toResString(R.string.odds_type_sum)
            binding.mTvPlusData.setTextColor(ContextCompat.getColor(root.context, R.color.rate_type_sum))
        } else {
            binding.mTvPlusData.text = ""
        }
        return binding.root
    }
    //Round Header 가져오는 함수
    private fun getRoundHeaderView(parent: RecyclerView, content: RoundHeaderModel): View {
        val binding = LayoutRoundHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        content.category.let { category ->
            // 프로토는 카테고리가 없기 때문에체크 해줌
            if (category == null) {
                GlideUtil.loadImage(binding.roundHeaderImg, R.drawable.icn_header_proto)
                binding.roundHeaderRound.text = binding.root.context.resources.getString(R.string.preview_game_round, "${toResString(R.string.proto_title)}${content.round}" )
            } else {
                GlideUtil.loadImage(binding.roundHeaderImg, CommonUtils.getPreviewSportsHeaderImage(content.sports))
                binding.roundHeaderRound.text =  binding.root.context.resources.getString(R.string.preview_game_round, "${category.game_name ?: toResString(R.string.proto_title)} ${content.round}")
                if (category.carry_over.equals("y", true))
                    binding.roundHeaderCarryOver.visibility= View.VISIBLE
                else
                    binding.roundHeaderCarryOver.visibility= View.GONE
            }
        }
        return binding.root
    }

    /**
     * Draws at the canvas origin, so the header covers the top edge of the RecyclerView, padding
     * included.
     */
    private fun drawHeader(c: Canvas, header: View){
        //헤더를 그려주는 함수
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    //Header와 Header사이에 Offset을 주는 함수
    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View){
        // 부드럽게 자연스러운 운동을 위해 Static Header가  Array Header의 고정된 위치를 기준으로 위로 올리는 작업을 한다.
        c.save()
        // Example: a 120px header with the next header row at top 70 gives a shift of -50, so the
        // sticky header's bottom meets that row's top exactly.
        c.translate(0f, nextHeader.top.toFloat() - currentHeader.height)
        currentHeader.draw(c)
        c.restore()
    }

    /**
     * Returns the first child in child order whose span holds the header bottom, with top <= h <
     * bottom. For h=120, a child at 100..250 or one starting at 120 matches, and one ending at 120
     * does not.
     */
    private fun getChildInContact(parent: RecyclerView, headerHeight: Int): View? {
        //Header가 Header 아래의 뷰 위치를 어떻게할 것인지 정해주는 함수, 만약 Null일 경우 Sticky Header를 적용하지 않음.
        return parent.children.firstOrNull {
            (it.bottom > headerHeight && it.top <= headerHeight)
        }

    }

    /**
     * Width is forced to the parent width minus horizontal padding, and height is resolved against
     * the view's own layout params. WRAP_CONTENT therefore becomes at most the parent height minus
     * vertical padding. The view is laid out at (0,0), so the canvas translation alone sets where
     * it appears.
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View, height: Int) {
        // RecyclerView와 HeaderView를 fix해주기 위해서 사용.
        val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)
        val childWidthSpec: Int = ViewGroup.getChildMeasureSpec(
            widthSpec,parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec: Int =  ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0,0, view.measuredWidth, view.measuredHeight)
    }
    /**
     * Only the up and down values set an image; any other or null value leaves the image as
     * inflated.
     */
    private fun setChange(img: ImageView, change: String?) {
        if (change?.equals(DIVIDEND_UP, true) == true) {
            img.setImageResource(R.drawable.icn_rate_up)
        } else if (change?.equals(DIVIDEND_DOWN, true) == true) {
            img.setImageResource(R.drawable.icn_rate_down)
        }
    }

    /**
     * A null flag leaves visibility as inflated; the DIVIDEND_OFF value shows the lock, and any
     * other value hides it.
     */
    private fun setOffLock(imgaeView: ImageView, off: String?) {
        // 배당이 닫혔는지, 열려있는지에 대한 락을 거는 이미지
        if(off == null)
            return

        imgaeView.visibility = if (off.equals(DIVIDEND_OFF, true)) View.VISIBLE else View.GONE
    }
}
