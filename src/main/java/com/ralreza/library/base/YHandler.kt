/*
 * Delivers messages on the main thread and hands each one to every registered listener, in the
 * order they were added. Listeners stay registered until removeAll clears all of them.
 */
package com.ralreza.library.base

import android.os.Handler
import android.os.Looper
import android.os.Message

class YHandler : Handler(Looper.getMainLooper()) {

    interface Listener {
        fun handleMessage(msg: Message)
    }

    private val listeners = ArrayList<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeAll() {
        listeners.clear()
    }

    fun sendMessage(what: Int, obj: Any) {
        sendMessage(obtainMessage(what, obj))
    }

    /**
     * Runs on the main looper. A listener list that is still empty drops the message.
     */
    override fun handleMessage(msg: Message) {
        listeners.forEach { it.handleMessage(msg) }
    }
}
