package app.base.callback;

import com.kingja.loadsir.callback.Callback;
import com.taldabex.base.R;

/**
 * LoadSir state page: the load-failed page; a tap reloads.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_error;
    }
}
