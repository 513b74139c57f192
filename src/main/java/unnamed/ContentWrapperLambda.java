/*
 * Composable lambda that captures every argument of a contentWrapper call and replays them when
 * invoked with a composer and change flags.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda extends LambdaBase implements Function2 {
    public final ThemeColors2 scope;
    public final Modifier modifier;
    public final Function2<Composer, Integer, Unit> leadingContent;
    public final Function2<Composer, Integer, Unit> trailingContent;
    public final ShapeFactory style;
    public final long backgroundColor;
    public final long contentColor;

    public ContentWrapperLambda(ThemeColors2 scope, Modifier modifier, Function2 leadingContent, Function2 trailingContent, ShapeFactory style, long backgroundColor, long contentColor) {
        super(2);
        this.scope = scope;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.style = style;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The low two bits of changed decide whether the content runs. A value of 2 passes 0 and
        // false to shouldExecute, and 3 passes 1 and true. When it declines, the group is skipped
        // rather than recomposed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long contentColor = this.contentColor;
            // The final 0 is passed as the change flags of the inner call.
            ContentWrapperKt.contentWrapper(scope, modifier, leadingContent, trailingContent, style, backgroundColor, contentColor, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
