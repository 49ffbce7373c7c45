/*
 * The states an offerwall journey can take; NONE is the only one defined.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

enum class OfwJourneyStateType {
    NONE
}
