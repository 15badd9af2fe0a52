/*
 * Opens a connection to baseUrl plus the API path and query on a new thread for each call. It
 * reads the whole response body and reports to the callback on that same background thread, not
 * the main one.
 */
package com.ralreza.prototype.network

import java.net.HttpURLConnection
import java.net.URL

class NetModel(private val baseUrl: String) {

    fun request(api: String, params: String?, callback: NetCallback) {
        Thread {
            try {
                val connection = URL(baseUrl + api + "?" + (params ?: "")).openConnection() as HttpURLConnection
                val data = connection.inputStream.use { it.readBytes() }
                // A missing or non-numeric "code" header throws, and that lands in onFailure. The
                // cacheKey is always null here.
                callback.onSuccess(connection.getHeaderField("code").toInt(), connection.getHeaderField("msg"), data, null)
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }.start()
    }
}
