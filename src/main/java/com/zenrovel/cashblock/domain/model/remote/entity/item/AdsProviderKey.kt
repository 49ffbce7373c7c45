/*
 * Holds numeric ad-provider codes in a nested record whose fields all default to zero.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

public data class AdsProviderKey(
    val mezzoMedia: MezzoMedia = MezzoMedia()
) {
    public data class MezzoMedia(
        val mediaCode: Int = 0,
        val publisherCode: Int = 0,
        val rewardPID: Int = 0
    )
}
