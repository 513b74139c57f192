/*
 * Emits one layout node, which gets a Box-style measure policy, the composer's current composition
 * locals, its composite key hash and a modifier built from FillElement with the value 8. Its
 * children are rendered through ContentContainer.render, with an InnerContentLambda that wraps the
 * stored content and scope. The node calls run in a fixed order: check the applier, start the
 * node, create or reuse it, apply the setters, render the children, then end the node. When
 * composer.A returns false, the whole group is skipped instead.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableContentLambda2 extends LambdaBase implements Function2 {

    /**
     * Composable body that is passed on, unchanged, to the InnerContentLambda built for every
     * composition.
     */
    public final Function2<Composer, Integer, Unit> content;

    public final ThemeColors2 scope;

    public ComposableContentLambda2(Function2 content, ThemeColors2 scope) {
        super(2);
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int n = ((Number) o1).intValue();
        // n carries the composer's flag bits. Its lowest bit and whether its low two bits equal 2
        // decide, through composer.A, between emitting the node and skipping.
        if (composer.A(n & 1, (n & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.e.a_3;
            // The value 8 feeds both the modifier call and the first argument of
            // ContentContainer.render.
            float f = 8;
            Modifier modifier = androidx.compose.foundation.layout.d.e(fillElement, f, 2);
            MeasurePolicy measurePolicy = BoxLayoutKt.measurePolicyFor(Alignment.a.a, false);
            int compositeKeyHash = composer.getCompositeKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.c.c(composer, modifier);
            LayoutNode$a factory = ComposeNodes.Companion.Constructor;
            // With no applier, InternalHelpers.invalidApplier is called and the method goes no
            // further.
            if (composer.getApplier() == null) {
                InternalHelpers.invalidApplier();
                throw null;
            }
            // A new node is created from factory only while inserting; otherwise the existing node
            // is reused, and both paths must follow startReusableNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter.set(composer, measurePolicy, ComposeNodes.Companion.SetMeasurePolicy);
            NodeSetter.set(composer, localMap, ComposeNodes.Companion.SetResolvedCompositionLocals);
            ComposeNodes.Companion.CompositeKeyHashSetter setCompositeKeyHash = ComposeNodes.Companion.SetCompositeKeyHash;
            // The key hash is written only for a new node or when it differs from the remembered
            // value, so unchanged nodes skip the update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                NodeUpdates.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            NodeSetter.set(composer, modifier2, ComposeNodes.Companion.SetModifier);
            ContentContainer.render(f, 12,
                    ComposableLambdas.rememberLambda(-563890224, new InnerContentLambda(content, scope), composer),
                    composer, 438);
            // Closes the node opened by startReusableNode; the child rendering above must happen
            // before this.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
