/*
 * Carries one attendance text value, which is empty when none is given.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class MissionSetting(
    val attendance: String = ""
)
