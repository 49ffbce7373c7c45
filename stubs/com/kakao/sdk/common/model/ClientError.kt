// Stand-in for the Kakao SDK's ClientError: the error a stand-in call reports.
package com.kakao.sdk.common.model

enum class ClientErrorCause { Cancelled, NotSupported }

class ClientError(val reason: ClientErrorCause, override val message: String? = null) : RuntimeException(message)
