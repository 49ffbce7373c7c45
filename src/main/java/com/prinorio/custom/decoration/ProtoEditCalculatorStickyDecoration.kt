/*
 * Keeps a section header pinned to the top of a RecyclerView backed by a
 * ProtoEditCalculateAdapter, showing the nearest HeaderToWinner item at or above the first visible
 * row. On each onDrawOver pass the header view is taken from the cache or inflated, measured to
 * the list width, and then either drawn at the top or pushed upward when the next header row
 * reaches its bottom edge. Header views are never attached to the view tree, so the decoration
 * measures and lays them out itself before every draw.
 */
package com.prinorio.custom.decoration

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.ProtoEditCalculateAdapter
import com.prinorio.databinding.LayoutProtoWinnerHeaderRowBinding
import com.prinorio.extension.toGone
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.model.ProtoCalculatorUI
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.util.CommonUtils
import java.util.Locale

class ProtoEditCalculatorStickyDecoration : RecyclerView.ItemDecoration() {

    /**
     * Maps the hashCode of a header's match to the detached view built for it; entries are added
     * on first use and are never removed or rebound here, so a view keeps the values it was built
     * with.
     */
    private val headerViewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Runs after the rows are drawn, so the header drawn here covers the rows beneath it.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // 첫 번째 아이템의 위치를 가져옴
        val firstVisibleChild: View = parent.getChildAt(0) ?: return
        // NO_POSITION means the first child has no adapter position at this moment; the frame is
        // then skipped and no header is drawn.
        val firstVisibleChildPosition = parent.getChildAdapterPosition(firstVisibleChild)
        if (firstVisibleChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        // 첫 번째 아이템의 위치를 기반으로 현재 뷰홀더의 뷰 가져옴
        val headerView: View = getHeaderLayoutView(parent, firstVisibleChildPosition) ?: return
        // The cached view has no parent, so without this measure and layout its size would be zero
        // and nothing would appear; repeating it every frame picks up changes in the list's width.
        fixLayoutSize(parent, headerView)

        // 현재 뷰홀더와 화면 상단이 접촉되는 위치를 계산(반환값 하단)
        val contactPoint = headerView.bottom
        // The header is laid out at y 0, so its bottom equals its measured height; the row
        // crossing that line is the one the header would overlap.
        val childInContact: View? = getChildInContact(parent, contactPoint)

        // Only a header row pushes the pinned header up; an ordinary row under it is simply
        // covered. A NO_POSITION result here makes isHeader return false.
        if (childInContact != null && isHeader(parent, parent.getChildAdapterPosition(childInContact))) {
            // move header
            moveHeader(c, headerView, childInContact)
            return;
        }

        // draw header
        drawHeader(c, headerView)
    }

    /**
     * 헤더 뷰의 크기를 부모 너비에 맞게 측정하고 배치
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View?) {
        // A null view leaves the method without measuring anything.
        if(view == null) return

        // 1. 너비와 높이를 위한 MeasureSpec 생성
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // An unspecified height spec sets no limit, so the view can take its own wrapped height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        // 부모 뷰의 패딩을 고려한 너비 및 높이 설정
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT)
        // Example: a list 1080 px wide with 16 px padding on each side gives a view with no layout
        // params (MATCH_PARENT fallback) an exact width of 1048. A view inflated with no parent
        // has no layout params, so both fallbacks apply.
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)

        // 2. View 측정
        view.measure(childWidthSpec, childHeightSpec)

        // 3. View 배치
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * 스티키 헤더 하단 위치(contactPoint)에 걸쳐 있는 자식 뷰를 찾는 함수
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        // A child matches when its top is at or above contactPoint and its bottom is below it.
        // With contactPoint 60, rows spanning 40..100 and 60..120 both match, while 0..60 does
        // not; find returns the first match in child order.
        return parent.children.find { child -> child.bottom > contactPoint && child.top <= contactPoint }
    }

    /**
     * 현재 화면에 보이는 첫 번째 뷰의 종류를 확인하고 해당 뷰를 반환하는 함수
     */
    private fun getHeaderLayoutView(parent: RecyclerView, position: Int): View? {
        val adapter = parent.adapter
        // With any other adapter type no header is drawn.
        if (adapter !is ProtoEditCalculateAdapter) return null

        // 현재 위치부터 역순으로 반복하여, 가장 가까운 헤더 찾기
        for (i in position downTo 0) {
            val item = adapter.currentList.getOrNull(i)
            // Example: first visible position 7 with headers at 0 and 5 yields the header at 5. If
            // no header exists at 7 or below, null is returned and nothing is drawn.
            if (item is ProtoCalculatorUI.HeaderToWinner) {
                // 해더 타입일 경우 해시코드를 이용하여 해더 구분
                val itemHash = item.match.hashCode()
                // On a cache miss the new view is stored before it is returned, so later frames
                // for the same match skip inflation.
                val view = headerViewCache[itemHash] ?: getProtoMatchHeaderView(item.match, parent).also {
                    headerViewCache[itemHash] = it  // 캐시에 저장
                }
                return view
            }
        }

        // 헤더가 없는 경우
        return null
    }

    /**
     * Builds a fresh header row from the match; root supplies only the context, and inflation
     * passes no parent, so the view stays detached.
     */
    private fun getProtoMatchHeaderView(item: MainListItem, root: View): View {
        val inflater = LayoutInflater.from(root.context)
        val layoutProtoWinnerHeaderRowBinding = LayoutProtoWinnerHeaderRowBinding.inflate(inflater,null, false)
        layoutProtoWinnerHeaderRowBinding.apply {
            // default
            ivLineFront.setImageResource(R.drawable.ic_line_front_gray)
            ivLineBack.setImageResource(R.drawable.ic_line_back_gray)
            layoutState.setBackgroundResource(R.color.white)
            ivLive.visibility = View.GONE
            tvState.visibility = View.VISIBLE
            upLine.setBackgroundResource(R.color.border_proto_title)
            bottomLine.setBackgroundResource(R.color.border_proto_title)

            // Each state branch overrides only some of the defaults set above. A null state, or a
            // code not listed, keeps every default and leaves tvState with the text declared in
            // the layout.
            item.state?.let {
                when (it) {
                    "a" -> {
                        ivLineFront.setImageResource(R.drawable.ic_line_front_blue)
                        ivLineBack.setImageResource(R.drawable.ic_line_back_blue)
                        upLine.setBackgroundResource(R.color.proto_title_pregame)
                        bottomLine.setBackgroundResource(R.color.proto_title_pregame)

                        tvState.text = R.string.game_before.toResString()
                        tvState.setTextColor(R.color.black.toResColor())
                    }

                    "i" -> {
                        ivLineFront.setImageResource(R.drawable.ic_line_front_red)
                        ivLineBack.setImageResource(R.drawable.ic_line_back_red)
                        upLine.setBackgroundResource(R.color.plus_number_color)
                        bottomLine.setBackgroundResource(R.color.plus_number_color)

                        layoutState.setBackgroundResource(R.color.black)
                        // Only state "i" shows ivLive, puts game_result into the state text, and
                        // switches the state background to black.
                        ivLive.visibility = View.VISIBLE
                        tvState.text = item.game_result
                        tvState.setTextColor(R.color.white.toResColor())
                    }

                    "e" -> {
                        tvState.text = R.string.game_end.toResString()
                        tvState.setTextColor(R.color.border_proto_title.toResColor())
                    }

                    "c" -> {
                        tvState.text = R.string.game_cancel.toResString()
                        tvState.setTextColor(R.color.plus_number_color.toResColor())
                    }

                    "d" -> {
                        tvState.text = R.string.game_delay.toResString()
                        tvState.setTextColor(R.color.plus_number_color.toResColor())
                    }
                }
            }

            // A sports code outside the four listed hides the logo.
            when (item.sports) {
                "sc" -> {
                    ivLogo.setImageResource(R.drawable.icn_listsub_soccer)
                }

                "bk" -> {
                    ivLogo.setImageResource(R.drawable.icn_listsub_basketball)
                }

                "bs" -> {
                    ivLogo.setImageResource(R.drawable.icn_listsub_baseball)
                }

                "vl" -> {
                    ivLogo.setImageResource(R.drawable.icn_listsub_volleyball)
                }

                else -> {
                    ivLogo.toGone()
                }
            }

            // game_date is parsed with the first pattern and rewritten as month.day, a short
            // Korean weekday name and the time.
            val stringDate = CommonUtils.convertDateFormat(
                item.game_date,
                "yyyy-MM-dd HH:mm:ss",
                "MM.dd(EEE) HH:mm",
                Locale.KOREA
            )
            val headerInfo = "${item.league_name} | $stringDate"
            tvLeague.text = headerInfo

            // Only the exact string "Y" shows the highlight; null or any other value hides it.
            tvHighlight.visibility = if (item.highlight == "Y") View.VISIBLE else View.GONE
        }
        // The root is returned unattached and is only ever drawn onto the canvas by this
        // decoration.
        return layoutProtoWinnerHeaderRowBinding.root
    }


    /**
     * 현재 아래에 있는 view가 스티키 헤더인지 아닌지 결정하는 함수
     */
    private fun isHeader(parent: RecyclerView, position: Int): Boolean {
        // position may be NO_POSITION (-1); getOrNull then yields null and the result is false.
        val adapter = parent.adapter
        if (adapter !is ProtoEditCalculateAdapter) return false

        // 아래에 있는 뷰의 position에 해당하는 아이템 가져오기
        val item = adapter.currentList.getOrNull(position) ?: return false

        // 아이템의 타입이 헤더인지 아닌지 확인
        return item is ProtoCalculatorUI.HeaderToWinner
    }


    /**
     * 스티키 헤더를 위로 밀어 올려 그리는 함수
     * -> 스티키 헤더와 아래에 있는 view가 닿을 때
     */
    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // Example: with a 60 px header and the next header's top at 40, the shift is -20, so the
        // pinned header spans -20..40 and its bottom meets the next header. When that top reaches
        // 0 the shift is -60 and the pinned header is fully off screen. save and restore keep the
        // shift from affecting later drawing.
        c.translate(0f, nextHeader.top.toFloat() - currentHeader.height.toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    /**
     * 스티키 헤더를 화면에 그리는 함수
     */
    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        // A zero shift draws the header at the list's own origin, its top-left corner at (0, 0).
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }
}
