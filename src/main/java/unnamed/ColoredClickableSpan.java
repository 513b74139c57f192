/*
 * Clickable text span that runs its ClickAction when tapped and draws its text underlined, in the
 * given color when one is set.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ColoredClickableSpan extends ClickableSpan
{

	public final Integer color;

	public final ClickAction action;

	public ColoredClickableSpan(Integer color, ClickAction action)
	{
		this.color = color;
		this.action = action;
	}

	@Override
	public final void onClick(View widget)
	{
		Intrinsics.checkNotNullParameter(widget, "widget");
		action.invoke();
	}

	@Override
	public final void updateDrawState(TextPaint ds)
	{
		Intrinsics.checkNotNullParameter(ds, "ds");
		super.updateDrawState(ds);
		ds.setUnderlineText(true);
		Integer color = this.color;
		// A null color keeps the link color that the base ClickableSpan applied in
		// super.updateDrawState.
		if (color != null)
		{
			int number = color.intValue();
			ds.setColor(number);
		}
	}

}
