package unnamed;

/**
 * Reads a stored JSON value back as an instance of a class.
 */
public final class ClassToken extends ValueToken {
    public final Class<?> clazz;

    public ClassToken(Class<?> clazz) {
        this.clazz = clazz;
    }
}
