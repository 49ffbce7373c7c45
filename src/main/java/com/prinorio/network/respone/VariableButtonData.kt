/*
 * Holds a nullable, read-only list of ButtonInfo entries for variable buttons.
 */
package com.prinorio.network.respone

data class VariableButtonData(
    val list: List<ButtonInfo>?
)
