package unnamed;

/**
 * The repository of the inbox's MVNO communication messages; the notification holder checks it
 * is given one and keeps only the notification framework.
 */
public interface IInboxMessageRepository {
}
