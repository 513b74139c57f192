package unnamed;

/**
 * Maps the failures of the login flow's use cases to what the login screens show.
 */
public final class UseCaseErrorMapper {
}
