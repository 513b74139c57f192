package unnamed;

public final class ScreenStateResolver {
    /**
     * Returns the splash state only for fragments that implement SplashFinishedState. Any other
     * fragment gives EMPTY.
     */
    public static OptionalValue resolve(androidx.fragment.app.e fragment) {
        if (!(fragment instanceof SplashFinishedState)) {
            return OptionalValue.EMPTY;
        }
        return OptionalValue.of(((SplashFinishedState) fragment).getState());
    }
}
