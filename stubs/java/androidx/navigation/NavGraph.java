// Stand-in for AndroidX Navigation (androidx.navigation, served only from Google's Maven): a destination holding other destinations by id, one of them the start.
package androidx.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavGraph extends NavDestination {
    private final Map<Integer, NavDestination> nodes = new LinkedHashMap<>();
    private int startDestinationId;

    public NavGraph(Navigator<? extends NavGraph> navGraphNavigator) {
        super(navGraphNavigator);
    }

    public void addDestination(NavDestination node) {
        nodes.put(node.getId(), node);
    }

    public NavDestination findNode(int resId) {
        return nodes.get(resId);
    }

    public void setStartDestination(int startDestId) {
        this.startDestinationId = startDestId;
    }

    public int getStartDestinationId() {
        return startDestinationId;
    }
}
