/*
 * List fragment whose factory ignores both arguments and returns a new, empty instance with no
 * arguments set.
 */
package com.ralreza.prototype.hongbaolist

import android.support.v4.app.ListFragment
import com.ralreza.prototype.data.proto.RouteProto
import java.io.Serializable

class HongBaoListFragment : ListFragment() {

    companion object {
        fun newInstance(route: RouteProto.Route?, group: Serializable?) = HongBaoListFragment()
    }
}
