/*
 * Binds the shared snackbar logic to the NAVERPAY provider. The login checks compare the current
 * provider id against NAVERPAY's providerName, and the point history URL is a fixed string.
 */
package com.zenvitec.buzzad.benefit.extauth.provider.naverpay

import android.content.Context
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import com.zenvitec.buzzad.benefit.extauth.provider.BuzzAdBenefitExternalAuthProvider
import com.zenvitec.buzzad.benefit.extauth.provider.SnackBarManager

internal class NaverpaySnackBarManager(
    context: Context, 
    currentProviderUseCase: LoadExternalAuthCurrentProviderUseCase, 
    accountIdUseCase: LoadExternalAuthAccountIdUseCase
) : 
    SnackBarManager(context, currentProviderUseCase, accountIdUseCase) {


    override fun getPointHistoryUrl(): String {
        return "https://m.pay.naver.com/o/point?tabMenu=POINT_TOTAL"
    }

    /**
     * Must equal the id from the current-provider use case, or this manager records no messages.
     */
    override fun getProviderName(): String {
        return BuzzAdBenefitExternalAuthProvider.NAVERPAY.providerName
    }
}
