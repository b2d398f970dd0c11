package app.core.state;

import com.kingja.loadsir.callback.Callback;
import com.taldabex.base.R;

/**
 * LoadSir state page: the no-network page; a tap reloads.
 */
public class NoNetworkCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_no_network;
    }
}
