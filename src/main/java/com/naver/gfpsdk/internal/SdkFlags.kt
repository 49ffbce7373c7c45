/*
 * Declares the SDK's persisted flag keys and their NasFlag definitions, each built with the key, a
 * default value and two further integer arguments passed to NasFlag.of.
 */
package com.naver.gfpsdk.internal

import com.naver.ads.persistence.NasFlag
import kotlin.jvm.JvmField

internal object SdkFlags {
    /**
     * Every key shares the com.naver.gfpsdk prefix and is reused by the matching flag below.
     */
    const val AUTO_INIT_KEY = "com.naver.gfpsdk.AUTO_INIT"
    const val PUBLISHER_CD_KEY = "com.naver.gfpsdk.PUBLISHER_CD"
    const val SERVICE_CD_KEY = "com.naver.gfpsdk.SERVICE_CD"
    const val NELO_TEXT_TOKEN_KEY = "com.naver.gfpsdk.NELO_TEXT_TOKEN"
    const val CRASH_DETECTOR_ENABLED_KEY = "com.naver.gfpsdk.CRASH_DETECTOR_ENABLED"

    @JvmField
    val AUTO_INIT_FLAG = NasFlag.of(AUTO_INIT_KEY, true, 1, -1)

    @JvmField
    val PUBLISHER_CD_FLAG = NasFlag.of(PUBLISHER_CD_KEY, "", 1, -1)

    @JvmField
    val SERVICE_CD_FLAG = NasFlag.of(SERVICE_CD_KEY, "", 1, -1)

    @JvmField
    val NELO_TEXT_TOKEN_FLAG = NasFlag.of(
        NELO_TEXT_TOKEN_KEY,
        "YOUR_NELO_TEXT_TOKEN",
        1,
        -1
    )

    /**
     * Unlike the other flags, this one passes 4 instead of 1 as the third argument.
     */
    @JvmField
    val CRASH_DETECTOR_ENABLED_FLAG =
        NasFlag.of(CRASH_DETECTOR_ENABLED_KEY, true, 4, -1)
}
