/*
 * Immutable value object bundling what one Coil image load needs: where and how large to decode,
 * how to fit the result, which cache key and file system to use, and whether each cache layer may
 * be read or written. equals, hashCode and toString cover all ten fields, so option sets built
 * from equal values compare and hash alike.
 */
package unnamed;

import android.content.Context;

import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;
import kotlin.jvm.internal.Intrinsics;
import okio.FileSystem;

public final class ImageRequestOptions {
    public final Context context;
    /**
     * May be null: hashCode uses 0 for it and equals compares it with a null-tolerant check.
     */
    public final String diskCacheKey;
    /**
     * Only its entries feed hashCode, while equals relies on Parameters' own equality.
     */
    public final Parameters extras;
    public final FileSystem fileSystem;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final Precision precision;
    public final Scale scale;
    public final CachePolicy diskCachePolicy;
    public final ImageSize size;

    public ImageRequestOptions(Context context, ImageSize imageSize, Scale scale, Precision precision, String diskCacheKey, FileSystem fileSystem, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, Parameters extras) {
        this.context = context;
        this.size = imageSize;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = diskCacheKey;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }

    /**
     * Context, size, key, file system and extras go through null-tolerant equals; scale, precision
     * and the three policies are Coil enums, so identity comparison equals value comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z = obj instanceof ImageRequestOptions;
            if (!z) {
                return false;
            }
            ImageRequestOptions imageRequestOptions = z ? (ImageRequestOptions) obj : null;
            if (imageRequestOptions == null) {
                return false;
            }
            if (!Intrinsics.areEqual(this.context, imageRequestOptions.context)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.size, imageRequestOptions.size)) {
                return false;
            }
            if (this.scale != imageRequestOptions.scale) {
                return false;
            }
            if (this.precision != imageRequestOptions.precision) {
                return false;
            }
            if (!Intrinsics.areEqual(this.diskCacheKey, imageRequestOptions.diskCacheKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileSystem, imageRequestOptions.fileSystem)) {
                return false;
            }
            if (this.memoryCachePolicy != imageRequestOptions.memoryCachePolicy) {
                return false;
            }
            if (this.diskCachePolicy != imageRequestOptions.diskCachePolicy) {
                return false;
            }
            if (this.networkCachePolicy != imageRequestOptions.networkCachePolicy) {
                return false;
            }
            if (!Intrinsics.areEqual(this.extras, imageRequestOptions.extras)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Folds field hashes as previous * 31 + next, in the order context, size, scale, precision,
     * key, file system, memory, disk and network policy, then extras entries. Every field except
     * diskCacheKey must be non-null here, since its hashCode is called directly. A field added to
     * equals needs a term here too.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.context.hashCode() * 31;
        int hashCode2 = (this.precision.hashCode() + ((this.scale.hashCode() + ((this.size.hashCode() + hashCode) * 31)) * 31)) * 31;
        String str = this.diskCacheKey;
        return this.extras.entries.hashCode() + ((this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.fileSystem.hashCode() + ((hashCode2 + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Output reads like Options(context=..., size=..., ...) with every field named, labelled
     * Options rather than the class name.
     */
    @Override
    public final String toString() {
        Context context = this.context;
        ImageSize imageSize = this.size;
        Scale scale = this.scale;
        Precision precision = this.precision;
        String str = this.diskCacheKey;
        FileSystem fileSystem = this.fileSystem;
        CachePolicy cachePolicy = this.memoryCachePolicy;
        CachePolicy cachePolicy2 = this.diskCachePolicy;
        CachePolicy cachePolicy3 = this.networkCachePolicy;
        Parameters parameters = this.extras;
        StringBuilder sb = new StringBuilder();
        sb.append("Options(context=");
        sb.append(context);
        sb.append(", size=");
        sb.append(imageSize);
        sb.append(", scale=");
        sb.append(scale);
        sb.append(", precision=");
        sb.append(precision);
        sb.append(", diskCacheKey=");
        sb.append(str);
        sb.append(", fileSystem=");
        sb.append(fileSystem);
        sb.append(", memoryCachePolicy=");
        sb.append(cachePolicy);
        sb.append(", diskCachePolicy=");
        sb.append(cachePolicy2);
        sb.append(", networkCachePolicy=");
        sb.append(cachePolicy3);
        sb.append(", extras=");
        sb.append(parameters);
        sb.append(")");
        return sb.toString();
    }
}
