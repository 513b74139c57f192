/*
 * Text span that draws a shadow under the characters it covers by applying its stored colour,
 * offsets and blur radius to the paint.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
	public final int color;
	public final float dx;
	public final float dy;
	public final float radius;

	/**
	 * The constructor takes the offsets and radius first and the colour last, while setShadowLayer
	 * takes the radius first.
	 */
	public ShadowSpan(float f, float f2, float f3, int i) {
		this.color = i;
		this.dx = f;
		this.dy = f2;
		this.radius = f3;
	}

	@Override
	public final void updateDrawState(TextPaint textPaint) {
		float f = this.radius;
		float f2 = this.dx;
		float f3 = this.dy;
		textPaint.setShadowLayer(f, f2, f3, this.color);
	}
}
