/*
 * Composable body that places one content lambda inside a box whose scale and alpha animate
 * according to whether currentState equals targetState. invoke derives a duration and delay from
 * that equality and from the count of non-null items. It builds or reuses AnimatedFloat holders
 * and their effect objects and launches those effects through EffectRunner. It then feeds the
 * animated values and a SetupCallback into the modifier chain, sets up a layout node with a box
 * measure policy, and calls content inside it.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionContent extends LambdaBase implements ContentLambda3 {
    public final TransitionState currentState;
    public final TransitionState targetState;
    public final ArrayList items;
    public final StateFlow<TransitionState> stateFlow;
    public final String label;

    public TransitionContent(TransitionState currentState, TransitionState targetState,
                             ArrayList items, StateFlow stateFlow,
                             String label) {
        super(3);
        this.currentState = currentState;
        this.targetState = targetState;
        this.items = items;
        this.stateFlow = stateFlow;
        this.label = label;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        Function2 content = (Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Bits 1 and 2 of the mask describe content; when both are clear they are filled from
        // k(content), with 4 for true and 2 for false, so a mask of 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.k(content) ? 4 : 2;
        }
        // A receives bit 0 and whether the masked bits 0, 1 and 4 differ from 18 (bits 1 and 4): a
        // mask of 2 gives 2 != 18, so true, while a mask of 18 gives false.
        if (composer.A(intValue & 1, (intValue & 19) != 18)) {
            TransitionState target = this.targetState;
            TransitionState current = this.currentState;
            boolean isCurrent = Intrinsics.areEqual(current, target);
            // Equal states with items [x, null, y] have two non-null items, giving duration 150
            // and delay 75; unequal states always give duration 75 and delay 0.
            int duration = isCurrent ? 150 : 75;
            int delay = 0;
            if (isCurrent) {
                ArrayList allItems = this.items;
                ArrayList nonNullItems = new ArrayList(allItems.size());
                int size = allItems.size();
                // Zero non-null items also lead to a delay of 75; only exactly one gives 0.
                for (int i3 = 0; i3 < size; i3++) {
                    Object item = allItems.get(i3);
                    if (item != null) {
                        nonNullItems.add(item);
                    }
                }
                // A single item starts without delay.
                delay = nonNullItems.size() == 1 ? 0 : 75;
            }
            TransitionSpec alphaSpec = new TransitionSpec(duration, delay, EasingDefaults.fadeEasing);
            // RemoveItemAction is rebuilt only when k returns true for current or stateFlow, or f
            // returns Composer.a.a; the checks are joined with a non-short-circuit |, so both
            // always run.
            boolean removeChanged = composer.k(current) | composer.k(this.stateFlow);
            Object rememberedRemove = composer.f();
            if (removeChanged || rememberedRemove == Composer.a.a) {
                RemoveItemAction removeItemAction = new RemoveItemAction(current, this.stateFlow);
                composer.C(removeItemAction);
                rememberedRemove = removeItemAction;
            }
            Function0 onRemove = (Function0) rememberedRemove;
            Object rememberedAlpha = composer.f();
            if (rememberedAlpha == Composer.a.a) {
                // The starting value is 0 for equal states and 1 otherwise, and is chosen only
                // when f returns Composer.a.a, so a later change of isCurrent does not reset it
                // here.
                rememberedAlpha = FloatStateFactory.create(isCurrent ? 0.0f : 1.0f);
                composer.C(rememberedAlpha);
            }
            AnimatedFloat alpha = (AnimatedFloat) rememberedAlpha;
            boolean alphaChanged = composer.k(alpha) | composer.c(isCurrent) | composer.k(alphaSpec) | composer.J(onRemove);
            Object rememberedAlphaEffect = composer.f();
            if (alphaChanged || rememberedAlphaEffect == Composer.a.a) {
                TransitionEffect transitionEffect = new TransitionEffect(alpha, isCurrent, alphaSpec,
                        onRemove, null);
                composer.C(transitionEffect);
                rememberedAlphaEffect = transitionEffect;
            }
            EffectRunner.launch(composer, Boolean.valueOf(isCurrent), (Function2) rememberedAlphaEffect);
            AnimationValue alphaValue = alpha.animationValue;
            TransitionSpec scaleSpec = new TransitionSpec(duration, delay, EasingDefaults.scaleEasing);
            Object rememberedScale = composer.f();
            if (rememberedScale == Composer.a.a) {
                rememberedScale = FloatStateFactory.create(isCurrent ? 0.8f : 1.0f);
                composer.C(rememberedScale);
            }
            AnimatedFloat scale = (AnimatedFloat) rememberedScale;
            boolean scaleChanged = composer.k(scale) | composer.c(isCurrent) | composer.k(scaleSpec);
            Object rememberedScaleEffect = composer.f();
            if (scaleChanged || rememberedScaleEffect == Composer.a.a) {
                // The scale effect is built from the AlphaEffect class with no onRemove, so only
                // the alpha effect is wired to RemoveItemAction.
                rememberedScaleEffect = new AlphaEffect(scale, isCurrent, scaleSpec, null);
                composer.C(rememberedScaleEffect);
            }
            EffectRunner.launch(composer, Boolean.valueOf(isCurrent), (Function2) rememberedScaleEffect);
            AnimationValue scaleValue = scale.animationValue;
            // The scale value is passed twice and the alpha value once, each read from its
            // valueState during this call.
            Modifier graphicsModifier = androidx.compose.ui.graphics.c.b(Modifier.a.a, ((Number) scaleValue.valueState.getValue()).floatValue(),
                    ((Number) scaleValue.valueState.getValue()).floatValue(), ((Number) alphaValue.valueState.getValue()).floatValue(),
                    0.0f, null, false, 131064);
            boolean setupChanged = composer.c(isCurrent) | composer.J(this.label) | composer.k(current);
            Object rememberedSetup = composer.f();
            if (setupChanged || rememberedSetup == Composer.a.a) {
                // SetupCallback captures isCurrent, label and current, and is rebuilt when c, J or
                // k returns true for them or when f returns Composer.a.a.
                SetupCallback setupCallback = new SetupCallback(isCurrent, this.label, current);
                composer.C(setupCallback);
                rememberedSetup = setupCallback;
            }
            Modifier semanticsModifier = ClipModifierFactory.create(graphicsModifier, false, (Function1) rememberedSetup);
            MeasurePolicy measurePolicyForBox = BoxLayoutKt.measurePolicyFor(Alignment.a.a, false);
            int hashCode = composer.D();
            Density2 density = composer.y();
            Modifier materializedModifier = androidx.compose.ui.c.c(composer, semanticsModifier);
            LayoutNode$a nodeFactory = ComposeNodes.Companion.nodeFactory;
            // When r gives no applier, invalidApplier is called, and throw null stops the method
            // if that call returns.
            if (composer.r() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.p();
            if (composer.l()) {
                composer.t(nodeFactory);
            } else {
                composer.z();
            }
            NodeSetter.set(composer, measurePolicyForBox, ComposeNodes.Companion.measurePolicySetter);
            NodeSetter.set(composer, density, ComposeNodes.Companion.localsSetter);
            ComposeNodes.Companion.KeyHashSetter keyHashSetter = ComposeNodes.Companion.keyHashSetter;
            // updateKeyHash runs only when l returns true or f does not return the same Integer
            // hash, so an unchanged hash skips it.
            if (composer.l() || !Intrinsics.areEqual(composer.f(), Integer.valueOf(hashCode))) {
                NodeUpdater.updateKeyHash(hashCode, composer, hashCode, keyHashSetter);
            }
            NodeSetter.set(composer, materializedModifier, ComposeNodes.Companion.modifierSetter);
            // content receives only bits 1 to 3 of the mask, for example 4 for a mask of 4 or 20.
            content.invoke(composer, intValue & 14);
            composer.I();
        } else {
            // When A returns false, none of the work above runs and only w is called.
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
