/*
 * Compose content lambda for a three-part row, called with a pp7 scope, the composer and change
 * flags. When there is leading content it emits a layout node holding it; otherwise it emits ld1.d
 * with gu.c. It then emits a row node, shaped by the scope's modifier, that shows the centre
 * content g inside uz8.a, and finally the trailing content h. Leading and trailing content get an
 * alpha chosen from the current colour and the p41 flag. When composer.A says there is nothing to
 * emit, only w() runs.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class eu extends lq4 implements wc3 {
    public final Function2<r81, Integer, ie9> d;
    public final s71 g;
    public final wc3<pp7, r81, Integer, ie9> h;

    public eu(Function2 leadingContent, s71 centerContent, wc3 trailingContent) {
        super(3);
        d = leadingContent;
        g = centerContent;
        h = trailingContent;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        pp7 scope = (pp7) o;
        r81 composer = (r81) o1;
        int changed = ((Number) o2).intValue();
        // If the caller left bits 2 and 4 clear, the composer is asked whether scope changed, and
        // 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.J(scope) ? 4 : 2;
        }
        if (composer.A(changed & 1, (changed & 0x13) != 18)) {
            de0.b alignment = bd.a.k;
            Function2<r81, Integer, ie9> leading = d;
            // The two branches open groups with different keys and each closes its group with B().
            if (leading == null) {
                composer.K(1108917613);
                ld1.d(composer, gu.c);
                composer.B();
            } else {
                composer.K(1108983209);
                Modifier leadingModifier = gu.d;
                op7 measurePolicy = mp7.a(r30.a, alignment, composer, 48);
                int compositeKey = composer.D();
                bm6 locals = composer.y();
                Modifier materialized = androidx.compose.ui.c.c(composer, leadingModifier);
                p81.c_3.getClass();
                LayoutNode$a factory = p81.a.b_4;
                // A null r() is an error: k.b() is called and throw null follows.
                if (composer.r() == null) {
                    k.b();
                    throw null;
                }
                composer.p();
                // When l() is true the node is created from factory; otherwise z() is called.
                if (composer.l()) {
                    composer.t(factory);
                } else {
                    composer.z();
                }
                bv2.d(composer, measurePolicy, p81.a.e);
                bv2.d(composer, locals, p81.a.d_3);
                p81$a$a setCompositeKey = p81.a.f;
                // The composite key is written only when l() is true or the stored value differs
                // from compositeKey.
                if (composer.l() || !Intrinsics.areEqual(composer.f(), compositeKey)) {
                    wn.b(compositeKey, composer, compositeKey, setCompositeKey);
                }
                bv2.d(composer, materialized, p81.a.c_3);
                qf2 alpha = jg1.a_3;
                long color = ((n31) composer.F(ng1.a_3)).a;
                // Alpha is 1.0 or 0.87. When p41.f() is true, the higher value applies if
                // pi4.j(color) is above 0.5; when it is false, if it is below 0.5. The trailing
                // content uses the same test to pick 0.74 or 0.6.
                r91.a(alpha.a((((p41) composer.F(q41.a_3)).f() ? pi4.j(color) > 0.5 : pi4.j(color) < 0.5) ? 1.0F : 0.87F), leading, composer, 8);
                composer.I();
                composer.B();
            }
            Modifier rowModifier = scope.a(androidx.compose.foundation.layout.e.b);
            op7 rowMeasurePolicy = mp7.a(r30.a, alignment, composer, 48);
            int rowCompositeKey = composer.D();
            bm6 rowLocals = composer.y();
            Modifier materializedRow = androidx.compose.ui.c.c(composer, rowModifier);
            p81.c_3.getClass();
            LayoutNode$a rowFactory = p81.a.b_4;
            if (composer.r() == null) {
                k.b();
                throw null;
            }
            composer.p();
            if (composer.l()) {
                composer.t(rowFactory);
            } else {
                composer.z();
            }
            bv2.d(composer, rowMeasurePolicy, p81.a.e);
            bv2.d(composer, rowLocals, p81.a.d_3);
            p81$a$a setRowCompositeKey = p81.a.f;
            if (composer.l() || !Intrinsics.areEqual(composer.f(), rowCompositeKey)) {
                wn.b(rowCompositeKey, composer, rowCompositeKey, setRowCompositeKey);
            }
            bv2.d(composer, materializedRow, p81.a.c_3);
            uz8.a(((uc9) composer.F(vc9.b)).f, t71.b(-1654084516, new cu(g), composer), composer, 48);
            // Closes the row node before the trailing content, so h is emitted outside the row.
            composer.I();
            qf2 trailingAlpha = jg1.a_3;
            long trailingColor = ((n31) composer.F(ng1.a_3)).a;
            r91.a(trailingAlpha.a((((p41) composer.F(q41.a_3)).f() ? pi4.j(trailingColor) > 0.5 : pi4.j(trailingColor) < 0.5) ? 0.74F : 0.6F),
                    t71.b(2129753671, new du(h), composer), composer, 56);
        } else {
            composer.w();
        }
        return ie9.a;
    }
}
