/*
 * No-op navigation callback whose four hooks all ignore the postcard, for callers that must pass a
 * callback but need no result.
 */
package location.route.interceptor

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

class EmptyNavigationCallback : NavigationCallback {
    override fun onFound(postcard: Postcard?) {

    }

    override fun onLost(postcard: Postcard?) {

    }

    override fun onArrival(postcard: Postcard?) {

    }

    override fun onInterrupt(postcard: Postcard?) {

    }
}
