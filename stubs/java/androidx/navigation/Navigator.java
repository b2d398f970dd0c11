// Stand-in for AndroidX Navigation (androidx.navigation, served only from Google's Maven): a navigator makes the destinations of its kind.
package androidx.navigation;

public abstract class Navigator<D extends NavDestination> {
    public abstract D createDestination();
}
