// Stand-in for AndroidX Navigation (androidx.navigation, served only from Google's Maven): holds the graph and the navigators (graphs and activities; a host adds the fragment navigator).
package androidx.navigation;

import android.content.Context;

public class NavController {
    private final NavigatorProvider navigatorProvider = new NavigatorProvider();
    private NavGraph graph;

    public NavController(Context context) {
        navigatorProvider.addNavigator(new NavGraphNavigator(navigatorProvider));
        navigatorProvider.addNavigator(new ActivityNavigator(context));
    }

    public NavigatorProvider getNavigatorProvider() {
        return navigatorProvider;
    }

    public NavGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public void setGraph(NavGraph graph) {
        this.graph = graph;
    }
}
