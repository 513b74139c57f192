/*
 * Immutable API error carrying a numeric code, message, optional HTTP status and optional Data,
 * plus a resolvedCode worked out once at construction. Equality, hashing and the string form use
 * the four constructor values, and resolvedCode is left out of all three.
 */
package unnamed;

import com.elrefen.apiclient.core.requestsender.Data;
import com.elrefen.apiclient.core.requestsender.FailureInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DataApiError extends ErrorPayload {
    public final int code;
    public final String message;
    public final Integer httpErrorCode;
    public final Data data;
    public final int resolvedCode;

    public DataApiError(int code, String message, Integer httpErrorCode, Data data) {
        this.code = code;
        this.message = message;
        this.httpErrorCode = httpErrorCode;
        this.data = data;

        // The first failure's code, when present, takes precedence over the top-level code.
        int resolved = code;
        // Example: code 500 with failures whose first entry has code 42 gives resolvedCode 42;
        // null data, a null failure list or an empty one keep 500.
        if (data != null && data.getFailures() != null) {
            FailureInfo f = CollectionsKt.firstOrNull(data.getFailures());
            if (f != null) {
                resolved = f.getCode();
            }
        }
        this.resolvedCode = resolved;

        if (data != null && data.getFailures() != null) {
            CollectionsKt.firstOrNull(data.getFailures());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataApiError)) return false;
        DataApiError that = (DataApiError) other;
        if (this.code != that.code) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (!Intrinsics.areEqual(this.httpErrorCode, that.httpErrorCode)) return false;
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null httpErrorCode or data contributes 0, so errors that are equal with absent fields
        // still hash alike.
        int result = Integer.hashCode(code);
        result = HashCombiner2.combine(result * 31, 31, message);
        Integer httpErrorCode = this.httpErrorCode;
        result = (result + (httpErrorCode == null ? 0 : httpErrorCode.hashCode())) * 31;
        Data data = this.data;
        result += (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "DataApiError(code=" + code + ", message=" + message + ", httpErrorCode=" + httpErrorCode + ", data=" + data + ")";
    }
}
