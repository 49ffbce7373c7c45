package com.prinorio.custom.adapter

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.TotoGameUI

/**
 * Rows match by type and ids. Contents compare only scores, state and game_result.
 */
internal class MainListItemDiff(
    private val oldItems: List<TotoGameUI>,
    private val newItems: List<TotoGameUI>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size
    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Check SalePeriod
        if (oldItems[oldItemPosition] is TotoGameUI.SalePeriod &&
            newItems[newItemPosition] is TotoGameUI.SalePeriod) {
            // Any two SalePeriod rows count as the same item whatever their dates. Date changes
            // are caught in areContentsTheSame.
            return true // SalePeriod 항목은 간단히 비교
        }
        // Check ProtoUI
        if (oldItems[oldItemPosition] is TotoGameUI.ProtoUI &&
            newItems[newItemPosition] is TotoGameUI.ProtoUI) {
            val o = (oldItems[oldItemPosition] as TotoGameUI.ProtoUI).item
            val n = (newItems[newItemPosition] as TotoGameUI.ProtoUI).item
            // A game is identified by schedule_info_seq and game_no together.
            return o.schedule_info_seq == n.schedule_info_seq && o.game_no == n.game_no
        }
        return false // 그 외의 경우는 다른 항목으로 처리
    }

    /**
     * DiffUtil only calls this for pairs that areItemsTheSame matched, so both items share a type
     * here.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Check SalePeriod
        if (oldItems[oldItemPosition] is TotoGameUI.SalePeriod &&
            newItems[newItemPosition] is TotoGameUI.SalePeriod) {
            val o = (oldItems[oldItemPosition] as TotoGameUI.SalePeriod).responseData
            val n = (newItems[newItemPosition] as TotoGameUI.SalePeriod).responseData
            return o?.s_date == n?.s_date && o?.e_date == n?.e_date
        }
        // Check ProtoUI
        if (oldItems[oldItemPosition] is TotoGameUI.ProtoUI &&
            newItems[newItemPosition] is TotoGameUI.ProtoUI) {
            val o = (oldItems[oldItemPosition] as TotoGameUI.ProtoUI).item
            val n = (newItems[newItemPosition] as TotoGameUI.ProtoUI).item

            // 홈팀 점수 변경 확인
            if (o.home_score != n.home_score) {
                // Side effect: the flag is set on the new item and never cleared here. When both
                // scores change, both flags are set before this returns.
                n.isHomeScoreChanged = true // 점수가 변경되었음을 표시
                if (o.away_score != n.away_score) n.isAwayScoreChanged = true
                return false
            }

            if (o.away_score != n.away_score) {
                n.isAwayScoreChanged = true // 점수가 변경되었음을 표시
                return false
            }

            if (o.state != n.state) return false // 상태값이 변경되면 false 반환
            if (o.game_result != n.game_result) return false // 결과값이 변경되면 false 반환

            // Changes to any other field do not trigger a rebind.
            return true // 그 외에는 변경 사항이 없는 값들로 판단
        }
        return false // 그 외의 경우는 다른 내용으로 처리
    }
}
