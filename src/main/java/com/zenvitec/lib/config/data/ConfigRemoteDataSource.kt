/*
 * Fetches config from the remote service. The secondary constructor wraps one listConfigs call
 * plus mapping in a worker, and getAllConfig runs that worker and delivers the result on the given
 * scheduler. Only the bulk read is supported; the other operations throw.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.config.api.ConfigServiceApi
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.config.data.worker.ConcurrentOneWorker
import com.zenvitec.lib.config.data.worker.DefaultWorker
import com.zenvitec.lib.config.domain.model.Config
import com.zenvitec.lib.config.domain.model.ConfigRequest
import io.reactivex.Scheduler
import io.reactivex.Single

class ConfigRemoteDataSource internal constructor(
    private val scheduler: Scheduler,
    private val worker: DefaultWorker<Config>
) : ConfigDataSource {

    /**
     * All request fields, including unitId, are fixed here when the source is constructed.
     */
    constructor(
        configServiceApi: ConfigServiceApi,
        scheduler: Scheduler,
        configRequest: ConfigRequest,
        mapper: ConfigMapper
    ) : this(
        scheduler,
        ConcurrentOneWorker({
            BuzzLog.d(
                TAG,
                "Fetch config from remote: appId=" + configRequest.appId + ", unitId=" + configRequest.unitId
            )
            // A null configs list throws a NullPointerException inside the fetch.
            val configs = configServiceApi
                .listConfigs(
                    configRequest.appId,
                    configRequest.unitId,
                    configRequest.ifa
                )
                .configs!!
            mapper.transform(configs)
        })
    )

    override fun getAllConfig(unitId: String): Single<Config> {
        // The unitId argument is unused; the worker always queries the unit given at construction.
        return worker.run().observeOn(scheduler)
    }

    override fun getValue(unitId: String, key: String): String? {
        throw RuntimeException("Get config value for key for remote data source is not implemented.")
    }

    override fun updateConfig(unitId: String, config: Config) {
        throw RuntimeException("Update config for remote data source is not implemented.")
    }

    companion object {
        private const val TAG = "ConfigRemoteDataSource"
    }

}
