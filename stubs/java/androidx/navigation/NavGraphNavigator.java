// Stand-in for AndroidX Navigation (androidx.navigation, served only from Google's Maven): the navigator of nested graphs.
package androidx.navigation;

public class NavGraphNavigator extends Navigator<NavGraph> {
    public NavGraphNavigator(NavigatorProvider navigatorProvider) {
    }

    @Override
    public NavGraph createDestination() {
        return new NavGraph(this);
    }
}
