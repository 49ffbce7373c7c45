/*
 * Declares the single intro request, which takes an isFromAdFree flag and yields one
 * IntroResponse.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.intro.IntroResponse
import io.reactivex.Single

interface IntroRemoteDataSource {

    fun getIntro(
        isFromAdFree: Boolean
    ): Single<IntroResponse>

}
