/*
 * A composable body that builds a column holding two optional slot lambdas, then runs a fixed
 * content lambda with the same composer. invoke takes the Composer and an int and checks the int's
 * low bits through A. It then either emits the column node, sets its measure policy, local map,
 * key hash and modifier, and wraps each non-null slot with ComposableLambdas.remember, or calls w
 * instead.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TwoSlotContent extends LambdaBase implements Function2 {
    /**
     * Either slot may be null; a null slot reaches SlotColumn.layout as null content.
     */
    public final Function2<Composer, Integer, Unit> firstSlot;
    public final Function2<Composer, Integer, Unit> secondSlot;
    public final ComposableContent content;

    public TwoSlotContent(Function2 function2, Function2 function22, ComposableContent content) {
        super(2);
        this.firstSlot = function2;
        this.secondSlot = function22;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // The check receives bit 0 of intValue and whether bits 0-1 differ from 2: for intValue 2
        // that is (0, false), and for 3 it is (1, true).
        if (composer.A(intValue & 1, (intValue & 3) != 2)) {
            // Emits a column node holding both optional slots, followed by the content.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.Companion.start, composer, 0);
            int keyHash = composer.D();
            LocalValueMap localValueMap = composer.y();
            Modifier modifier = androidx.compose.ui.c.c(composer, Modifier.a.a);
            LayoutNode$a nodeConstructor = UiNode.Companion.constructor;
            NodeApplier applier = composer.r();
            ComposableContent secondContent = null;
            // With no applier, invalidApplier is called and the branch then throws, so no node is
            // started.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.p();
            if (composer.l()) {
                composer.t(nodeConstructor);
            } else {
                composer.z();
            }
            NodeUpdater.set(composer, columnPolicy, UiNode.Companion.setMeasurePolicy);
            NodeUpdater.set(composer, localValueMap, UiNode.Companion.setLocalMap);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.setCompositeKeyHash;
            // The key hash is written when l() is true or when f() differs from the hash read
            // earlier, so an unchanged hash is not rewritten.
            if (composer.l() || !Intrinsics.areEqual(composer.f(), keyHash)) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, modifier, UiNode.Companion.setModifier);
            Function2<Composer, Integer, Unit> first = this.firstSlot;
            ComposableContent firstContent;
            if (first == null) {
                // Each branch passes its own key to K, the two keys one apart, and each calls B
                // before leaving.
                composer.K(-366997612);
                composer.B();
                firstContent = null;
            } else {
                composer.K(-366997611);
                firstContent = ComposableLambdas.remember(620104160, new WrappedSlotContent(first, 0), composer);
                composer.B();
            }
            Function2<Composer, Integer, Unit> second = this.secondSlot;
            if (second == null) {
                composer.K(-366576167);
            } else {
                composer.K(-366576166);
                secondContent = ComposableLambdas.remember(1965858367, new SecondarySlotContent(second), composer);
            }
            // This single B call ends both second-slot branches, mirroring the first slot's K/B
            // pairing.
            composer.B();
            SlotColumn.layout(firstContent, secondContent, composer, 6);
            Integer integer = 0;
            // The content runs after the slot column, with 0 as its int argument.
            this.content.invoke(composer, integer);
            composer.I();
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
