// Stand-in for AndroidX Navigation (androidx.navigation, served only from Google's Maven): the navigators a NavController can use, by class.
package androidx.navigation;

import java.util.HashMap;
import java.util.Map;

public class NavigatorProvider {
    private final Map<Class<?>, Navigator<? extends NavDestination>> navigators = new HashMap<>();

    public Navigator<? extends NavDestination> addNavigator(Navigator<? extends NavDestination> navigator) {
        return navigators.put(navigator.getClass(), navigator);
    }

    @SuppressWarnings("unchecked")
    public <T extends Navigator<?>> T getNavigator(Class<T> navigatorClass) {
        Navigator<? extends NavDestination> navigator = navigators.get(navigatorClass);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator " + navigatorClass.getName());
        }
        return (T) navigator;
    }
}
