package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class BottomNavStateMapper {
    public final BottomNavStateSource bottomNavStateSource;
    public final Object variant;

    public BottomNavStateMapper(BottomNavStateSource bottomNavStateSource, int variant) {
        this.bottomNavStateSource = bottomNavStateSource;
        this.variant = variant;
    }
}
