/*
 * The offerwall product kinds; NONE is the only one defined.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

enum class OfwProductType {
    NONE
}
