/*
 * Holds a nullable list of RecommendToto entries as a response payload.
 */
package com.prinorio.network.respone

data class RecommendTotoData(val toto: List<RecommendToto>?)
