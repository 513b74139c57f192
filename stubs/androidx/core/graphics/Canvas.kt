// Stand-in for androidx.core-ktx's Canvas and Bitmap helpers (not served here).
@file:JvmName("CanvasKt")

package androidx.core.graphics

import android.graphics.Bitmap
import android.graphics.Canvas

inline fun Canvas.withTranslation(x: Float = 0f, y: Float = 0f, block: Canvas.() -> Unit) {
    val checkpoint = save()
    translate(x, y)
    try {
        block()
    } finally {
        restoreToCount(checkpoint)
    }
}

fun createBitmap(width: Int, height: Int, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap =
    Bitmap.createBitmap(width, height, config)
