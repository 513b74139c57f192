package unnamed;

/**
 * Mutable box for one value of any type.
 */
public final class ValueHolder {
    public Object value;
}
