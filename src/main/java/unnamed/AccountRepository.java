package unnamed;

/**
 * The accounts of the multi-account system.
 */
public final class AccountRepository {
}
