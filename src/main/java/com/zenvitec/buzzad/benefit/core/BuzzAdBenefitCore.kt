/*
 * Gathers the SDK's shared collaborators in one object. The user profile is not stored here; reads
 * and writes go to AuthManager. Building the object records the current SDK version through
 * VersionContext.
 */
package com.zenvitec.buzzad.benefit.core

import android.content.Context
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.GetUserContextUsecase
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.SetPointInfoUseCase
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.lib.header.HeaderBuilder

/** The SDK's process-wide parts: app id, user profile and session, and the event dispatchers. */
class BuzzAdBenefitCore(
    context: Context,
    @AppId val appId: String,
    val dataStore: DataStore,
    val authManager: AuthManager,
    val versionContext: VersionContext,
    val getUserContextUsecase: GetUserContextUsecase,
    val setPointInfoUseCase: SetPointInfoUseCase,
    val headerBuilder: HeaderBuilder,
    val campaignEventDispatcher: CampaignEventDispatcher,
    val videoEventDispatcher: VideoEventDispatcher,
) {
    /**
     * Only the application context is kept, so holding this object does not keep an Activity
     * alive.
     */
    val applicationContext: Context = context.applicationContext

    var userProfile: UserProfile
        get() = authManager.userProfile
        set(value) {
            authManager.userProfile = value
        }

    init {
        // VersionContext reads the stored version when it is constructed, before this call
        // overwrites it, so its isUpdated still compares against the previous run.
        versionContext.save()
    }
}
