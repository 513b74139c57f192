package unnamed;

/**
 * A function of two arguments, as the observable combiners call it.
 */
public interface xc3 {
    Object apply(Object first, Object second);
}
