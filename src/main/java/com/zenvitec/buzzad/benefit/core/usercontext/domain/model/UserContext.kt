package com.zenvitec.buzzad.benefit.core.usercontext.domain.model

/** What the SDK keeps about the user between requests: the point unit name and the opt-out flag. */
data class UserContext(
    val pointName: String?,
    val isOptOut: Boolean,
)
