/*
 * Builds a multi-line log showing the account's stored user key beside the given one; trimMargin
 * strips each pipe prefix and drops the blank first and last lines.
 */
package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.repository.PrefRepository

internal class UserKeyChangedLog(private val account:PrefRepository.Account, private val userKey:String) : () -> String {
    override fun invoke(): String {
        return """
            |[PointHomeService] userKeyChange : Channelling UserKey is Changed.
                    |Before UserKey : ${account.userKey}
                    |Params UserKey : $userKey
                    
        """.trimMargin()
    }
}
