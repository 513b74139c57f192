package unnamed;

/**
 * Holds no state; both constructors, including the int one, ignore their arguments.
 */
public final class NoOpConstructors {
    public NoOpConstructors() {
    }

    public NoOpConstructors(int i) {
    }
}
