/*
 * Supplies a fixed return log line that masks the originAppID with asterisks.
 */
package com.zenrovel.pointhome.builder

internal object InitServiceDataReturnLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] initServiceData returning PointHomeServiceData with originAppID='*****'"
    }
}
