package com.taldabex.property.login;

import com.blankj.utilcode.util.Utils;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * AppTestBase, plus the host's part the log-in screens need: on a device there is one Application a process, but
 * Robolectric makes a new one for each test while UtilCode keeps the first it saw (and the activities it tracked
 * there), so "start this screen from the top activity" would go to a test that is over. Point UtilCode at this
 * test's Application.
 */
public abstract class LoginTestBase extends AppTestBase {

    @Before
    public void utilCodeOnThisApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }
}
