/*
 * Hands out user-context use cases that all share one SharedPreferences-backed repository per
 * process. A point name set through one module therefore reaches observers obtained from any
 * other.
 */
package com.zenvitec.buzzad.benefit.core.usercontext.di

import android.content.Context
import com.zenvitec.buzzad.benefit.core.usercontext.domain.UserContextRepository
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.ClearUserContextUseCase
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.GetUserContextUsecase
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.SetPointInfoUseCase

class UserContextModule(context: Context) {
    private val repository = repositoryFor(context)

    /**
     * Each access builds a new use case, but every one of them wraps the same repository.
     */
    val getUserContextUsecase get() = GetUserContextUsecase(repository)
    val setPointInfoUseCase get() = SetPointInfoUseCase(repository)
    val clearUserContextUseCase get() = ClearUserContextUseCase(repository)

    companion object {
        // Guarded by the synchronized repositoryFor, so two modules built at the same moment still
        // share one instance.
        private var shared: UserContextRepository? = null

        /** One repository per process, so every module sees the same user context. */
        @Synchronized
        private fun repositoryFor(context: Context): UserContextRepository = shared
            ?: UserContextRepository(context.applicationContext.getSharedPreferences("buzzad-user-context", Context.MODE_PRIVATE))
                .also { shared = it }
    }
}
