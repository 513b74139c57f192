/*
 * Holds the outcome of a successful image load: the image, the request that produced it, where the
 * data came from, optional memory and disk cache keys, and two flags. Equality, hashing and the
 * text form each use all seven fields.
 */
package unnamed;

import coil3.decode.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements ImageResult
{
    public final Image image;
    public final ImageRequest request;
    public final DataSource dataSource;
    public final ImageCache.Key memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;
    
    public SuccessResult(final Image image, final ImageRequest request, final DataSource dataSource, final ImageCache.Key memoryCacheKey, final String diskCacheKey, final boolean isSampled, final boolean isPlaceholderCached) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
    
    /**
     * The request is exposed as the result's source through the ImageResult interface.
     */
    @Override
    public final ImageRequest getSource() {
        return this.request;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessResult)) {
            return false;
        }
        final SuccessResult successResult = (SuccessResult)o;
        // dataSource is compared by identity, which suits enum constants; either cache key may be
        // null on both sides, and Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.image, successResult.image) && Intrinsics.areEqual(this.request, successResult.request) && this.dataSource == successResult.dataSource && Intrinsics.areEqual(this.memoryCacheKey, successResult.memoryCacheKey) && Intrinsics.areEqual(this.diskCacheKey, successResult.diskCacheKey) && this.isSampled == successResult.isSampled && this.isPlaceholderCached == successResult.isPlaceholderCached;
    }
    
    @Override
    public final int hashCode() {
        // image, request and dataSource must be non-null or hashing throws, while null cache keys
        // add 0. Each step adds the next field's hash and multiplies by 31; with hashes 1, 2 and
        // 3, the value after dataSource is ((1*31 + 2)*31 + 3)*31 = 31806.
        final int hashCode = this.image.hashCode() * 31;
        final int hashCode2 = (this.request.hashCode() + hashCode) * 31;
        final int hashCode3 = (this.dataSource.hashCode() + hashCode2) * 31;
        final ImageCache.Key memoryCacheKey = this.memoryCacheKey;
        final int hashCode4 = (hashCode3 + (memoryCacheKey == null ? 0 : memoryCacheKey.hashCode())) * 31;
        final String diskCacheKey = this.diskCacheKey;
        final int hashCode5 = HashCodes.combine((hashCode4 + (diskCacheKey != null ? diskCacheKey.hashCode() : 0)) * 31, 31, this.isSampled);
        return Boolean.hashCode(this.isPlaceholderCached) + hashCode5;
    }
    
    @Override
    public final String toString() {
        // Produces text like SuccessResult(image=..., request=..., ...,
        // isPlaceholderCached=false), with null keys printed as null.
        final StringBuilder sb = new StringBuilder();
        sb.append("SuccessResult(image=");
        sb.append(this.image);
        sb.append(", request=");
        sb.append(this.request);
        sb.append(", dataSource=");
        sb.append(this.dataSource);
        sb.append(", memoryCacheKey=");
        sb.append(this.memoryCacheKey);
        sb.append(", diskCacheKey=");
        sb.append(this.diskCacheKey);
        sb.append(", isSampled=");
        sb.append(this.isSampled);
        sb.append(", isPlaceholderCached=");
        sb.append(this.isPlaceholderCached);
        sb.append(')');
        return sb.toString();
    }
}
