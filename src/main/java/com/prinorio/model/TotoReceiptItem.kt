package com.prinorio.model

/**
 * DRAW, ONE and FIVE all share state 2, so state alone can't identify an entry.
 */
enum class TotoReceiptItem(val state: Int) {
    /** 전체 승리 */
    WIN(4),
    /** 일부 승리 */
    DRAW(2),
    /** 전체 패배 */
    LOSE(1),
    /** Empty 상태 */
    EMPTY(0),
    /** 승부식 Empty 상태 */
    ONE(2),
    /** 오버언더 Empty 상태 */
    FIVE(2),
}
