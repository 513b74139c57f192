package unnamed;

/**
 * A request named only by its service, version and method, with no parameters of its own. Bit 16
 * of defaults keeps the base's default for waiting on a running session renewal (it waits), in
 * place of the waitsForSession given; bit 32 keeps it out of maintenance, the only choice here.
 */
public final class ApiRequestSpec<R> extends RequestModel<R> {
    public ApiRequestSpec(String service, String version, String method, Class<R> responseClass, boolean waitsForSession, int defaults) {
        super(service, version, method, responseClass, (defaults & 16) != 0 || waitsForSession, false);
    }
}
