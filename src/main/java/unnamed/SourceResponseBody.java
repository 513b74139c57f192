/*
 * Wraps one Sink so its contents can be transferred into a DataBuffer and the sink closed.
 * Equality, hash code and string form all derive from that single wrapped value.
 */
package unnamed;

import kotlin.Unit;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class SourceResponseBody implements AutoCloseable {
    public final Sink source;

    public SourceResponseBody(Sink source) {
        this.source = source;
    }

    /**
     * The whole transfer is delegated to the wrapped value; the method returns Kotlin's Unit.
     */
    public final Unit writeTo(DataBuffer output) {
        this.source.transferTo(output);

        return Unit.INSTANCE;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final boolean equals(Object o) {
        // Any other type, including null, is unequal.
        if (!(o instanceof SourceResponseBody)) {
            return false;
        }

        Sink other = ((SourceResponseBody) o).source;
        Sink source = this.source;

        if (!Intrinsics.areEqual(source, other)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Sink source = this.source;
        int hashCode = source.hashCode();

        return hashCode;
    }

    @Override
    public final String toString() {
        Sink source = this.source;
        String str = "SourceResponseBody(source=" + source + ")";

        return str;
    }
}
