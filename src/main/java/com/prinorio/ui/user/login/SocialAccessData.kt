package com.prinorio.ui.user.login

data class SocialAccessData(val type: String, val token: String) {

    init {
        validate(type, "type")
        validate(token, "token")
    }

    /**
     * 입력된 값의 유호성 보장
     * - 값의 객채이므로 초기화시 시점 검사 필요
     */
    private fun validate(value: String, fieldName: String) {
        // Only zero-length values fail; whitespace passes. Failure throws
        // IllegalArgumentException.
        require(value.isNotEmpty()) { "Can't save SocialAccessData $value : empty $fieldName" }
    }
}
