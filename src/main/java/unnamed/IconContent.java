/*
 * Models icon content as five nested subclasses and renders each inside a Compose composer.
 * renderIcon dispatches on the runtime subclass to one render method each, passing its own flags
 * shifted into the child's parameter bits. Only NormalIcon and EmptyContent emit UI; the loading,
 * error and blank cases only null-check their argument. After its body, each render method stores
 * a ComposableInvoker that captures its arguments in the ConstraintJob returned by V(), when that
 * job is non-null.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;
import kotlin.jvm.internal.Intrinsics;

public abstract class IconContent {

    public static final class EmptyContent extends IconContent {
    }

    public static final class LoadingContent extends IconContent {
    }

    public static final class NormalIcon extends IconContent {

        /**
         * May be null, in which case renderNormal draws the surrounding box without an icon.
         */
        public final ScaledPainter painter;

        /**
         * The only constructor always sets this to Modifier.a.a, so equality and hashing between
         * NormalIcon instances depend on painter alone.
         */
        public final androidx.compose.ui.Modifier modifier;

        public NormalIcon(final ScaledPainter scaledPainter) {
            painter = scaledPainter;
            modifier = androidx.compose.ui.Modifier.a.a;
        }

        @Override
        public boolean equals(final Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof NormalIcon)) {
                return false;
            }
            final NormalIcon normalIcon = (NormalIcon) object;
            if (!Intrinsics.areEqual(painter, normalIcon.painter)) {
                return false;
            }
            if (!Intrinsics.areEqual(modifier, normalIcon.modifier)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With painter hash p (0 when painter is null) and modifier hash m, the result is
            // (p*961 + m)*31, e.g. a null painter gives m*31.
            int hash = painter == null ? 0 : painter.hashCode();
            hash = hash * 31 * 31;
            return (hash + modifier.hashCode()) * 31;
        }

        @Override
        public String toString() {
            // description and tint are printed as literal nulls; no fields back them.
            return "NormalIcon(painter=" + painter + ", description=null, modifier=" + modifier + ", tint=null)";
        }
    }

    public static final class ErrorContent extends IconContent {
    }

    public static final class BlankContent extends IconContent {
    }

    /**
     * Any subclass other than the five nested ones reaches the final branch of renderIcon and
     * throws UnexpectedStateException.
     */
    public IconContent() {
    }

    public final void renderIcon(Composer composer, final int i) {
        ComposerImpl composer2 = composer.n(531629935);
        // The low bits combine the caller's flags i with 4 when J(this) returns true and with 2
        // otherwise.
        int i2 = (composer2.J(this) ? 4 : 2) | i;
        // When those bits equal 2 and q() returns true, only w() runs and no subclass is rendered,
        // e.g. i = 0 with J false gives 2.
        if ((i2 & 0x3) == 2 && composer2.q()) {
            composer2.w();
        } else if (this instanceof NormalIcon) {
            composer2.K(-1271480856);
            // Shifting by 3 and masking with 0x70 moves the flags into bits 4–6, so the child
            // always sees (i & 0x6) == 0 and computes its own bits with k, e.g. i2 = 4 becomes
            // 0x20.
            renderNormal((NormalIcon) this, composer2, (i2 << 3) & 0x70);
            composer2.T(false);
        } else if (this instanceof EmptyContent) {
            composer2.K(-1271479384);
            renderEmpty((EmptyContent) this, composer2, (i2 << 3) & 0x70);
            composer2.T(false);
        } else if (this instanceof BlankContent) {
            composer2.K(-1271477912);
            renderBlank((BlankContent) this, composer2, (i2 << 3) & 0x70);
            composer2.T(false);
        } else if (this instanceof ErrorContent) {
            composer2.K(-1271476440);
            renderError((ErrorContent) this, composer2, (i2 << 3) & 0x70);
            composer2.T(false);
        } else if (this instanceof LoadingContent) {
            composer2.K(-1271474968);
            renderLoading((LoadingContent) this, composer2, (i2 << 3) & 0x70);
            composer2.T(false);
        } else {
            composer2.K(-1271481995);
            composer2.T(false);
            throw new UnexpectedStateException();
        }
        ConstraintJob constraintJob = composer2.V();
        if (constraintJob != null) {
            // The invoker captures the original i, not the combined i2.
            constraintJob.content = new ComposableInvoker1(this, i);
        }
    }

    public final void renderEmpty(final EmptyContent emptyContent, Composer composer, final int i) {
        int i2;
        ComposerImpl composer2 = composer.n(-896647263);
        // The caller's bits 1–2 are used as given unless they are zero; in that case
        // k(emptyContent) contributes 4 or 2.
        if ((i & 0x6) == 0) {
            if (composer2.k(emptyContent)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i2 & 0x3) == 2 && composer2.q()) {
            composer2.w();
        } else {
            // getClass() throws NullPointerException for a null argument before anything is drawn.
            emptyContent.getClass();
            final EmptyComposable emptyComposable = new EmptyComposable();
            // An EmptyComposable is passed through updateTracker under a fixed key, then rendered
            // by BackgroundBoxKt.render with null, 0L and 0f as its first three arguments and
            // flags 0xC00.
            BackgroundBoxKt.render(null, 0L, 0.0f, ConstraintStateUtils.updateTracker(
                    1899973249, emptyComposable, composer2),
                    composer2, 0xC00);
        }
        final ConstraintJob constraintJob = composer2.V();
        if (constraintJob != null) {
            constraintJob.content = new ComposableInvoker2(this, emptyContent, i);
        }
    }

    public final void renderLoading(final LoadingContent loadingContent, Composer composer, final int i) {
        int i2;
        ComposerImpl composer2 = composer.n(218040865);
        if ((i & 0x6) == 0) {
            if (composer2.k(loadingContent)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i2 & 0x3) == 2 && composer2.q()) {
            composer2.w();
        } else {
            // Loading content emits nothing; this call only rejects a null argument.
            loadingContent.getClass();
        }
        final ConstraintJob constraintJob = composer2.V();
        if (constraintJob != null) {
            constraintJob.content = new ComposableInvoker3(this, loadingContent, i);
        }
    }

    public final void renderError(final ErrorContent errorContent, Composer composer, final int i) {
        int i2;
        ComposerImpl composer2 = composer.n(1366132257);
        if ((i & 0x6) == 0) {
            if (composer2.k(errorContent)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i2 & 0x3) == 2 && composer2.q()) {
            composer2.w();
        } else {
            // Error content likewise emits nothing beyond the null check.
            errorContent.getClass();
        }
        final ConstraintJob constraintJob = composer2.V();
        if (constraintJob != null) {
            constraintJob.content = new ComposableInvoker4(this, errorContent, i);
        }
    }

    public final void renderNormal(final NormalIcon normalIcon, Composer composer, final int i) {
        int i2;
        int i3;
        final float floatValue;
        ComposerImpl composer2 = composer.n(1531760321);
        if ((i & 0x6) == 0) {
            if (composer2.k(normalIcon)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i2 = i3 | i;
        } else {
            i2 = i;
        }
        if ((i2 & 0x3) == 2 && composer2.q()) {
            composer2.w();
        } else {
            final androidx.compose.ui.Modifier modifier =
                    androidx.compose.foundation.layout.e.f(androidx.compose.foundation.layout.e.d(normalIcon.modifier,
                            40));
            final Alignment alignment = Alignment.a.a;
            final MeasurePolicy measurePolicyFor = BoxLayoutKt.measurePolicyFor(alignment, false);
            i3 = composer2.P;
            final CompositionLocalValues localValues = composer2.P();
            final androidx.compose.ui.Modifier modifier2 = androidx.compose.ui.c.c(composer2, modifier);
            ComposeNodes.companionObject.getClass();
            final LayoutNode$a constructor = ComposeNodes.companion.constructor;
            composer2.p();
            if (composer2.O) {
                composer2.t(constructor);
            } else {
                composer2.z();
            }
            NodeSetter.set(composer2, measurePolicyFor, ComposeNodes.companion.setMeasurePolicy);
            NodeSetter.set(composer2, localValues, ComposeNodes.companion.setDensity);
            // The composite key hash read from P is written only when O is set or when the value
            // from f() differs from it, so an unchanged hash is not rewritten.
            if (composer2.O || !Intrinsics.areEqual(composer2.f(), Integer.valueOf(i3))) {
                ComposerUpdate.update(i3, composer2, i3, ComposeNodes.companion.setCompositeKeyHash);
            }
            NodeSetter.set(composer2, modifier2, ComposeNodes.companion.setModifier);
            final ScaledPainter painter = normalIcon.painter;
            composer2.K(1714050321);
            // With a null painter the box stays empty, but the K group opened just above is still
            // closed by the following T(false).
            if (painter != null) {
                final ScaledPainter scaledPainter = normalIcon.painter;
                androidx.compose.ui.Modifier modifier3 = androidx.compose.foundation.layout.e.d(androidx.compose.ui.Modifier.a.a, 24);
                composer2.K(1714056736);
                // The tint comes from two composition locals: the unspecifiedColor value combined
                // by ColorValue.withAlpha with the defaultScale float.
                final long color = ((ColorValue) composer2.F(UnspecifiedColorHolder.unspecifiedColor)).value;
                floatValue = ((Number) composer2.F(DefaultScaleProvider.defaultScale)).floatValue();
                final long pair = ColorValue.withAlpha(color, floatValue);
                composer2.T(false);
                // The icon gets a null description, a modifier from e.d with 24, and flags 0x180.
                ComposeIcons.LabeledIcon(scaledPainter, null, modifier3, pair, composer2, 0x180, 0x0);
            }
            composer2.T(false);
            composer2.T(true);
        }
        final ConstraintJob constraintJob = composer2.V();
        if (constraintJob != null) {
            constraintJob.content = new ComposableInvoker5(this, normalIcon, i);
        }
    }

    public final void renderBlank(final BlankContent blankContent, Composer composer, final int i) {
        int i2;
        ComposerImpl composer2 = composer.n(-1757730911);
        if ((i & 0x6) == 0) {
            if (composer2.k(blankContent)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i2 & 0x3) == 2 && composer2.q()) {
            composer2.w();
        } else {
            // Blank content emits nothing; only a null argument is rejected here.
            blankContent.getClass();
        }
        final ConstraintJob constraintJob = composer2.V();
        if (constraintJob != null) {
            constraintJob.content = new ComposableInvoker6(this, blankContent, i);
        }
    }
}
