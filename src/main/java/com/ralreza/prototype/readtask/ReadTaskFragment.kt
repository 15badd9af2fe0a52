/*
 * Shows reading-task titles as a simple list. Once the activity exists, the fragment builds a
 * presenter over the API URL and a main-thread handler, attaches itself and requests items.
 * Results arrive in onItems, and a failure opens a tips dialog whose btn1 repeats the request. The
 * presenter is detached when the view is destroyed.
 */
package com.ralreza.prototype.readtask

import android.os.Bundle
import android.support.v4.app.ListFragment
import android.widget.ArrayAdapter
import com.ralreza.library.base.YHandler
import com.ralreza.news.longxiakx.R
import com.ralreza.prototype.data.proto.ReadTaskProto
import com.ralreza.prototype.data.proto.RouteProto
import com.ralreza.prototype.network.NetModel

class ReadTaskFragment : ListFragment(), ReadTaskContact.View {

    private lateinit var presenter: ReadTaskContact.Presenter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter is created here, so onDestroyView relies on this method having run first.
        presenter = ReadTaskPresenter(NetModel(getString(R.string.api_url)), YHandler())
        presenter.attach(this)
        presenter.getItems()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onItems(items: List<ReadTaskProto.ReadingItem>?, exception: Exception?) {
        // Non-null items replace the adapter with their titles, and null items leave the current
        // list alone.
        items?.let { listAdapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, it.map { item -> item.title }) }
        // Items and exception are checked separately, so a call carrying both does both things.
        // Only a click on btn1 retries.
        exception?.let { ReadTaskTipsDialog.show(fragmentManager) { v -> if (v.id == R.id.btn1) presenter.getItems() } }
    }

    companion object {
        fun newInstance(route: RouteProto.Route?) = ReadTaskFragment()
    }
}
