/*
 * Hosts the reading-task screen. The static start method packs an optional protobuf route into the
 * launch intent, and onCreate then adds a ReadTaskFragment built from the route field inherited
 * from BaseActivity.
 */
package com.ralreza.prototype.readtask

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralreza.prototype.data.proto.RouteProto
import com.ralreza.prototype.ui.base.BaseActivity

class ReadTaskActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh launch; after recreation the restored fragment is
        // reused, so it is not added twice.
        if (savedInstanceState == null) {
            // route is inherited from BaseActivity
            addFragment(ReadTaskFragment.newInstance(route))
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, route: RouteProto.Route?) {
            val intent = Intent(context, ReadTaskActivity::class.java)
            route?.let {
                // The route travels as serialized protobuf bytes under this key; a null route adds
                // no extra.
                intent.putExtra("arg_base_route", it.toByteArray())
            }
            context?.startActivity(intent)
        }
    }
}
