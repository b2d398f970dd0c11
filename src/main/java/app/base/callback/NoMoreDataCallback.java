package app.base.callback;

import com.kingja.loadsir.callback.Callback;
import com.taldabex.base.R;

/**
 * LoadSir state page: the no-more-data page.
 */
public class NoMoreDataCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_no_more_data;
    }
}
