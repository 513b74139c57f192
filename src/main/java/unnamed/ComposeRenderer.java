/*
 * Stores every argument of one ComposeLayoutRenderer.render call and re-issues that call, with the
 * given Composer, each time it is invoked. All fields are final and set once, so every invocation
 * renders with the same content, colors, shape and elevation. Only the Composer and the normalized
 * flag words vary between calls. The second invoke argument is unboxed and then ignored.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeRenderer extends LambdaBase implements Function2 {
    public final DpInsets contentScope;
    public final Modifier modifier;
    public final ComposeTextStyle style;
    public final ThemeColors2 colors;
    public final Function2<Composer, Integer, Unit> content;
    public final ContentLambda3<HeaderScope, Composer, Integer, Unit> header;
    public final Function2<Composer, Integer, Unit> footer;
    public final int flags;
    public final boolean enabled;
    public final ShapeFactory shape;
    public final float elevation;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final ThemeColors2 background;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Arguments are stored in the same order they are later passed to render: f is the elevation,
     * j through j5 are the five color longs, and i1 and i2 are the changed and default flag words.
     */
    public ComposeRenderer(DpInsets contentScope, Modifier modifier, ComposeTextStyle style, ThemeColors2 colors,
                       Function2 content, ContentLambda3 header, Function2 footer,
                       int flags,
                       boolean enabled,
                       ShapeFactory shape,
                       float f,
                       long j,
                       long j2, long j3, long j4, long j5, ThemeColors2 background, int i1, int i2) {
        // An arity of 2 matches invoke(Object, Object).
        super(2);
        this.contentScope = contentScope;
        this.modifier = modifier;
        this.style = style;
        this.colors = colors;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.flags = flags;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = f;
        this.color1 = j;
        this.color2 = j2;
        this.color3 = j3;
        this.color4 = j4;
        this.color5 = j5;
        this.background = background;
        this.changedFlags = i1;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before normalization; for example, a stored changedFlags of 6 becomes
        // 7 before updateChangedFlags sees it.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        // The default flags are normalized too, but without the forced bit, and both words go last
        // after the Composer.
        ComposeLayoutRenderer.render(this.contentScope, this.modifier, this.style, this.colors, this.content, this.header, this.footer, this.flags, this.enabled, this.shape, this.elevation, this.color1, this.color2, this.color3, this.color4, this.color5, this.background, composer, updateChangedFlags, ComposerUtils.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
