// Stand-in for Glide's BaseRequestOptions (not served): the settings of a load (placeholder and
// error drawables, size, priority, disk cache strategy, transformation), each recorded with a flag
// bit in fields.
package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    static final int DISK_CACHE_STRATEGY = 1 << 2;
    static final int PRIORITY = 1 << 3;
    static final int ERROR_PLACEHOLDER = 1 << 4;
    static final int ERROR_ID = 1 << 5;
    static final int PLACEHOLDER = 1 << 6;
    static final int PLACEHOLDER_ID = 1 << 7;
    static final int OVERRIDE = 1 << 9;
    static final int TRANSFORMATION = 1 << 11;
    static final int DOWNSAMPLE = 1 << 12;

    public int fields;
    public boolean isTransformationAllowed = true;
    public boolean isScaleOnlyOrNoTransform = true;
    /**
     * The default here is ALL, while Glide defaults to AUTOMATIC, which this stub does not define.
     */
    DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
    Priority priority = Priority.NORMAL;
    Drawable placeholderDrawable;
    int placeholderId;
    Drawable errorPlaceholder;
    int errorId;
    int overrideWidth = -1;
    int overrideHeight = -1;
    /**
     * This stub holds one bitmap transformation, while Glide keeps one transformation for each
     * resource class in a map.
     */
    Transformation<Bitmap> transformation;
    DownsampleStrategy downsampleStrategy = DownsampleStrategy.CENTER_OUTSIDE;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        fields |= DISK_CACHE_STRATEGY;
        return (T) this;
    }

    public T priority(Priority priority) {
        this.priority = priority;
        fields |= PRIORITY;
        return (T) this;
    }

    public T placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        fields = (fields | PLACEHOLDER) & ~PLACEHOLDER_ID;
        return (T) this;
    }

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        fields = (fields | PLACEHOLDER_ID) & ~PLACEHOLDER;
        return (T) this;
    }

    public T error(Drawable drawable) {
        errorPlaceholder = drawable;
        errorId = 0;
        fields = (fields | ERROR_PLACEHOLDER) & ~ERROR_ID;
        return (T) this;
    }

    public T error(int resourceId) {
        errorId = resourceId;
        errorPlaceholder = null;
        fields = (fields | ERROR_ID) & ~ERROR_PLACEHOLDER;
        return (T) this;
    }

    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        fields |= OVERRIDE;
        return (T) this;
    }

    /**
     * Sets the transformation; once set (the TRANSFORMATION flag), an ImageView's scale type adds
     * none of its own. isRequired is kept for the callers' sake: every transformation here is applied.
     */
    public T transform(Transformation<Bitmap> transformation, boolean isRequired) {
        this.transformation = transformation;
        fields |= TRANSFORMATION;
        isScaleOnlyOrNoTransform = false;
        return (T) this;
    }

    /** The scale-type transformation an ImageView asks for, with the matching downsampling. */
    public T optionalTransform(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        downsampleStrategy = strategy;
        fields |= DOWNSAMPLE;
        return transform(transformation, false);
    }

    /** Copies every setting that other has set over this one's. */
    public T apply(BaseRequestOptions<?> other) {
        // Glide merges all of other's flags into this one's. Here only the placeholder, error,
        // override, DOWNSAMPLE and TRANSFORMATION flags are set, so a copied disk cache strategy
        // or priority leaves this one's flag as it was.
        if (isSet(other.fields, DISK_CACHE_STRATEGY)) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        if (isSet(other.fields, PRIORITY)) {
            priority = other.priority;
        }
        if (isSet(other.fields, PLACEHOLDER)) {
            placeholder(other.placeholderDrawable);
        }
        if (isSet(other.fields, PLACEHOLDER_ID)) {
            placeholder(other.placeholderId);
        }
        if (isSet(other.fields, ERROR_PLACEHOLDER)) {
            error(other.errorPlaceholder);
        }
        if (isSet(other.fields, ERROR_ID)) {
            error(other.errorId);
        }
        if (isSet(other.fields, OVERRIDE)) {
            override(other.overrideWidth, other.overrideHeight);
        }
        if (isSet(other.fields, DOWNSAMPLE)) {
            downsampleStrategy = other.downsampleStrategy;
            fields |= DOWNSAMPLE;
        }
        // When transformation is not allowed, Glide also drops the transformations here. This stub
        // never reads isTransformationAllowed.
        if (isSet(other.fields, TRANSFORMATION)) {
            transformation = other.transformation;
            fields |= TRANSFORMATION;
            isScaleOnlyOrNoTransform = other.isScaleOnlyOrNoTransform;
        }
        return (T) this;
    }

    public final Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public final int getPlaceholderId() {
        return placeholderId;
    }

    public final Drawable getErrorPlaceholder() {
        return errorPlaceholder;
    }

    public final int getErrorId() {
        return errorId;
    }

    public final int getOverrideWidth() {
        return overrideWidth;
    }

    public final int getOverrideHeight() {
        return overrideHeight;
    }

    public final Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    @Override
    public T clone() {
        try {
            return (T) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
