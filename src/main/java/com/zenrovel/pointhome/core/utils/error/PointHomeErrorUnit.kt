/*
 * Catalogue of SDK error kinds, each pairing a numeric code with a user-facing Korean message that
 * PointHomeError copies. EXCEPTION and INITIAL_EXCEPTION share code 1000.
 */
package com.zenrovel.pointhome.core.utils.error

public enum class PointHomeErrorUnit(public val code: Int, public val message: String) {
    EXCEPTION(1000, "초기화 중 문제가 발생하였습니다"),
    INVALID_USERKEY(2000, "userKey가 잘못되었습니다."),
    NETWORK_ERROR(9002, "네트워크 연결이 원활하지 않습니다."),
    SERVER_ERROR(5000, "화면을 불러오지 못했습니다. 잠시 후 다시 시도해주세요"),
    IN_MAINTENANCE(5003, "서비스 점검중입니다."),
    NEED_AGREEMENT(4003, "사용자 동의가 필요합니다."),
    INVALID_PARAM(4100, "입력값이 잘못되었습니다."),
    INVALID_VERSION(4000, "지원하지 않는 버전입니다."),
    INITIAL_EXCEPTION(1000, "SDK 초기화가 정상적으로 진행되지 않았습니다.");
}
