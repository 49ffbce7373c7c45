/*
 * A wrapper holding one nullable, reassignable IntegrationLoginMember in member.
 */
package com.prinorio.network.respone.user

data class IntegrationLoginData(
    var member: IntegrationLoginMember?
)
