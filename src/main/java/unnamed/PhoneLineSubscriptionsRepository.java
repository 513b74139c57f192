package unnamed;

/**
 * Repository of the user's phone-line subscriptions; RepositoryHolder keeps one as its repository.
 */
public interface PhoneLineSubscriptionsRepository {
}
