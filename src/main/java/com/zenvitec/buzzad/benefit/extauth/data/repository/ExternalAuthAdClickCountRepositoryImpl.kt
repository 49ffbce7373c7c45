/*
 * Passes ad-click count calls straight to the datasource, adding no caching or logic of its own.
 */
package com.zenvitec.buzzad.benefit.extauth.data.repository

import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthAdClickCountDatasource
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAdClickCountRepository

internal class ExternalAuthAdClickCountRepositoryImpl(
    private val datasource: ExternalAuthAdClickCountDatasource,
) : ExternalAuthAdClickCountRepository {

    override fun incrementAdClickCount() {
        datasource.incrementAdClickCount()
    }

    /**
     * Whatever count the datasource stores is returned as is.
     */
    override fun loadAdClickCount(): Long {
        return datasource.loadAdClickCount()
    }
}
