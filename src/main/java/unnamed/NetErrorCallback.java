package unnamed;

import com.kingja.loadsir.callback.Callback;
import com.taldabex.base.R;

/**
 * LoadSir state page: the network-error page; a tap reloads.
 */
public class NetErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_net_error;
    }
}
