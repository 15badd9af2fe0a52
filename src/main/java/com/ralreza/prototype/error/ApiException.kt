/*
 * Exception that carries a numeric code along with a message that may be null.
 */
package com.ralreza.prototype.error

class ApiException(val code: Int, msg: String?) : Exception(msg)
