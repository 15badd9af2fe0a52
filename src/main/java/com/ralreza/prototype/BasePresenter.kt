/*
 * A presenter is attached to a view and later detached, and it also receives messages from
 * YHandler.
 */
package com.ralreza.prototype

import com.ralreza.library.base.YHandler

interface BasePresenter<V> : YHandler.Listener {
    fun attach(view: V)
    fun detach()
}
