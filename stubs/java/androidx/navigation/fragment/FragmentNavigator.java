// Stand-in for AndroidX Navigation (androidx.navigation, served only from Google's Maven): the navigator whose destinations are fragments.
package androidx.navigation.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

public class FragmentNavigator extends Navigator<FragmentNavigator.Destination> {
    /**
     * All three arguments are ignored in this stub, whereas AndroidX's FragmentNavigator uses them
     * to put fragments into that container.
     */
    public FragmentNavigator(Context context, FragmentManager manager, int containerId) {
    }

    @Override
    public Destination createDestination() {
        return new Destination(this);
    }

    public static class Destination extends NavDestination {
        private String className;

        public Destination(Navigator<? extends Destination> fragmentNavigator) {
            super(fragmentNavigator);
        }

        public Destination setClassName(String className) {
            this.className = className;
            return this;
        }

        public String getClassName() {
            return className;
        }
    }
}
