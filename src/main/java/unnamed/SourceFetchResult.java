/*
 * Value holder for a fetched source, an optional MIME type and the coil DataSource it came from,
 * compared on all three fields.
 */
package unnamed;

import coil3.decode.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class SourceFetchResult implements FetchResult {
    public final FileSystemResource source;
    public final String mimeType;
    public final DataSource dataSource;

    public SourceFetchResult(FileSystemResource source, String mimeType, DataSource dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceFetchResult)) {
            return false;
        }
        SourceFetchResult sourceFetchResult = (SourceFetchResult) obj;
        // source and mimeType are compared with null-safe equality, while dataSource, an enum, is
        // compared by identity.
        return Intrinsics.areEqual(this.source, sourceFetchResult.source) && Intrinsics.areEqual(this.mimeType, sourceFetchResult.mimeType) && this.dataSource == sourceFetchResult.dataSource;
    }

    public int hashCode() {
        int hashCode = this.source.hashCode() * 31;
        String mimeType = this.mimeType;
        // The hash is (source.hashCode()*31 + mime hash)*31 + dataSource.hashCode(), with a null
        // mimeType counting as 0. source must be non-null here, since its hashCode is called
        // directly.
        return this.dataSource.hashCode() + ((hashCode + (mimeType == null ? 0 : mimeType.hashCode())) * 31);
    }

    public String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ')';
    }
}
