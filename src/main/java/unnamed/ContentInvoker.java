/*
 * Captures the arguments of a TextDefault call and replays them whenever it is invoked with a
 * Composer, returning Unit. The flag bits are fixed at construction, so each call repeats the same
 * text, modifier, style and flags.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContentInvoker extends LambdaBase implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final TextStyle style;
    public final int variant;
    public final boolean enabled;
    public final int flags;
    public final int extraFlags;
    public final TimeMillisSource colors;
    public final int changedBits;
    public final int defaultBits;

    public ContentInvoker(String label, Modifier modifier, TextStyle style, int variant, boolean enabled, int flags, int extraFlags, TimeMillisSource colors, int changedBits, int defaultBits) {
        // An arity of 2 matches the two arguments invoke takes.
        super(2);
        this.label = label;
        this.modifier = modifier;
        this.style = style;
        this.variant = variant;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.colors = colors;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public final Object invoke(Object composer, Object interleavedBits) {
        Composer c = (Composer)composer;
        ((Number)interleavedBits).intValue();
        // The incoming int is unboxed but not used; instead the stored changedBits, with bit 0
        // forced on, go through ComposeBits.interleaveBits and are passed on.
        int interleavedBits2 = ComposeBits.interleaveBits(this.changedBits | 1);
        int n2 = this.defaultBits;
        TextComposablesKt.TextDefault(this.label, this.modifier, this.style, this.variant, this.enabled, this.flags, this.extraFlags, this.colors, c, interleavedBits2, n2);
        return Unit.INSTANCE;
    }
}
