package unnamed;

/**
 * The payments repository that the web navigation screen's composition passes on.
 */
public final class PaymentsRepository {
}
