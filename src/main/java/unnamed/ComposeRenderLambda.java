/*
 * Two-argument function that calls renderTransition again with the captured state, modifier and
 * content for a given Composer. The flags it passes are not taken from the second argument. They
 * are the captured changedFlags with the lowest bit set, run through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda extends LambdaBase implements Function2 {
    public final TransitionStateHolder state;
    public final Modifier modifier;
    public final ContentLambda3<TransitionContentScope, Composer, Integer, Unit> content;
    public final int changedFlags;


    public ComposeRenderLambda(TransitionStateHolder transitionStateHolder, Modifier modifier, ContentLambda3 contentLambda, int changedFlags) {
        super(2);
        this.state = transitionStateHolder;
        this.modifier = modifier;
        this.content = contentLambda;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // Example: captured flags of 6 become 7 before updateChangedFlags is applied.
        TransitionComposables.renderTransition(this.state, this.modifier, this.content, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
