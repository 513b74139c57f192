/*
 * Value-style container for four nullable drawing objects (bitmap, canvas, draw scope, border
 * path), whose equality, hash and string form all come from those four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {
    /**
     * Fields are public, mutable and start as null, so equals and hashCode change whenever a
     * caller assigns one of them.
     */
    public androidx.compose.ui.graphics.a borderPath;
    public DrawCanvas canvas;
    public CanvasScope canvasDrawScope;
    public BitmapImage imageBitmap;

    public BorderCache(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal at once; otherwise all four fields must match, with two
        // nulls counting as equal.
        if (this != obj) {
            if (obj instanceof BorderCache) {
                BorderCache borderCache = (BorderCache) obj;
                if (Intrinsics.areEqual(this.imageBitmap, borderCache.imageBitmap) && Intrinsics.areEqual(this.canvas, borderCache.canvas) && Intrinsics.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope) && Intrinsics.areEqual(this.borderPath, borderCache.borderPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BitmapImage bitmapImage = this.imageBitmap;
        // Each null field adds 0 before the next multiply by 31, so an all-null cache hashes to
        // ((0*31+0)*31+0)*31+0 = 0.
        int hashCode = (bitmapImage == null ? 0 : bitmapImage.hashCode()) * 31;
        DrawCanvas drawCanvas = this.canvas;
        int hashCode2 = (hashCode + (drawCanvas == null ? 0 : drawCanvas.hashCode())) * 31;
        CanvasScope canvasScope = this.canvasDrawScope;
        int hashCode3 = (hashCode2 + (canvasScope == null ? 0 : canvasScope.hashCode())) * 31;
        androidx.compose.ui.graphics.a path = this.borderPath;
        return hashCode3 + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
    }
}
