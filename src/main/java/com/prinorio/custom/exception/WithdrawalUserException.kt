/*
 * Unchecked exception that carries just a nullable message, passed to RuntimeException and exposed
 * through message.
 */
package com.prinorio.custom.exception

class WithdrawalUserException(
    override val message: String?
) : RuntimeException(message)
