/*
 * Generic permission that uses the base granted-state check.
 */
package com.zenvitec.permission.internal.data.model

class RuntimePermission(
    override val manifestPermission: String,
) : Permission()
