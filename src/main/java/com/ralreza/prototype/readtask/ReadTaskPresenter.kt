/*
 * Fetches reading items over the network and hands the result to the attached view through a
 * message handler. getItems issues the request, and GetItemsCallback posts either the parsed list
 * or an exception under one message id. handleMessage unpacks that message for the view. attach
 * must run first, so that the view is set and the presenter is registered with the handler.
 */
package com.ralreza.prototype.readtask

import android.os.Message
import com.google.protobuf.InvalidProtocolBufferException
import com.ralreza.library.base.YHandler
import com.ralreza.prototype.data.proto.ReadTaskProto
import com.ralreza.prototype.error.ApiException
import com.ralreza.prototype.network.NetCallback
import com.ralreza.prototype.network.NetModel

class ReadTaskPresenter(val netModel: NetModel, val handler: YHandler) : ReadTaskContact.Presenter {

    private var view: ReadTaskContact.View? = null

    override fun attach(view: ReadTaskContact.View) {
        this.view = view

        handler.addListener(this)
    }

    override fun detach() {
        handler.removeAll()
    }

    override fun getItems() {
        netModel.request("reading/getItems", null, GetItemsCallback())
    }

    /**
     * An Exception in msg.obj is checked first; otherwise a List is forwarded, and any other
     * object is ignored.
     */
    override fun handleMessage(msg: Message) {
        view?.let { vi ->
            when (msg.what) {
                GetItems -> {
                    (msg.obj as? Exception)?.let { e ->
                        vi.onItems(null, e)
                    } ?: run {
                        (msg.obj as? List<*>)?.let { items ->
                            vi.onItems(items as List<ReadTaskProto.ReadingItem>, null)
                        }
                    }
                }
            }
        }
    }

    inner class GetItemsCallback : NetCallback {
        @Throws(InvalidProtocolBufferException::class)
        override fun onSuccess(code: Int, msg: String?, data: ByteArray?, cacheKey: String?) {
            // Only code 1 counts as success; any other code is wrapped in an ApiException and sent
            // through the same failure path.
            if (code == 1) {
                // parseFrom can throw InvalidProtocolBufferException, which is declared above
                // instead of being caught here.
                val itemsList = ReadTaskProto.ReadingItem.ReadingItemList.parseFrom(data)
                handler.sendMessage(GetItems, itemsList.itemsList)
            } else {
                onFailure(ApiException(code, msg))
            }
        }

        override fun onFailure(e: Exception) {
            handler.sendMessage(GetItems, e)
        }
    }

    companion object {
        private const val GetItems = 1
    }
}
