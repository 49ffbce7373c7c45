/*
 * Holds an optional from/to time window plus a required message and link.
 */
package com.zenrovel.cashblock.domain.basement.block

import org.joda.time.DateTime

data class BlockInspection(
    val fromDateTime: DateTime? = null,
    val toDateTime: DateTime? = null,
    val message: String,
    val link: String
)
