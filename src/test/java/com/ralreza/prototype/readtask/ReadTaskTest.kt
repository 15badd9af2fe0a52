/*
 * Opens ReadTaskActivity under Robolectric and checks that the list shows the stub server's
 * titles, both directly and after retrying from the tips dialog once an earlier request has
 * failed. The request runs on a real background thread, so results are polled with await, which
 * idles the main looper between sleeps.
 */
package com.ralreza.prototype.readtask

import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.support.v4.app.ListFragment
import android.view.View
import com.ralreza.news.longxiakx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class ReadTaskTest {

    /**
     * Stopping after each test frees port 8080 for the next start.
     */
    @After
    fun stopServer() = ApiServer.stop()

    private fun open(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        ReadTaskActivity.start(app, null)
        // start only records the intent, so the activity is built from the intent that the shadow
        // application captured.
        return Robolectric.buildActivity(ReadTaskActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * Makes up to 100 tries 50 ms apart, about 5 seconds in all. Idling the looper each time
     * delivers the posted handler messages, and the first non-null value ends the wait.
     */
    private fun <T> await(get: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * Returns null until the content fragment has an adapter, then copies its items into a list.
     */
    private fun titles(activity: FragmentActivity) = await {
        (activity.supportFragmentManager.findFragmentById(android.R.id.content) as ListFragment).listAdapter
            ?.let { adapter -> List(adapter.count) { adapter.getItem(it) } }
    }

    @Test
    fun listsTheServersReadingTitles() {
        ApiServer.start()
        assertEquals(ApiServer.readingTitles, titles(open()))
    }

    @Test
    fun failureOpensTipsAndRetryLoadsTheList() {
        val activity = open()
        // No server is running yet, so the connection fails and the tips dialog should appear
        // under this tag.
        val tips = await { activity.supportFragmentManager.findFragmentByTag("ReadTaskTipsDialog") }
        // The server must be up before the click, because the retry request is sent at once.
        ApiServer.start()
        tips.view!!.findViewById<View>(R.id.btn1).performClick()
        assertEquals(ApiServer.readingTitles, titles(activity))
    }
}
