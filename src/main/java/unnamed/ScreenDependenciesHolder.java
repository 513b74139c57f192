package unnamed;

/**
 * Holds what a screen's top bar actions controller builds each action view with: the action
 * dependencies, the icon image loader and the two dispatchers the icons load on.
 */
public final class ScreenDependenciesHolder {
    public final ScreenDependencies2 dependencies;

    public ScreenDependenciesHolder(ScreenDependencies2 dependencies) {
        this.dependencies = dependencies;
    }
}
