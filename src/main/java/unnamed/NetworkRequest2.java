/*
 * Value object holding a request's URL, method, headers, optional body and extras, with equality,
 * hashing and a readable text form, each built field by field.
 */
package unnamed;

public final class NetworkRequest2 {
    public final RequestPayload body;
    public final RequestExtras extras;
    public final RequestHeaders headers;
    public final String method;
    public final String url;

    public NetworkRequest2(final String url, final String method, final RequestHeaders headers,
            final RequestPayload body, final RequestExtras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.extras = extras;
    }

    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }

        if (!(that instanceof NetworkRequest2)) {
            return false;
        }

        NetworkRequest2 other = (NetworkRequest2) that;

        // Fields are compared in constructor order, and the first mismatch returns false.
        if (!ParamChecks.areEqual(this.url, other.url)) {
            return false;
        }

        if (!ParamChecks.areEqual(this.method, other.method)) {
            return false;
        }

        if (!ParamChecks.areEqual(this.headers, other.headers)) {
            return false;
        }

        if (!ParamChecks.areEqual(this.body, other.body)) {
            return false;
        }

        if (!ParamChecks.areEqual(this.extras, other.extras)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash (url,
        // method, header entries, body, extra entries); url, headers and extras are dereferenced
        // here, so they must be non-null.
        int urlHash = this.url.hashCode() * 31;
        int combined = HashCombiner2.combine(urlHash, 31, this.method);
        int headersHash = (this.headers.entries.hashCode() + combined) * 31;

        RequestPayload payload = this.body;
        // A null body adds 0, so a request without a body still hashes.
        int bodyHash = headersHash + (payload == null ? 0 : payload.hashCode());

        return this.extras.entries.hashCode() + (bodyHash * 31);
    }

    public final String toString() {
        // The label reads NetworkRequest rather than the class name.
        return "NetworkRequest(url="
                + this.url
                + ", method="
                + this.method
                + ", headers="
                + this.headers
                + ", body="
                + this.body
                + ", extras="
                + this.extras
                + ')';
    }
}
