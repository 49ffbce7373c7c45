/*
 * Unchecked exception whose only state is a nullable message, exposed through the overridden
 * message property.
 */
package com.prinorio.custom.exception

class ReLoginException(override val message: String?) : RuntimeException(message)
