/*
 * Holds one message string, empty by default, as a plain class rather than a data class.
 */
package com.zenrovel.cashblock.domain.model.support.entity

class RewardContactRequireMessageData(
    val requireMessage: String = ""
) {
}
