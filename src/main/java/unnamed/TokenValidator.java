package unnamed;

/**
 * One of the kinds a TokenSource is; it adds no members of its own.
 */
public interface TokenValidator {
}
