package com.prinorio.model

import com.prinorio.network.respone.cheer.MemberCheerInfo

/**
 * Footer carries no cheer; one shared instance serves every list.
 */
sealed class CheerHistoryUI{
    // 커뮤니티 응원 목록
    class Community(val cheer: MemberCheerInfo): CheerHistoryUI()
    // 기본 응원 목록
    class Basic(val cheer: MemberCheerInfo): CheerHistoryUI()
    // 빈 하단 뷰
    object Footer: CheerHistoryUI()
}
