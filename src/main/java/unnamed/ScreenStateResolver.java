/*
 * Returns the activity's state wrapped in Optional when it implements SplashFinishedState,
 * otherwise Optional.EMPTY.
 */
package unnamed;

public final class ScreenStateResolver {
    public static Optional resolve(androidx.fragment.app.FragmentActivity fragment) {
        if (!(fragment instanceof SplashFinishedState)) {
            return Optional.EMPTY;
        }
        return Optional.of(((SplashFinishedState) fragment).getState());
    }
}
