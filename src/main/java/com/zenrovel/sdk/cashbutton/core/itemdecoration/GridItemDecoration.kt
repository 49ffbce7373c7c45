package com.zenrovel.sdk.cashbutton.core.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class GridItemDecoration(
    private val spanCount: Int,      // 가로 아이템 수
    private val spacing: Int,        // 여백 사이즈 값
    private val includeEdge: Boolean, // 테두리에 여백을 적용할지 여부
    private val headerNum: Int       // 헤더의 수
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Positions below headerNum turn negative. So does RecyclerView.NO_POSITION (-1), so a
        // detached view also gets zero offsets.
        val position = parent.getChildAdapterPosition(view) - headerNum // 현재 아이템의 위치 헤더 개수만큼 뺀 값

        if (position >= 0) { // 헤더가 아닌 경우만 처리
            val column = position % spanCount // 현재 아이템의 열 위치

            if (includeEdge) { // 여백을 테두리에 설정한 경우
                // Example with spanCount 3 and spacing 12: columns get left/right 12/4, 8/8 and
                // 4/12, so every gap and both edges come to 12. Integer division can drop a pixel
                // when spacing isn't divisible by spanCount.
                outRect.left = spacing - column * spacing / spanCount // 왼쪽 여백
                outRect.right = (column + 1) * spacing / spanCount // 오른쪽 여백
                if (position < spanCount) { // 첫 번째 행에만 위쪽 여백 추가
                    outRect.top = spacing
                }
                outRect.bottom = spacing // 아래쪽 여백 추가
            } else { // 여백을 테두리에 설정하지 않은 경우
                // With spanCount 3 and spacing 12: columns get 0/8, 4/4 and 8/0, so the outer
                // edges stay flush and inner gaps total 12.
                outRect.left = column * spacing / spanCount // 왼쪽 여백
                outRect.right = spacing - (column + 1) * spacing / spanCount // 오른쪽 여백
                if (position >= spanCount) { // 첫 번째 행 이후부터는 위쪽 여백만 추가
                    outRect.top = spacing
                }
            }
        } else {
            // 헤더의 경우 여백을 주지 않음
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
