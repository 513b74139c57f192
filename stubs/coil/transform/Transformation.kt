// Stand-in for Coil's Transformation (not served): changes a loaded bitmap before it is shown.
package coil.transform

import android.graphics.Bitmap
import coil.size.Size

interface Transformation {
    val cacheKey: String

    suspend fun transform(input: Bitmap, size: Size): Bitmap
}
