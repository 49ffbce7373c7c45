/*
 * Stores a new point name. A null value removes the stored one.
 */
package com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase

import com.zenvitec.buzzad.benefit.core.usercontext.domain.UserContextRepository

class SetPointInfoUseCase(private val repository: UserContextRepository) {
    fun execute(pointName: String?) = repository.setPointName(pointName)
}
