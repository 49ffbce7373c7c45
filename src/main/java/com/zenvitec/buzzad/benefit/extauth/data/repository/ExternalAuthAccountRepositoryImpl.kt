/*
 * Implements the domain account repository by wrapping the datasource Single and mapping each
 * successful GetAccountResponse into ExternalAuthAccount through the mapper. A failed Single keeps
 * its error without mapping.
 */
package com.zenvitec.buzzad.benefit.extauth.data.repository

import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthAccountDatasource
import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountResponse
import com.zenvitec.buzzad.benefit.extauth.data.model.mapper.GetAccountResponseDataMapper
import com.zenvitec.buzzad.benefit.extauth.domain.model.ExternalAuthAccount
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAccountRepository
import io.reactivex.Single

internal class ExternalAuthAccountRepositoryImpl(
    private val datasource: ExternalAuthAccountDatasource
) : ExternalAuthAccountRepository {
    override fun getAccount(): Single<ExternalAuthAccount> {
        return transform(datasource.getAccount())
    }

    /**
     * Nothing runs until the returned Single is subscribed.
     */
    fun transform(account: Single<GetAccountResponse>): Single<ExternalAuthAccount> {
        return account.map(GetAccountResponseDataMapper()::transform)
    }
}
