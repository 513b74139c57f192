/*
 * Draws one navigation item's label as styled text inside a BoxWithConstraints scope. It takes the
 * label from the item, picks a theme colour by the enabled flag, and builds a modifier from a
 * semantics lambda and the scope's value. The passed colour and font then go to
 * StyledTextComposable.StyledText. When the changed bits and the composer report nothing to redo,
 * the whole body is skipped.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;
import androidx.compose.ui.text.font.FontFamily;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BoxWithConstraintsContent implements ScopedContent {
    public final BottomNavigationItem labelSpec;
    public final boolean isEnabled;
    public final long color;

    public BoxWithConstraintsContent(BottomNavigationItem labelSpec, boolean isEnabled, long color) {
        this.labelSpec = labelSpec;
        this.isEnabled = isEnabled;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        FloatValueSource scope = (FloatValueSource) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // If bits 6 of changed are clear, the composer.J(scope) result adds 4 when true or 2 when
        // false. The body runs unless the value masked with 19 equals 18 and composer.q() is true.
        // For example, changed 0 with J true gives 4, and 4 & 19 is not 18, so it runs.
        if ((((changed & 6) == 0 ? changed | (composer.J(scope) ? 4 : 2) : changed) & 19) != 18 || !composer.q()) {
            String label = this.labelSpec.label;
            long packedZero = PackedValues.packInt(0);
            FontFamily fontFamily = BrandFonts.INSTANCE.getFontFamily();
            long textColor;
            // Enabled items read colour slot75 of the theme register bank and disabled items
            // slot138. Each branch passes its own key to composer.K, and both share the single
            // composer.B call after the branch.
            if (this.isEnabled) {
                composer.K(-1145593942);
                textColor = ((Color2) ((RegisterBank) composer.F(ThemeLocals.COLORS)).slot75.getValue()).value;
            } else {
                composer.K(-1145592697);
                textColor = ((Color2) ((RegisterBank) composer.F(ThemeLocals.COLORS)).slot138.getValue()).value;
            }
            composer.B();
            composer.K(1849434622);
            Object remembered = composer.f();
            // A KindDispatchFunction is built and handed to composer.C only when composer.f()
            // returns the Composer.a.a sentinel. Otherwise the returned object is cast and used as
            // the semantics lambda.
            if (remembered == Composer.a.a) {
                remembered = new KindDispatchFunction(0);
                composer.C(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.B();
            AtomicInteger nextId = ClipModifierFactory.NEXT_ID;
            // The semantics lambda goes into a ClearAndSetSemanticsElement, and that modifier is
            // passed through layout helpers e.g and then e.c. The second takes the scope value
            // plus 24, so a scope value of 100 yields 124.
            Modifier modifier = androidx.compose.foundation.layout.e.c(androidx.compose.foundation.layout.e.g(new ClearAndSetSemanticsElement(semantics)), scope.getValue() + 24);
            IndexedCallback callback = new IndexedCallback(3);
            // The label, modifier, theme colour, stored colour, brand font and packed zero go in
            // with the IndexedCallback(3) and fixed integer options.
            StyledTextComposable.StyledText(label, modifier, textColor, this.color, fontFamily, packedZero, callback, 0L, 2, false, 1, 0, null, composer, 12582912);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }

}
