/*
 * Builds and reads 64-bit packed colors. sRGB colors hold an 8-bit-per-channel ARGB int in the
 * upper 32 bits, with the lower half zero. Other spaces hold red, green and blue as 16-bit half
 * floats in bits 48–63, 32–47 and 16–31, a 10-bit alpha in bits 6–15 and the space id in bits 0–5.
 * packColor clamps components to the space's range before packing and packHalfFloatColor does not;
 * lerpColor composites two colors via ColorValue and repacks the result with packHalfFloatColor,
 * while luminance and toArgbInt read packed colors back. The remaining helpers pack float pairs,
 * fetch a lifecycle coroutine scope, unwrap ValueWrapper state and keep a card's background
 * drawable and padding in step, with setRadius ending in a call to updatePadding.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class FloatMath2 {
   /**
    * Five distinct marker instances, each created from its own name and the same second argument
    * 3.
    */
   public static final WidgetFactory COMPLETING_ALREADY = new WidgetFactory("COMPLETING_ALREADY", 3);
   public static final WidgetFactory COMPLETING_WAITING_CHILDREN = new WidgetFactory("COMPLETING_WAITING_CHILDREN", 3);
   public static final WidgetFactory COMPLETING_RETRY = new WidgetFactory("COMPLETING_RETRY", 3);
   public static final WidgetFactory TOO_LATE_TO_CANCEL = new WidgetFactory("TOO_LATE_TO_CANCEL", 3);
   public static final WidgetFactory SEALED = new WidgetFactory("SEALED", 3);
   /**
    * Two shared EmptyState instances, one per boolean flag value.
    */
   public static final EmptyState FALSE = new EmptyState(false);
   public static final EmptyState TRUE = new EmptyState(true);

   // Components are clamped; non-sRGB colors are packed as three half floats, a 10-bit alpha and the space id.
   public static final long packColor(
      float red,
      float green,
      float blue,
      float alpha,
      Transform colorSpace
   ) {
      boolean srgb = colorSpace.isSrgb();
      float max = 1.0F;
      float clamped = 0.0F;
      // In the sRGB branch each component and alpha is clamped to 0..1, scaled to 0..255 with +0.5
      // rounding and placed in ARGB order; e.g. alpha 0.5 gives (int) (127.5 + 0.5) = 128 = 0x80.
      if (srgb) {
         if (alpha < 0.0F) {
            alpha = 0.0F;
         }
         int alphaBits = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F) << 24;
         if (red < 0.0F) {
            red = 0.0F;
         }
         int alphaRed = alphaBits | (int) ((red > 1.0F ? 1.0F : red) * 255.0F + 0.5F) << 16;
         if (green < 0.0F) {
            green = 0.0F;
         }
         int alphaRedGreen = alphaRed | (int) ((green > 1.0F ? 1.0F : green) * 255.0F + 0.5F) << 8;
         // Blue is clamped through clamped, which starts at 0, so a negative blue packs as 0 and
         // anything above max (1.0) is capped at 1.
         if (!(blue < 0.0F)) {
            clamped = blue;
         }
         // The int is widened after the OR, so any sign extension from an alpha byte above 0x7F is
         // shifted out and the lower 32 bits end up zero.
         long packed = (long) (alphaRedGreen | (int) ((!(clamped > 1.0F) ? clamped : max) * 255.0F + 0.5F)) << 32;
         int stable = ColorValue.stable;
         return packed;
      }
      // The upper 32 bits of colorSpace.colorSpace must be 3 for this layout; any other value is
      // passed to Require.ensure with the message about three components.
      long model = colorSpace.colorSpace;
      int defaultModel = s31.e;
      if ((int) (model >> 32) != 3) {
         Require.ensure("Color only works with ColorSpaces with 3 components");
      }

      // Only the low six bits of spaceId are packed (id & 0x3f); -1 marks a space outside the
      // known set and is passed to Require.ensure.
      int id = colorSpace.spaceId;
      if (id == -1) {
         Require.ensure("Unknown color space, please use a color space in ColorSpaces");
      }

      // Used by the blue conversion: it stays 0 for subnormal or flushed blue values and is
      // overwritten only for NaN or infinity, overflow and unrounded normal values.
      int blueHalfExponent = 0;

      // red: clamp to the space's range, then convert to a half float
      float redValue = colorSpace.getMin(0);
      // Clamping uses negated comparisons, so a NaN component replaces neither the minimum nor the
      // maximum and goes on to become a half-float NaN.
      float redMax = colorSpace.getMax(0);
      if (!(red < redValue)) {
         redValue = red;
      }
      // Splits the clamped float into its sign, its 8-bit biased exponent and its 23-bit mantissa.
      int redBits = Float.floatToRawIntBits(!(redValue > redMax) ? redValue : redMax);
      int redSign = redBits >>> 31;
      int redExponent = redBits >>> 23 & 0xff;
      int redMantissa = redBits & 0x7fffff;
      int redHalfMantissa;
      int redPacked;
      // Float exponent 255 is infinity or NaN: both get half exponent 31, with mantissa 0 for
      // infinity and 512, the top half-mantissa bit, for NaN.
      if (redExponent == 255) {
         redHalfMantissa = redMantissa != 0 ? 512 : 0;
         redExponent = 31;
         redPacked = redHalfMantissa | (redSign << 15 | redExponent << 10);
      } else {
         // Rebiases from the float bias 127 to the half bias 15; e.g. 1.0f has exponent 127, which
         // becomes 15 and packs as 15 << 10 = 0x3C00.
         redExponent -= 112;
         // A rebiased exponent of 31 or more means a magnitude of at least 2^16, which takes this
         // branch with mantissa 0.
         if (redExponent >= 31) {
            redHalfMantissa = 0;
            redExponent = 49;
            redPacked = redHalfMantissa | (redSign << 15 | redExponent << 10);
         } else if (redExponent <= 0) {
            if (redExponent >= -10) {
               // The implicit leading 1 (0x800000) is restored before the right shift by 1 -
               // exponent, because subnormals carry no hidden bit.
               int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
               // Bit 12 is the highest bit dropped by the final >> 13; when it is set, adding 8192
               // (1 << 13) raises the result by one, rounding half up.
               redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
               redExponent = 0;
            } else {
               redHalfMantissa = 0;
               redExponent = 0;
            }
            redPacked = redHalfMantissa | (redSign << 15 | redExponent << 10);
         } else {
            // Normal halves keep the top 10 mantissa bits; when the first dropped bit is set, 1 is
            // added to exponent and mantissa together, so a carry out of the mantissa bumps the
            // exponent, e.g. an all-ones mantissa rounds up to the next power of two.
            redHalfMantissa = redMantissa >> 13;
            if ((redBits & 0x1000) != 0) {
               redPacked = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
            } else {
               redPacked = redHalfMantissa | (redSign << 15 | redExponent << 10);
            }
         }
      }
      // The cast keeps the low 16 bits, and the later & 0xffff undoes the short's sign extension.
      short rh = (short) redPacked;

      // green
      float greenValue = colorSpace.getMin(1);
      // Same clamp and half-float conversion as red, against component 1's range.
      float greenMax = colorSpace.getMax(1);
      if (!(green < greenValue)) {
         greenValue = green;
      }
      int greenBits = Float.floatToRawIntBits(!(greenValue > greenMax) ? greenValue : greenMax);
      int greenSign = greenBits >>> 31;
      int greenExponent = greenBits >>> 23 & 0xff;
      int greenMantissa = greenBits & 0x7fffff;
      int greenHalfMantissa;
      int greenPacked;
      if (greenExponent == 255) {
         greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
         greenExponent = 31;
         greenPacked = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
      } else {
         greenExponent -= 112;
         if (greenExponent >= 31) {
            greenHalfMantissa = 0;
            greenExponent = 49;
            greenPacked = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
         } else if (greenExponent <= 0) {
            if (greenExponent >= -10) {
               int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
               greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
               greenExponent = 0;
            } else {
               greenHalfMantissa = 0;
               greenExponent = 0;
            }
            greenPacked = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
         } else {
            greenHalfMantissa = greenMantissa >> 13;
            if ((greenBits & 0x1000) != 0) {
               greenPacked = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
            } else {
               greenPacked = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            }
         }
      }
      short gh = (short) greenPacked;

      // blue
      float blueValue = colorSpace.getMin(2);
      // Same steps for component 2, except that the half exponent is held in blueHalfExponent and
      // is left at its initial 0 in the subnormal branch.
      float blueMax = colorSpace.getMax(2);
      if (!(blue < blueValue)) {
         blueValue = blue;
      }
      int blueBits = Float.floatToRawIntBits(!(blueValue > blueMax) ? blueValue : blueMax);
      int blueSign = blueBits >>> 31;
      int blueExponent = blueBits >>> 23 & 0xff;
      int blueMantissa = 0x7fffff & blueBits;
      int blueHalfMantissa;
      int bluePacked;
      if (blueExponent == 255) {
         if (blueMantissa != 0) {
            blueHalfExponent = 512;
         }
         blueHalfMantissa = blueHalfExponent;
         blueHalfExponent = 31;
         bluePacked = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
      } else {
         blueExponent -= 112;
         if (blueExponent >= 31) {
            blueHalfMantissa = 0;
            blueHalfExponent = 49;
            bluePacked = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
         } else if (blueExponent <= 0) {
            if (blueExponent >= -10) {
               int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
               blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
            } else {
               blueHalfMantissa = 0;
            }
            bluePacked = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
         } else {
            blueHalfMantissa = blueMantissa >> 13;
            if ((blueBits & 0x1000) != 0) {
               bluePacked = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
            } else {
               blueHalfExponent = blueExponent;
               bluePacked = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
            }
         }
      }
      short bh = (short) bluePacked;

      // clamped has not been assigned in this branch, so it is still 0 and a negative alpha packs
      // as 0.
      if (!(alpha < 0.0F)) {
         clamped = alpha;
      }
      // Alpha is scaled to 10 bits with +0.5 rounding and stored above the six id bits; e.g. 0.5
      // gives (int) (511.5 + 0.5) = 512.
      long packed = id & 0x3fL | ((rh & 0xffffL) << 48 | (gh & 0xffffL) << 32 | (0xffffL & bh) << 16
            | ((int) ((!(clamped > 1.0F) ? clamped : max) * 1023.0F + 0.5F) & 0x3ffL) << 6);
      int stable = ColorValue.stable;
      return packed;
   }

   /**
    * The value is widened before the shift, so the int lands in bits 32–63 and its sign extension
    * is shifted out; e.g. 0xFF000000 becomes 0xFF00000000000000.
    */
   public static final long toHighBits(int value) {
      int stable = ColorValue.stable;
      return (long) value << 32;
   }

   /**
    * The input's upper 32 bits are discarded and its lower 32 bits become the new upper half.
    */
   public static final long shiftToHighBits(long value) {
      int stable = ColorValue.stable;
      return value << 32;
   }

   // Opaque color from 8-bit red, green and blue.
   public static long packArgb(int red, int green, int blue) {
      // Each channel is masked to one byte before shifting, so no channel can spill into another;
      // e.g. (255, 0, 0) puts 0xFFFF0000 in the upper half.
      return toHighBits((red & 0xff) << 16 | 0xff000000 | (green & 0xff) << 8 | blue & 0xff);
   }

   // Like packColor, but without clamping the color components.
   public static final long packHalfFloatColor(
      float r,
      float green,
      float blue,
      float alpha,
      Transform colorSpace
   ) {
      // Values are scaled by 255 with +0.5 rounding and shifted without masking; inputs in 0..1
      // yield one byte each.
      if (colorSpace.isSrgb()) {
         int stable = ColorValue.stable;
         return (long) ((int) (alpha * 255.0F + 0.5F) << 24 | (int) (r * 255.0F + 0.5F) << 16
               | (int) (green * 255.0F + 0.5F) << 8 | (int) (255.0F * blue + 0.5F)) << 32;
      }
      // The half-float conversion below matches packColor's, applied to the raw components.
      int redBits = Float.floatToRawIntBits(r);
      int redSign = redBits >>> 31;
      int redExponent = redBits >>> 23 & 0xff;
      int redMantissa = redBits & 0x7fffff;
      // blueExponent and blueHalfMantissa are preset to the overflow results (49 and 0) and serve
      // the blue branches that do not assign them.
      int blueExponent = 49;
      int nanMantissa = 512;
      int blueHalfMantissa = 0;
      int redHalfMantissa;
      int redPacked;
      if (redExponent == 255) {
         redHalfMantissa = redMantissa != 0 ? 512 : 0;
         redExponent = 31;
         redPacked = redHalfMantissa | (redSign << 15 | redExponent << 10);
      } else {
         redExponent -= 112;
         if (redExponent >= 31) {
            redExponent = 49;
            redHalfMantissa = 0;
            redPacked = redHalfMantissa | (redSign << 15 | redExponent << 10);
         } else if (redExponent <= 0) {
            if (redExponent >= -10) {
               int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
               redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
               redExponent = 0;
            } else {
               redHalfMantissa = 0;
               redExponent = 0;
            }
            redPacked = redHalfMantissa | (redSign << 15 | redExponent << 10);
         } else {
            redHalfMantissa = redMantissa >> 13;
            if ((redBits & 0x1000) != 0) {
               redPacked = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
            } else {
               redPacked = redHalfMantissa | (redSign << 15 | redExponent << 10);
            }
         }
      }
      short rh = (short) redPacked;

      int greenBits = Float.floatToRawIntBits(green);
      int greenSign = greenBits >>> 31;
      int greenExponent = greenBits >>> 23 & 0xff;
      int greenMantissa = greenBits & 0x7fffff;
      int greenHalfMantissa;
      int greenPacked;
      if (greenExponent == 255) {
         greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
         greenExponent = 31;
         greenPacked = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
      } else {
         greenExponent -= 112;
         if (greenExponent >= 31) {
            greenExponent = 49;
            greenHalfMantissa = 0;
            greenPacked = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
         } else if (greenExponent <= 0) {
            if (greenExponent >= -10) {
               int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
               greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
               greenExponent = 0;
            } else {
               greenHalfMantissa = 0;
               greenExponent = 0;
            }
            greenPacked = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
         } else {
            greenHalfMantissa = greenMantissa >> 13;
            if ((greenBits & 0x1000) != 0) {
               greenPacked = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
            } else {
               greenPacked = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            }
         }
      }
      short gh = (short) greenPacked;

      int blueBits = Float.floatToRawIntBits(blue);
      int blueSign = blueBits >>> 31;
      int blueRawExponent = blueBits >>> 23 & 0xff;
      int blueMantissa = 0x7fffff & blueBits;
      int bluePacked;
      if (blueRawExponent == 255) {
         blueHalfMantissa = blueMantissa == 0 ? 0 : nanMantissa;
         blueExponent = 31;
         bluePacked = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
      } else {
         blueRawExponent -= 112;
         if (blueRawExponent < 31) {
            if (blueRawExponent <= 0) {
               if (blueRawExponent >= -10) {
                  int shifted = (blueMantissa | 0x800000) >> 1 - blueRawExponent;
                  blueExponent = 0;
                  blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
               } else {
                  blueExponent = 0;
               }
               bluePacked = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
            } else {
               blueHalfMantissa = blueMantissa >> 13;
               if ((blueBits & 0x1000) != 0) {
                  bluePacked = (blueRawExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
               } else {
                  blueExponent = blueRawExponent;
                  bluePacked = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
               }
            }
         } else {
            bluePacked = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
         }
      }
      // Alpha alone is clamped to 0..1 here before the 10-bit scaling; the bit layout matches
      // packColor's.
      long packed = ((short) bluePacked & 0xffffL) << 16 | ((rh & 0xffffL) << 48 | (gh & 0xffffL) << 32)
            | ((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | colorSpace.spaceId & 0x3fL;
      int stable = ColorValue.stable;
      return packed;
   }

   /**
    * The low float's bits are masked to 32 bits so their sign extension cannot reach the upper
    * half; e.g. (1f, 0f) gives 0x3F80000000000000.
    */
   public static final long packFloatPair(float high, float low) {
      long highBits = Float.floatToRawIntBits(high);
      return Float.floatToRawIntBits(low) & 0xffffffffL | highBits << 32;
   }

   // Draws c1 over c2, in the color space of c2.
   public static final long lerpColor(long c1, long c2) {
      // c1 is first converted into c2's color space so the components of both colors can be mixed
      // directly.
      long converted = ColorValue.convert(c1, ColorValue.getTransform(c2));
      float backgroundAlpha = ColorValue.getAlpha(c2);
      float foregroundAlpha = ColorValue.getAlpha(converted);
      float remaining = 1.0F - foregroundAlpha;
      // The background alpha is scaled by the part the foreground leaves uncovered; e.g. a
      // foreground alpha of 0.5 over an opaque background gives 1 × 0.5 + 0.5 = 1.
      float alpha = backgroundAlpha * remaining + foregroundAlpha;
      float foregroundRed = ColorValue.getRed(converted);
      float backgroundRed = ColorValue.getRed(c2);
      // Each channel is the alpha-weighted sum divided by the result alpha, or 0 when that alpha
      // is 0 to avoid dividing by zero; e.g. red 1 at alpha 0.5 over red 0 at alpha 1 gives (0 +
      // 0.5) / 1 = 0.5.
      float red = alpha == 0.0F ? 0.0F : (backgroundRed * backgroundAlpha * remaining + foregroundRed * foregroundAlpha) / alpha;
      float foregroundGreen = ColorValue.getGreen(converted);
      float backgroundGreen = ColorValue.getGreen(c2);
      float green = alpha == 0.0F ? 0.0F : (backgroundGreen * backgroundAlpha * remaining + foregroundGreen * foregroundAlpha) / alpha;
      float foregroundBlue = ColorValue.getBlue(converted);
      float backgroundBlue = ColorValue.getBlue(c2);
      // The result is repacked without clamping the components, in c2's color space.
      return packHalfFloatColor(
         red,
         green,
         alpha != 0.0F ? (backgroundBlue * backgroundAlpha * remaining + foregroundBlue * foregroundAlpha) / alpha : 0.0F,
         alpha,
         ColorValue.getTransform(c2)
      );
   }

   public static oo7 getBackgroundDrawable(CardDelegate delegate) {
      // The delegate must be a CardViewWidget.CardDelegateImpl; any other implementation fails
      // this cast with ClassCastException.
      return (oo7) ((CardViewWidget.CardDelegateImpl) delegate).drawable;
   }

   public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
      // The owner is null-checked under the name "<this>", and the scope comes from the owner's
      // lifecycle.
      Intrinsics.checkNotNullParameter(owner, "<this>");
      return LifecycleKt.getCoroutineScope(owner.getLifecycle());
   }

   public static final float luminance(long color) {
      Transform colorSpace = ColorValue.getTransform(color);
      // Only colors whose space has the RGB model pass; others go to Require.ensure with the
      // model's name, and the RgbTransform cast below depends on this check.
      if (!s31.a(colorSpace.colorSpace, s31.a)) {
         Require.ensure("The specified color must be encoded in an RGB color space. The supplied color space is " + s31.b(colorSpace.colorSpace));
      }

      TransferFunction converter = ((RgbTransform) colorSpace).converter;
      double red = converter.apply(ColorValue.getRed(color));
      double green = converter.apply(ColorValue.getGreen(color));
      // Each component goes through the space's converter and is weighted with 0.2126, 0.7152 and
      // 0.0722, which sum to 1; e.g. converted components (1, 1, 1) give 1.0.
      float luminance = (float) (converter.apply(ColorValue.getBlue(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
      // The weighted sum is clamped to 0..1.
      if (luminance < 0.0F) {
         luminance = 0.0F;
      }
      if (luminance > 1.0F) {
         return 1.0F;
      }
      return luminance;
   }

   public static final int toArgbInt(long color) {
      float[] whitePoint = ColorTransforms.whitePoint;
      // The color is converted to the sRGB transform and the upper 32 bits of the result are
      // returned, the half where packColor keeps an sRGB color's ARGB int.
      return (int) (ColorValue.convert(color, ColorTransforms.srgbTransform) >>> 32);
   }

   public static final Object unwrapValue(Object value) {
      ValueWrapper wrapper;
      // A value that is not a ValueWrapper, or a wrapper whose state is null, is returned as
      // passed.
      if (value instanceof ValueWrapper) {
         wrapper = (ValueWrapper) value;
      } else {
         wrapper = null;
      }
      if (wrapper != null) {
         WrappedState state = wrapper.state;
         if (state != null) {
            return state;
         }
      }

      return value;
   }

   public void setRadius(CardDelegate delegate, float radius) {
      oo7 drawable = getBackgroundDrawable(delegate);
      CardViewWidget.CardDelegateImpl impl = (CardViewWidget.CardDelegateImpl) delegate;
      boolean useCompatPadding = impl.cardView.getUseCompatPadding();
      boolean preventCornerOverlap = impl.cardView.getPreventCornerOverlap();
      // The drawable is updated and invalidated only when the radius or either card flag differs
      // from what it holds, so repeated calls with the same values skip the redraw.
      if (radius != drawable.e
         || drawable.f != useCompatPadding
         || drawable.g != preventCornerOverlap) {
         drawable.e = radius;
         drawable.f = useCompatPadding;
         drawable.g = preventCornerOverlap;
         drawable.b(null);
         drawable.invalidateSelf();
      }

      // Padding is recomputed on every call, whether or not anything changed.
      updatePadding(delegate);
   }

   public void updatePadding(CardDelegate delegate) {
      CardViewWidget.CardDelegateImpl impl = (CardViewWidget.CardDelegateImpl) delegate;
      // Without compat padding the card gets zero padding on all sides.
      if (!impl.cardView.getUseCompatPadding()) {
         impl.setPadding(0, 0, 0, 0);
         return;
      }
      float radius = getBackgroundDrawable(delegate).e;
      float maxShadowSize = getBackgroundDrawable(delegate).a;
      CardViewWidget cardView = impl.cardView;
      // Math.ceil rounds the offsets up so the integer padding is never below the computed shadow
      // offset; horizontal and vertical come from two different ShadowDrawable computations.
      int horizontal = (int) Math.ceil(
         ShadowDrawable.computeShadowOffset(radius, maxShadowSize, cardView.getPreventCornerOverlap())
      );
      int vertical = (int) Math.ceil(
         ShadowDrawable.computeScaledShadowOffset(radius, maxShadowSize, cardView.getPreventCornerOverlap())
      );
      impl.setPadding(horizontal, vertical, horizontal, vertical);
   }
}
