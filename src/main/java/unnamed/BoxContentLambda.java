/*
 * A composable body taking a composer and a flags integer that emits one layout node and runs the
 * stored content inside it. The node's modifier chains a fill element, the stored insets wrapped
 * in kz9, the stored padding and gu.a_3 through library helpers. The node is then created or
 * reused, its measure policy, locals, key hash and modifier are set in that order, and content is
 * invoked before composer.I() is called. When the check on the flags fails, the body is skipped
 * through composer.w().
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BoxContentLambda extends lq4 implements Function2 {
    public final by9 insets;
    public final yh6 padding;
    public final s71 content;

    public BoxContentLambda(by9 insets, yh6 padding, s71 content) {
        super(2);
        this.insets = insets;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r81 composer = (r81) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is false only when the low two bits of the flags equal 2. For
        // example, flags 2 give false, while 0, 1 or 3 give true.
        if (composer.A(intValue & 1, (intValue & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.e.a_3;
            qz6<by9> localInsets = iz9.a_3;
            Modifier modifier = androidx.compose.foundation.layout.e.b(androidx.compose.foundation.layout.d.c(androidx.compose.ui.c.a(fillElement,
                    new kz9(this.insets)), this.padding), gu.a_3);
            op7 measurePolicy = mp7.a(r30.a, bd.a.k, composer, 54);
            int compositeKeyHash = composer.D();
            bm6 localMap = composer.y();
            Modifier materialized = androidx.compose.ui.c.c(composer, modifier);
            p81.c_3.getClass();
            LayoutNode$a constructor = p81.a.b_4;
            // A null result leads to k.b() and a throw, so none of the node steps below run
            // without it.
            if (composer.r() == null) {
                k.b();
                throw null;
            }
            composer.p();
            // The same composer.l() check gates this branch and the key-hash write further down.
            if (composer.l()) {
                composer.t(constructor);
            } else {
                composer.z();
            }
            bv2.d(composer, measurePolicy, p81.a.e);
            bv2.d(composer, localMap, p81.a.d_3);
            p81$a$a setCompositeKeyHash = p81.a.f;
            // The key hash is written under the same l() condition or when the stored value f()
            // differs from compositeKeyHash, so an unchanged hash is not written again.
            if (composer.l() || !Intrinsics.areEqual(composer.f(), compositeKeyHash)) {
                wn.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            bv2.d(composer, materialized, p81.a.c_3);
            // content runs with qp7.a and flag value 6 only after all node properties above are
            // set.
            this.content.invoke(qp7.a, composer, 6);
            composer.I();
        } else {
            composer.w();
        }
        return ie9.a;
    }
}
