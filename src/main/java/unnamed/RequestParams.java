package unnamed;

/**
 * The parameters of one request that RepositoryHolder2 runs on the repository it holds.
 */
public final class RequestParams {
}
