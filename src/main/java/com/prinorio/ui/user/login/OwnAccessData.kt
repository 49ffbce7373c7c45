/*
 * Holds the id and password for own-account login, trimmed once at construction, and compares,
 * hashes and validates only the trimmed values.
 */
package com.prinorio.ui.user.login

class OwnAccessData(id : String, password: String) {

    /**
     * Trims every character at or below a space, control characters included. For example, " ab\t"
     * becomes "ab", and "   " becomes empty, so validateId returns false.
     */
    private val trimId = id.trim { it <= ' ' }
    private val trimPassword = password.trim { it <= ' ' }

    override fun equals(other: Any?): Boolean =
        if (other is OwnAccessData) {
            trimId == other.trimId && trimPassword == other.trimPassword
        } else {
            false
        }

    override fun hashCode(): Int {
        var result: Int = trimId.hashCode()
        result = 31 * result + trimPassword.hashCode()

        return result
    }

    override fun toString(): String = "Own Access Data (id = $trimId, password = $trimPassword)"

    val id: String
        get() = trimId

    val password: String
        get() = trimPassword

    fun validateId(): Boolean = trimId.isNotEmpty()

    fun validatePassword(): Boolean = trimPassword.isNotEmpty()
}
