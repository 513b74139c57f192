package unnamed;

/**
 * The contacts repository that the web navigation screen's composition passes on.
 */
public final class ContactsRepository {
}
