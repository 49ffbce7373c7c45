/*
 * Copies the authorization-state response field by field into the domain
 * AccountAuthorizationState, so data-layer JSON types do not reach the domain layer. It has no
 * state and renames nothing.
 */
package com.zenvitec.buzzad.benefit.extauth.data.model.mapper

import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountAuthorizationStateResponse
import com.zenvitec.buzzad.benefit.extauth.domain.model.AccountAuthorizationState

internal class GetAccountAuthorizationStateResponseDataMapper {
    /**
     * A null message stays null.
     */
    fun transform(accountAuthorizationStateResponse: GetAccountAuthorizationStateResponse): AccountAuthorizationState {
        return AccountAuthorizationState(
            success = accountAuthorizationStateResponse.success,
            message = accountAuthorizationStateResponse.message,
        )
    }
}
