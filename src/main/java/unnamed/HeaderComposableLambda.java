/*
 * Captures a modifier, a header type and flags so that the Header composable can be invoked as a
 * two-argument function taking a Composer and an Integer.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import com.elrefen.palette.HeaderType;

import kotlin.jvm.functions.Function2;

public final class HeaderComposableLambda implements Function2 {
  public final Modifier modifier;
  public final HeaderType headerType;
  public final int flags;

  public HeaderComposableLambda(final Modifier modifier, final HeaderType headerType, final int flags) {
    this.modifier = modifier;
    this.headerType = headerType;
    this.flags = flags;
  }

  @Override public final Object invoke(final Object obj, final Object obj2) {
    final Composer composer = (Composer) obj;
    Unit unit;
    ((Integer) obj2).intValue();
    // The lowest bit is forced on in the captured flags before updateChangedFlags sees them, so
    // flags of 4 become 5.
    final int h = ComposeBits.updateChangedFlags(flags | 1);
    InitialPermissionsDetailKt.Header(modifier, headerType, composer, h);
    unit = Unit.INSTANCE;
    return unit;
  }
}
