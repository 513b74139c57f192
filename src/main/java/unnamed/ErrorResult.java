/*
 * Holds the outcome of a failed image request: an optional image, the request and the throwable.
 * Equality compares all three values, and getSource exposes the request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements HasRequestSource {
    public final Image image;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult(Image image, ImageRequest request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorResult)) return false;

        ErrorResult that = (ErrorResult) o;

        // Intrinsics.areEqual treats two nulls as equal, so a null image matches another null
        // image.
        if (!Intrinsics.areEqual(image, that.image)) return false;
        if (!Intrinsics.areEqual(request, that.request)) return false;
        return Intrinsics.areEqual(throwable, that.throwable);
    }

    @Override
    public int hashCode() {
        // A null image contributes 0; the other two fields are hashed directly, and each step
        // multiplies the running total by 31.
        int result = image != null ? image.hashCode() : 0;
        result = 31 * result + request.hashCode();
        result = 31 * result + throwable.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ErrorResult(image=" + image + ", request=" + request + ", throwable=" + throwable + ")";
    }

    @Override
    public ImageRequest getSource() {
        return request;
    }
}
