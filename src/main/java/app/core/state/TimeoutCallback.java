package app.core.state;

import com.kingja.loadsir.callback.Callback;
import com.taldabex.base.R;

/**
 * LoadSir state page: the timed-out page; a tap reloads.
 */
public class TimeoutCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_timeout;
    }
}
