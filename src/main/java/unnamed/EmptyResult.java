package unnamed;

/**
 * The result of a call that gives nothing back but its success.
 */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
