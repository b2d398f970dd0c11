// Stand-in for AndroidX Navigation (androidx.navigation, served only from Google's Maven): the navigator whose destinations are activities.
package androidx.navigation;

import android.content.ComponentName;
import android.content.Context;

public class ActivityNavigator extends Navigator<ActivityNavigator.Destination> {
    /**
     * The context is ignored in this stub, whereas AndroidX's ActivityNavigator keeps it to start
     * activities.
     */
    public ActivityNavigator(Context context) {
    }

    @Override
    public Destination createDestination() {
        return new Destination(this);
    }

    public static class Destination extends NavDestination {
        private ComponentName component;

        public Destination(Navigator<? extends Destination> activityNavigator) {
            super(activityNavigator);
        }

        public Destination setComponentName(ComponentName name) {
            this.component = name;
            return this;
        }

        public ComponentName getComponent() {
            return component;
        }
    }
}
