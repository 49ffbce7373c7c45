/*
 * Converts between domain model values and the ad library's strings and types, and both services
 * use it.
 */
package com.zenvitec.lib.covi.internal.covi.service

import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.model.VideoAdInvalidParameterException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdNoFillException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdUnknownException
import kr.co.dorlaro.coviad.vast.model.e
import kr.co.dorlaro.coviad.vast.model.f

class Mapper {
    /**
     * These when expressions over enums have no else branch, so a new AutoPlay or Gender constant
     * will not compile until it is mapped here.
     */
    fun map(autoPlay: AutoPlay): String {
        return when(autoPlay) {
            AutoPlay.DISABLED, AutoPlay.ON_WIFI -> "ctp"
            AutoPlay.ENABLED -> "atp"
        }
    }

    fun map(gender: LoadVideoAdParams.Gender): String {
        return when(gender) {
            LoadVideoAdParams.Gender.MALE -> "M"
            LoadVideoAdParams.Gender.FEMALE -> "F"
        }
    }

    fun map(vastAd: e): VideoAd {
        return vastAd.f.let {
            VideoAd(
                title = it.c,
                cta = it.f,
                description = it.j,
                url = it.a
            )
        }
    }

    /**
     * The message always has the form code: text. E001 to E004 become an invalid-parameter
     * exception and E100 a no-fill exception. Any other code, including one that is not
     * recognized, becomes the unknown exception.
     */
    fun map(adError: f): Throwable {
        val errorMessage = "${adError.a}: ${adError.b}"
        return when(adError.a) {
            "E001", "E002", "E003", "E004" -> VideoAdInvalidParameterException(errorMessage)
            "E100" -> VideoAdNoFillException(errorMessage)
            else -> VideoAdUnknownException(errorMessage)
        }
    }
}
