/*
 * Single-method callback that hands its implementer a boolean isDelete flag together with an Int
 * position.
 */
package com.prinorio.custom.listener

interface OnConfirmListener {

    fun onConfirm(isDelete: Boolean, position: Int)

}
