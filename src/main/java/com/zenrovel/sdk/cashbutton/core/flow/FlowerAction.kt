package com.zenrovel.sdk.cashbutton.core.flow

/**
 * Each entry carries a fixed numeric code, and every code listed is distinct, so a code matches at
 * most one entry. The codes skip values such as 100207, so they cannot be derived from the
 * declaration order.
 */
enum class FlowerAction(val code: Int) {
    /**
     * The 9001xx codes sit apart from the 100xxx range used by all other entries.
     */
    ACTION_NAME_INSPECTION(code = 900101),
    ACTION_NAME_FORBIDDEN(code = 900102),

    ACTION_NAME_CONFIG_UPDATE(code = 100101),

    /**
     * 보유한 캐시가 변경 되었을 때 발송
     */
    ACTION_NAME_CASH_UPDATE(code = 100201),

    /**
     * 보유한 코인이 변경 되었을 때 발송
     * 사이트에 따라서 유효성이 상이함
     */
    ACTION_NAME_COIN_UPDATE(code = 100202),

    /**
     * 티켓 수량이 변경 되었을 때 발송
     */
    ACTION_NAME_TICKET_QUANTITY(code = 100203),

    /**
     * 티켓의 조건이 변경 되었을 때 발송
     * 변경된 조건은 액션 데이터를 기반으로 진행
     */
    ACTION_NAME_TICKET_CONDITION(code = 100204),

    /**
     * 리워드 비디오 티켓의 조건이 변경 되었을 때 발송
     * 사이트에 따라 유효성이 상이하며 변경된 조건은 액션 데이터를 기반으로 진행
     */
    ACTION_NAME_RV_TICKET_CONDITION(code = 100205),

    /**
     * 캐시박스의 상태가 변경 되었을 때 발송
     * 사이트에 따라 유효성이 상이함
     */
    ACTION_NAME_CASH_BOX_AVAILABLE(code = 100206),
    ACTION_NAME_POP_POP_BOX_AVAILABLE(code = 100207),
    ACTION_NAME_CASH_POP_TOTAL_REWARD(code = 100209),

    /**
     * 출석박스의 상태가 변경 되었을 때 발송
     * 사이트에 따라 유효성이 상이함, 변경된 조건은 액션 데이터를 기반으로 진행
     */
    ACTION_NAME_ATTENDANCE_BOX_AVAILABLE(code = 100208),
    ACTION_NAME_SIGN_UP(code = 100301),
    ACTION_NAME_PROFILE_UPDATE(code = 100302),
    ACTION_NAME_WITHDRAW(code = 100303),
    ACTION_NAME_UNAUTHORIZED(code = 100304),
    ACTION_NAME_NEED_PHONE_VERIFICATION(code = 100305),
    ACTION_NAME_OFFERWALL_LIST_UPDATE(code = 100401),
    ACTION_NAME_MENU_ON_MARK(code = 100402),
    ACTION_NAME_NOTIFY_TIPS(code = 100501),
    ACTION_NAME_ATTENDANCE_BOX_SHOW_TIPS(code = 100504),
    ACTION_NAME_EXCHANGE_EVENT_COMPLETED(code = 100600),
    ACTION_NAME_CASH_BUTTON_DISMISS(code = 100901),
    ACTION_NAME_ATTENDANCE_GUIDE_DISMISS(code = 101001),
    ACTION_NAME_ACTIVITY_LIFECYCLE(code = 102002),
    ACTION_NAME_POST_APP_PAUSED(code = 102003),
}
