/*
 * Draws a rounded-rectangle skeleton placeholder and sweeps a horizontal gradient highlight across
 * it, clipped to the rectangle's shape. A shared animator reports a fraction to this drawable's
 * listener, which turns it into a horizontal offset and invalidates only while the highlight
 * overlaps the bounds. startAnimation builds an alpha-only mask bitmap and a composed shader once,
 * then registers the listener. release removes the listener, frees the mask and clears the
 * prepared flag. Bounds and visibility changes rebuild or tear down this state, and draw uses the
 * offset to line the mask up with the highlight.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.graphics.createBitmap
import androidx.core.graphics.withTranslation
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * Custom [Drawable] that draws wave animation mask on top of skeleton view while it's visible.
 */
class SkeletonDrawable(context: Context) : Drawable() {

  companion object {
    /**
     * Singleton holding [ValueAnimator] instance responsible for continuous changing animation position and notifying it's listeners.
     */
    val skeletonAnimator = SkeletonAnimator()
  }

  /**
   * All instances share one animator, so listener removal in release is synchronized on it.
   */
  private val animator = skeletonAnimator

  @ColorInt
  private val waveColor = context.getColorFromAttr(R.attr.colorSkeletonWave)

  @ColorInt
  private val backgroundColor = context.getColorFromAttr(R.attr.colorBackgroundSkeleton)
  private val backgroundPaint = Paint().apply {
    isAntiAlias = true
    color = backgroundColor
  }
  private val cornerRadius = context.resources.getDimension(R.dimen.default_skeleton_radius)

  /**
   * Fraction of half the screen width used as the highlight width, e.g. 1080 px screen and 0.9
   * give 486 px; changing it rebuilds the mask only if one is already prepared.
   */
  private var maskWidth = 0.9f
    set(value) {
      require(value > 0f && value <= 1f) { "maskWidth value must be higher than 0 and less or equal to 1" }
      field = value
      if (maskPrepared) {
        release()
        startAnimation()
      }
    }
  /**
   * Fraction of the gradient where the wave color is solid: 0.2 gives stops 0, 0.4, 0.6 and 1.
   */
  private var gradientCenterColorWidth = 0.2f
    set(value) {
      require(value > 0f && value < 1f) { "gradientCenterColorWidth value must be higher than 0 and less than 1" }
      field = value
      if (maskPrepared) {
        release()
        startAnimation()
      }
    }
  /**
   * Taken from the bounds at construction; onBoundsChange replaces it.
   */
  private var roundRect: RectF? = RectF(
    bounds.left.toFloat(), bounds.top.toFloat(),
    bounds.right.toFloat(), bounds.bottom.toFloat()
  )
  /**
   * Screen width in pixels, read once; it sizes both the highlight and the animation's travel
   * range.
   */
  private val screenWidth = run {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    var value = 0
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      val displayMetrics = DisplayMetrics()
      windowManager.defaultDisplay.getMetrics(displayMetrics)
      value = displayMetrics.widthPixels
    } else {
      value = windowManager.currentWindowMetrics.bounds.width()
    }

    value
  }
  private var maskPrepared = false
  private var offset = 0
  private var maskRect: Rect? = null
  private var maskBitmap: Bitmap? = null
  private var maskCanvas: Canvas? = null
  private var shaderPaint: Paint? = null

  private var animatorListener: SkeletonAnimator.Listener? = null

  /**
   * maskPrepared is still false here, so neither setter nor this check rebuilds anything and
   * startAnimation does the first preparation; with empty bounds that fails until onBoundsChange
   * retries.
   */
  init {
    // Pass the default mask settings through their validating setters
    maskWidth = maskWidth
    gradientCenterColorWidth = gradientCenterColorWidth
    if (maskPrepared) {
      release()
      startAnimation()
    }
    startAnimation()
  }

  /**
   * Returns the cached listener if one exists, so repeated calls share the same start and end
   * offsets.
   */
  fun createAnimatorListener(): SkeletonAnimator.Listener {
    animatorListener?.let { return it }

    // Calculate width of the mask for chosen angle
    val angle = (0).toDouble()
    val step1 = (screenWidth / 2) * maskWidth
    val step2 = step1 / cos(Math.toRadians(abs(angle)))
    // With angle 0, cos is 1 and tan is 0, so the width is just step1 truncated, e.g. 486.
    val maskAngledWidth = (step2 + abs(bounds.height()) * tan(Math.toRadians(abs(angle)))).toInt()
    val maskHeight = abs(bounds.height())
    maskRect = Rect(0, 0, maskAngledWidth, maskHeight)

    // Calculate start and end offset for the animation
    val animationStartOffset = if (abs(bounds.width()) > maskAngledWidth) -screenWidth else -maskAngledWidth
    val animationEndOffset = screenWidth
    val animationRange = animationEndOffset - animationStartOffset

    val listener = object : SkeletonAnimator.Listener {
      override fun onAnimationUpdate(animationFraction: Float) {
        offset = animationStartOffset + (animationFraction * animationRange).toInt()

        // Animation to draw only when mask is inside layout bounds
        if (offset + maskAngledWidth < 0 || offset >= abs(bounds.width())) return
        invalidateSelf()
      }
    }

    animatorListener = listener
    return listener
  }

  /**
   * Returns false when the bounds are empty or the ALPHA_8 bitmap cannot be allocated; only alpha
   * is needed because the bitmap serves as a coverage mask.
   */
  fun createMaskShader(): Boolean {
    // Create an alpha only bitmap as shader mask
    val bitmapWidth = abs(bounds.width())
    val bitmapHeight = abs(bounds.height())
    var maskBitmap: Bitmap?
    if (bitmapWidth != 0 && bitmapHeight != 0) {
      try {
        maskBitmap = createBitmap(
          width = abs(bitmapWidth),
          height = abs(bitmapHeight),
          config = Bitmap.Config.ALPHA_8
        )
      } catch (e: OutOfMemoryError) {
        maskBitmap = null
      }
    } else {
      maskBitmap = null
    }
    this.maskBitmap = maskBitmap

    if (maskBitmap != null) {
      // Build a shader for a mask bitmap
      this.maskCanvas = Canvas(maskBitmap)
      maskBitmap = this.maskBitmap

      val clearColor = Color.argb(0,
        Color.red(waveColor),
        Color.green(waveColor),
        Color.blue(waveColor)
      )
      val peakWidth = (screenWidth / 2) * maskWidth
      val angleOffset = abs(bounds.height())
      val colors = intArrayOf(clearColor, waveColor, waveColor, clearColor)
      val angle = (0).toDouble()
      val gradientEndWidth = (peakWidth * cos(Math.toRadians(angle))).toFloat()
      val gradientEndHeight = (peakWidth * sin(Math.toRadians(angle)) + angleOffset).toFloat()
      // With angle 0 the gradient runs horizontally from x 0 to peakWidth: transparent at both
      // ends, solid wave color between the centre stops, and clamped beyond.
      val gradientAngledShader = LinearGradient(
        0f,
        angleOffset.toFloat(),
        gradientEndWidth,
        gradientEndHeight,
        colors,
        floatArrayOf(0f, 0.5f - gradientCenterColorWidth / 2f, 0.5f + gradientCenterColorWidth / 2f, 1f),
        Shader.TileMode.CLAMP
      )

      val bitmapShader = BitmapShader(maskBitmap!!, Shader.TileMode.CLAMP,
        Shader.TileMode.CLAMP)
      // DST_IN keeps the gradient only where the mask bitmap has alpha, confining the highlight to
      // the rounded shape drawn into it.
      val shader = ComposeShader(gradientAngledShader, bitmapShader, PorterDuff.Mode.DST_IN)

      this.shaderPaint = Paint().apply {
        isAntiAlias = true
        isDither = false
        isFilterBitmap = false
        setShader(shader)
      }
    }

    return maskBitmap != null && this.shaderPaint != null
  }

  /**
   * Method disconnects animator listener.
   */
  fun release() {
    this.animatorListener?.let {
      synchronized(animator) {
        animator.listeners.remove(it)

        // Removing the last listener ends and drops the shared ValueAnimator.
        if (animator.listeners.isEmpty()) {
          animator.valueAnimator?.end()
          animator.valueAnimator?.removeAllUpdateListeners()
          animator.valueAnimator = null
        }
      }
    }

    animatorListener = null

    shaderPaint = null
    maskPrepared = false
    maskCanvas = null
    // The canvas reference is cleared before the bitmap it draws into is recycled.
    maskBitmap?.recycle()
    maskBitmap = null
  }

  /**
   * Method connects animator listener.
   */
  @Synchronized
  fun startAnimation() {
    // Prepare mask only once
    if (this.maskPrepared) {
      return
    }

    // The flag is set before creation, so a failed createMaskShader is not retried until release
    // clears it.
    this.maskPrepared = true
    if (!createMaskShader()) {
      return
    }

    // The listener is added only after the mask and paint exist, so update callbacks always find
    // them ready.
    this.animator.addListener(createAnimatorListener())
  }

  override fun draw(canvas: Canvas) {
    roundRect?.let { rrect ->
      canvas.drawRoundRect(rrect, cornerRadius, cornerRadius, backgroundPaint)

      // The highlight is drawn only when the mask rect, shader paint and mask canvas all exist.
      maskRect?.let { maskRect ->
        shaderPaint?.let { shaderPaint ->
          maskCanvas?.let { maskCanvas ->
            maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            // The mask is redrawn each frame at minus the offset; the highlight rect is then drawn
            // at plus the offset, so the bitmap shader maps the rounded shape back onto its
            // drawable position.
            maskCanvas.withTranslation(x = -offset.toFloat()) {
              roundRect?.let { drawRoundRect(it, cornerRadius, cornerRadius, backgroundPaint) }
            }
            canvas.withTranslation(x = offset.toFloat()) { drawRect(maskRect, shaderPaint) }
          }
        }
      }
    }
  }

  override fun setAlpha(alpha: Int) {
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
  }

  @Deprecated("Not used. Returns PixelFormat.OPAQUE")
  override fun getOpacity() = PixelFormat.OPAQUE

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    setBounds(bounds)
    roundRect = RectF(
      this.bounds.left.toFloat(), this.bounds.top.toFloat(),
      this.bounds.right.toFloat(), this.bounds.bottom.toFloat()
    );
    invalidateSelf()
    // Rebuilds the mask and the listener's offsets for the new size, but only if a mask had been
    // prepared.
    if (this.maskPrepared) {
      release()
      startAnimation()
    }
  }

  override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
    // super returns true only when visibility actually changed, so repeated calls with the same
    // state neither start nor release anything.
    val dv = super.setVisible(visible, restart)

    // Show or hide skeleton animation on caller's demand
    if (dv) {
      if (visible) {
        startAnimation()
      } else {
        synchronized(this) {
          release()
        }
      }
    }

    return dv
  }
}
