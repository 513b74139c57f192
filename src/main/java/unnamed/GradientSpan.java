/*
 * A text span that paints characters with a shader sized to the current bounds. sizeState holds a
 * packed size. shaderState is derived from it and asks shaderFactory for a shader only while that
 * size is known and non-empty, and updateDrawState applies the alpha and that shader to the paint.
 * Until a usable size is written the shader is null, so the text draws without one.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import kotlin.jvm.functions.Function0;

public final class GradientSpan extends CharacterStyle implements UpdateAppearance {
   public final float alpha;
   public final LongState sizeState;
   public final ViewStateConfig shaderState;
   public final ShaderFactory shaderFactory;

   public GradientSpan(ShaderFactory shaderFactory, float alpha) {
      this.shaderFactory = shaderFactory;
      this.alpha = alpha;
      // The size starts at the unknown-size marker, so no shader is built before a real size is
      // stored.
      this.sizeState = LoginConfig.createMutableState(new PackedSize(9205357640488583168L));
      final class ShaderCalculation extends LambdaBase implements Function0 {
         ShaderCalculation() {
            super(0);
         }

         @Override
         public Object invoke() {
            ReadableState size = GradientSpan.this.sizeState;
            Shader shader;
            // 9205357640488583168L is the packed marker of a size that is not known yet
            if (((PackedSize) size.getValue()).packedValue != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize) size.getValue()).packedValue)) {
               shader = GradientSpan.this.shaderFactory.createShader(((PackedSize) size.getValue()).packedValue);
            } else {
               shader = null;
            }

            return shader;
         }
      }
      this.shaderState = LoginConfig.createDerivedState(new ShaderCalculation());
   }

   @Override
   public void updateDrawState(TextPaint textPaint) {
      // Alpha is set on every draw, before the shader is attached.
      PaintUtils.setAlpha(textPaint, this.alpha);
      textPaint.setShader((Shader)this.shaderState.getValue());
   }
}
