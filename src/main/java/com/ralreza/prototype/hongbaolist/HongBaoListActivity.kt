/*
 * Hosts the HongBao list screen: start packs a group, and an optional route, into the launching
 * intent as byte arrays, and onCreate passes the group extra and route to a new
 * HongBaoListFragment.
 */
package com.ralreza.prototype.hongbaolist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralreza.prototype.data.proto.HongBaoProto
import com.ralreza.prototype.data.proto.RouteProto
import com.ralreza.prototype.ui.base.BaseActivity

class HongBaoListActivity : BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on a fresh start, not when state is being restored.
        if(savedInstanceState == null) {
            addFragment(HongBaoListFragment.newInstance(route, intent.getSerializableExtra("arg_hongbao_group")))
        }
    }

    companion object {

        fun start(context: Context, route: RouteProto.Route?, group: HongBaoProto.HongBaoGroup) {
            val intent = Intent(context, HongBaoListActivity::class.java)
            intent.putExtra("arg_hongbao_group", group.toByteArray())

            // With a null route the route extra stays unset.
            route?.let { intent.putExtra("arg_base_route", it.toByteArray()) }

            context.startActivity(intent)
        }
    }
}
