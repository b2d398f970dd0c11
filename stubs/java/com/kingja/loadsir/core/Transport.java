// Stand-in for LoadSir (com.kingja.loadsir): lets a caller adjust a state page's view (e.g. its text).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
