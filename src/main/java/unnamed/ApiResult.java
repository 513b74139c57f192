/*
 * Result types for an API call: one success type and an abstract failure branch with four kinds.
 * Network, server and parse failures each expose a shared INSTANCE; UnknownFailure and ApiSuccess
 * have no fields and no shared instance.
 */
package unnamed;

public abstract class ApiResult {
    public abstract static class ApiFailure extends ApiResult {
        public static final class UnknownFailure extends ApiFailure {
        }

        public static final class NetworkFailure extends ApiFailure {
            public static final NetworkFailure INSTANCE = new NetworkFailure();
        }

        public static final class ServerFailure extends ApiFailure {
            public static final ServerFailure INSTANCE = new ServerFailure();
        }

        public static final class ParseFailure extends ApiFailure {
            public static final ParseFailure INSTANCE = new ParseFailure();
        }
    }

    public static final class ApiSuccess extends ApiResult {
    }
}
