/*
 * Compose host view whose content lambda is kept in a state object, so replacing the lambda
 * triggers recomposition. setContent records that content exists, which lets the view create its
 * composition when it is attached, and creates the composition at once if the view is already
 * attached. During composition, b reads the current lambda and invokes it, or composes nothing
 * while no lambda has been set.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.jvm.functions.Function2;

public final class ComposeContentView extends AbstractComposeView {
    /**
     * Stays false until setContent runs, and it is the value that decides whether a composition is
     * created on attach.
     */
    public boolean hasContent;

    public final LongState content = LoginConfig.createState(null);

    public ComposeContentView(Context context) {
        super(context, null, 0);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {}

    @Override
    public final void b(Composer composer) {
        composer.K(420213850);
        Function2 contentFunction = (Function2) this.content.getValue();
        // A null lambda, which is the state before setContent runs, composes nothing.
        if (contentFunction == null) {
            composer.K(358356153);
        } else {
            composer.K(150107208);
            contentFunction.invoke(composer, 0);
        }
        composer.B();
        composer.B();
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.hasContent;
    }

    public final void setContent(Function2<? super Composer, ? super Integer, Unit> function) {
        this.hasContent = true;
        this.content.setValue(function);
        // When the view is not attached yet, nothing is created here; because hasContent is now
        // true, the composition is created later, on attach.
        if (isAttachedToWindow()) {
            if (this.h == null && !isAttachedToWindow()) {
                throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.".toString());
            }
            e();
        }
    }
}
