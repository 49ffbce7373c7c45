/*
 * Callback that receives a result code and an optional Intent in onFinish.
 */
package com.prinorio.base.function

import android.content.Intent

interface OnCallBack {
    fun onFinish(resultCode: Int, data: Intent?)
}
