/*
 * Decodes an optional route when the activity is created and offers a helper that adds a fragment
 * filling the content area.
 */
package com.ralreza.prototype.ui.base

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.ralreza.prototype.data.proto.RouteProto

open class BaseActivity : FragmentActivity() {

    protected var route: RouteProto.Route? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves route null, and bytes that are not a valid route make parseFrom
        // throw during onCreate.
        route = intent.getByteArrayExtra("arg_base_route")?.let { RouteProto.Route.parseFrom(it) }
    }

    fun addFragment(fragment: Fragment) {
        // commit schedules the transaction, so the fragment is attached on a later main-loop pass.
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
    }
}
