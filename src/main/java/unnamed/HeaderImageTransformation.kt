/*
 * Glide bitmap transformation that redraws the source into a pooled ARGB_8888 bitmap of the
 * source's own size. A clamped bitmap shader paints it through a path whose two top corners are
 * rounded and whose bottom corners stay square. The disk cache key depends only on the class name.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * A card's header image: rounds its top corners, as the card's own, and leaves the bottom square,
 * where the card's components follow.
 */
class HeaderImageTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        // The radius scales with the image width: a 1000 px wide image gets a 30 px radius.
        val radius = toTransform.width * CORNER_FRACTION
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val rect = RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat())
        // addRoundRect reads x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left. So only the first four values round the top corners.
        val corners = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        Canvas(result).drawPath(Path().apply { addRoundRect(rect, corners, Path.Direction.CW) }, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key holds only the class name, so every instance shares one cache entry per source.
        messageDigest.update(javaClass.name.toByteArray())
    }

    private companion object {
        const val CORNER_FRACTION = 0.03f
    }
}
