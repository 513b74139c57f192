/*
 * Defines a response-cache strategy. read wraps an HTTP response in a CacheCandidate, and write
 * takes two responses and yields a CacheResult. Both result types are small value classes whose
 * equality and hash depend only on their possibly null response. DEFAULT is one
 * CacheStrategyFactory instance shared through the interface.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface CacheStrategy2 {
    public static final CacheStrategyFactory DEFAULT = new CacheStrategyFactory();

    CacheCandidate read(HttpResponse httpResponse);

    CacheResult write(HttpResponse httpResponse, HttpResponse httpResponse2);

    public static final class CacheCandidate {

        public final HttpResponse response;

        public CacheCandidate(HttpResponse httpResponse) {
            this.response = httpResponse;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            boolean z = obj instanceof CacheCandidate;
            // Two candidates are equal when both responses are null, or when the responses are
            // equal by their own equals method.
            if (z && Intrinsics.areEqual(this.response, ((CacheCandidate) obj).response)) {
                return true;
            }
            return false;
        }

        /**
         * A null response hashes to 0, which keeps hashCode consistent with equals in the all-null
         * case.
         */
        public int hashCode() {
            HttpResponse httpResponse = this.response;
            int i = 0;
            if (httpResponse != null) {
                i = httpResponse.hashCode();
            }
            return i;
        }

        public String toString() {
            // The request part of this text is always printed as null, because the class holds
            // only a response.
            return "ReadResult(request=" + null + ", response=" + this.response + ")";
        }

    }

    public static final class CacheResult {

        public final HttpResponse response;

        static {
            // The static initializer builds an empty result and does not keep it.
            new CacheResult();
        }

        public CacheResult(HttpResponse httpResponse) {
            this.response = httpResponse;
        }

        /**
         * The no-argument form gives a result with no response, which equals any other result
         * whose response is null.
         */
        public CacheResult() {
            this.response = null;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            boolean z = obj instanceof CacheResult;
            if (z && Intrinsics.areEqual(this.response, ((CacheResult) obj).response)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            HttpResponse httpResponse = this.response;
            int i = 0;
            if (httpResponse != null) {
                i = httpResponse.hashCode();
            }
            return i;
        }

        public String toString() {
            return "WriteResult(response=" + this.response + ")";
        }
    }
}
