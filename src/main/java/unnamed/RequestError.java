package unnamed;

/**
 * Why a request failed, as its promise reports it.
 */
public final class RequestError {
}
