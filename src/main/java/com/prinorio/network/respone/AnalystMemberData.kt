/*
 * Holds a nullable list of Analyst entries.
 */
package com.prinorio.network.respone

data class AnalystMemberData(
    val list : List<Analyst>?
)
