/*
 * Carries an error code and message, both nullable, as a DataError with value equality. Two
 * instances are equal when both strings match, and null matches only null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FourthPlatformApiDataError extends DataError {

    public final String errorCode;

    public final String errorMessage;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FourthPlatformApiDataError)) {
            return false;
        } else {
            FourthPlatformApiDataError error = (FourthPlatformApiDataError)other;
            if (!Intrinsics.areEqual(this.errorCode, error.errorCode)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.errorMessage, error.errorMessage);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.errorCode;
        // A null field hashes to 0, so a null code and a null message give 0. Otherwise the result
        // is 31 times the code hash plus the message hash.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.errorMessage;
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        String code = this.errorCode;
        String message = this.errorMessage;
        return "FourthPlatformApiDataError(code=" + code + ", message=" + message + ")";
    }

    /**
     * Both strings are stored as given, with no null check.
     */
    public FourthPlatformApiDataError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
