/*
 * Builds the userKeyChange log line reporting the given migration check result as true or false.
 */
package com.zenrovel.pointhome.builder

internal class MigrationResultLog(private val result:Boolean) : () -> String {
    override fun invoke(): String {
        return buildString {
            append("[PointHomeService] userKeyChange:: CheckMigrationResult: $result")
        }
    }
}
