/*
 * Reports one network request either as success, with its code, message, body and cache key, or as
 * failure.
 */
package com.ralreza.prototype.network

interface NetCallback {
    fun onSuccess(code: Int, msg: String?, data: ByteArray?, cacheKey: String?)
    fun onFailure(e: Exception)
}
