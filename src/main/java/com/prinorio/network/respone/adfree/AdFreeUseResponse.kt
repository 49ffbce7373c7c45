/*
 * Nullable payload holding an ad-free use flag and an end time.
 */
package com.prinorio.network.respone.adfree

import com.prinorio.network.respone.BaseResponse

data class AdFreeUseResponse(val data: Data?) : BaseResponse() {

    /**
     * endTime multiplies end_time by 1000, so 5 becomes 5000.
     */
    data class Data(var use: Boolean, var end_time: Long = 0L) {
        // end_time in milliseconds
        val endTime
            get() = end_time * 1000
    }

}
