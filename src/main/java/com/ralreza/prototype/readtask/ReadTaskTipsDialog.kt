/*
 * Shows a tips dialog whose two buttons both report to a single caller-supplied callback. The show
 * helper stores the callback before displaying the dialog under a fixed tag. Each click passes the
 * clicked view, so the caller can tell the buttons apart by id, and then the dialog closes.
 */
package com.ralreza.prototype.readtask

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import com.ralreza.news.longxiakx.R
import com.ralreza.prototype.ui.base.BaseDialog

class ReadTaskTipsDialog : BaseDialog(), View.OnClickListener {
    /**
     * This is only set by show; a dialog created another way has no callback, so clicks just
     * dismiss it.
     */
    private var listener: ((View) -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_read_task_tips
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn1).setOnClickListener(this)
        view.findViewById<View>(R.id.btn2).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        listener?.invoke(v)
        // The dialog is dismissed after the callback runs, whichever button was pressed.
        dismiss()
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, listener: (View) -> Unit) {
            val dialog = ReadTaskTipsDialog().also {
                it.listener = listener
            }
            dialog.show(fragmentManager, "ReadTaskTipsDialog")
        }
    }
}
