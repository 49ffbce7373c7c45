package com.zenrovel.cashblock.domain.support.utility

import com.zenrovel.cashblock.domain.basement.block.BlockInspection

/**
 * The server's last maintenance notice (503/504 answers), or null once a call got through it.
 */
internal object InspectionUtility {
    @Volatile
    var inspection: BlockInspection? = null
        private set

    fun updateInspection(inspection: BlockInspection?) {
        this.inspection = inspection
    }
}
