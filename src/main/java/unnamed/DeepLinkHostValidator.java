package unnamed;

/**
 * Whether a host may be opened from a deep link when the web configuration names no trusted
 * hosts.
 */
public interface DeepLinkHostValidator {
    boolean isValid(String host);
}
