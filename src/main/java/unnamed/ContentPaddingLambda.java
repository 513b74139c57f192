/*
 * Compose content lambda that emits a single box layout node around its child content. When the
 * composer says the group must run, it reads an overlay from the composition locals and uses it
 * with the start padding to adjust the packed size. It then builds the node's modifier by
 * decorating the stored modifier with the stored policy, size and end padding, clipping it, and
 * attaching a pointer-input block. Next it creates or reuses the node, sets its measure policy,
 * locals, key hash and modifier, and runs the child content inside it; otherwise the whole group
 * is skipped.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContentPaddingLambda extends LambdaBase implements Function2 {
    public final long packedSize;
    public final Modifier modifier;
    public final ShapeFactory measurePolicy;
    public final float startPadding;
    public final float endPadding;
    public final ComposableBlock content;

    public ContentPaddingLambda(Modifier modifier, ShapeFactory measurePolicy, long packedSize, float startPadding, float endPadding, ComposableBlock content) {
        super(2);
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.packedSize = packedSize;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the changed flags are the inputs to shouldExecute; when those bits
        // equal 2, the second argument is false, which allows the composer to skip this group.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            SurfaceOverlay overlay = (SurfaceOverlay) composer.consume(LazyHolders.localOverlay);
            float startPadding = this.startPadding;
            // The adjusted size comes from the overlay and start padding and feeds into the
            // decoration below, so the overlay must be consumed before the modifier is built.
            long packedSize = PaddingHelper.applyOverlay(this.packedSize, overlay, startPadding, composer);
            float endPadding = this.endPadding;
            Modifier clip = ClipModifierFactory.create(PaddingHelper.decorate(modifier, measurePolicy, packedSize, null, endPadding), false, ShapeConstants.clipBlock);
            PointerInputLambda blockInput = new PointerInputLambda(2, null);
            Modifier modifier = InputModifiers.withInput(clip, Unit.INSTANCE, blockInput);
            LayoutMeasurePolicy measurePolicy = BoxLayoutKt.measurePolicyFor(BoxAlignment.Companion.defaultAlignment, true);
            int keyHash = composer.currentCompositeKeyHash();
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier composed = androidx.compose.ui.c.c(composer, modifier);
            ComposeNodes.Constructor.getClass();
            LayoutNode.a constructor = ComposeNodes.Appliers.constructor;
            Object currentApplier = composer.applier();
            // A node can only be emitted when an applier is present; a null applier throws before
            // startNode is reached.
            if (currentApplier == null) {
                ComposerChecks.throwNull();
                throw null;
            }
            // startNode must pair with endNode below. While inserting, a fresh node is built from
            // the constructor; otherwise the node already at this position is reused.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter.set(composer, measurePolicy, ComposeNodes.Appliers.setMeasurePolicy);
            NodeSetter.set(composer, localMap, ComposeNodes.Appliers.setLocalMap);
            ComposeNodes.Appliers.Setter setter = ComposeNodes.Appliers.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdater.update(keyHash, composer, keyHash, setter);
            }
            NodeSetter.set(composer, composed, ComposeNodes.Appliers.setModifier);
            Integer zero = 0;
            // The child content runs only after every node property is set, and receives 0 as its
            // changed flags, so the nodes it emits become children of this box.
            content.invoke(composer, zero);
            composer.endNode();
        } else {
            // A skipped group keeps the nodes emitted by the previous composition unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
