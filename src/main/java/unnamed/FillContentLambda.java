/*
 * Compose content lambda that, unless told to skip, emits one layout node. The node's modifier
 * starts from FillElement and carries the state in a kz9, its measure policy uses the spacing
 * yw5.b, and its children come from the content lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FillContentLambda extends lq4 implements Function2 {
    public final by9 state;
    public final s71 content;

    public FillContentLambda(by9 state, s71 content) {
        super(2);
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r81 composer = (r81) obj;
        // w() is called and nothing is emitted only when the low two bits of the int argument
        // equal 2 and q() is true; every other value rebuilds the node.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.q()) {
            composer.w();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.e.a_3;
            qz6<by9> insetsLocal = iz9.a_3;
            Modifier modifier = zz7.a(androidx.compose.foundation.layout.e.a(androidx.compose.ui.c.a(fillElement, new kz9(this.state)),
                    Float.NaN, yw5.a_3), false, uy7.d);
            r30$i arrangement = r30.a;
            float spacing = yw5.b;
            op7 measurePolicy = mp7.a(new r30.h(spacing), bd.a.k, composer, 54);
            int compositeKeyHash = composer.D();
            bm6 localMap = composer.y();
            Modifier materialized = androidx.compose.ui.c.c(composer, modifier);
            p81.c_3.getClass();
            LayoutNode$a nodeFactory = p81.a.b_4;
            if (composer.r() == null) {
                k.b();
                throw null;
            }
            composer.p();
            // Setup keeps a fixed order: p(), then t(nodeFactory) when l() is true or z()
            // otherwise, then measure policy, local map, key hash and modifier, and only then the
            // content followed by I().
            if (composer.l()) {
                composer.t(nodeFactory);
            } else {
                composer.z();
            }
            bv2.d(composer, measurePolicy, p81.a.e);
            bv2.d(composer, localMap, p81.a.d_3);
            p81$a$a setCompositeKeyHash = p81.a.f;
            // The key hash is written only on the l() path or when f() holds a different value.
            if (composer.l() || !Intrinsics.areEqual(composer.f(), compositeKeyHash)) {
                wn.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            bv2.d(composer, materialized, p81.a.c_3);
            this.content.invoke(qp7.a, composer, 6);
            composer.I();
        }
        return ie9.a;
    }
}
