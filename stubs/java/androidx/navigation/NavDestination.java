// Stand-in for AndroidX Navigation (androidx.navigation, served only from Google's Maven): one node of a navigation graph, with its id and deep links.
package androidx.navigation;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class NavDestination {
    private final List<String> deepLinks = new ArrayList<>();
    private int id;

    public NavDestination(Navigator<? extends NavDestination> navigator) {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void addDeepLink(String uriPattern) {
        deepLinks.add(uriPattern);
    }

    public boolean hasDeepLink(Uri deepLink) {
        return deepLinks.contains(deepLink.toString());
    }
}
