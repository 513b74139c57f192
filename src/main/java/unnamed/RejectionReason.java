package unnamed;

/**
 * Why the integrity server rejected the app; AppIntegrityChecker maps the server's strings to these.
 */
public enum RejectionReason {
    CLOSE_ALL_ACCESS_RISK,
    GET_LICENSED,
    CLOSE_UNKNOWN_ACCESS_RISK,
    GENERIC
}
