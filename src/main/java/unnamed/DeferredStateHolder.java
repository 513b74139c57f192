/*
 * Updates a clickable node and handles its pointer and key input. On a pointer event it runs
 * tap-and-press detection; on a key-up event it calls the stored onClick. updateState compares
 * each new input with the stored one and triggers side effects only on change. Those effects are
 * delegating or removing the focusable node, disposing interactions, invalidating semantics and
 * rebuilding the indication node. The focusable node always ends the update bound to the current
 * interaction source.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public class DeferredStateHolder extends AbstractClickableNode {
    public DeferredStateHolder() {
        super();
        throw null;
    }

    public DeferredStateHolder(MutableInteractionSource interactionSource, IndicationNodeFactory indicationNodeFactory,
            boolean enabled, Role role, Function0 onClick) {
        super(interactionSource, indicationNodeFactory, enabled, role, onClick);
    }

    /**
     * Builds the press and tap handlers for this node and runs tap-and-press detection inside a
     * coroutine scope over the pointer input.
     */
    @Override
    public final Object clickPointerInput(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        ClickableOnPress onPress = new ClickableOnPress(this, null);
        ClickableOnTap onTap = new ClickableOnTap(this, 0);
        TapGestureDetectorKt$NoPressGesture$1 noPressGesture = TapGestureDetectorKt.NoPressGesture;
        PressGestureScopeImpl pressScope = new PressGestureScopeImpl(pointerInputScope);
        Object result = CoroutineScopeKt.coroutineScope(new DetectTapAndPressLambda(pointerInputScope, onPress, onTap,
                pressScope, null), continuation);
        // Any completed result collapses to Unit; only the suspension marker passes through, so
        // the coroutine machinery can resume later.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final void onClickKeyUpEvent() {
        // Key-up reads onClick when it fires, so a callback replaced by updateState takes effect
        // without any invalidation.
        onClick.invoke();
    }

    public final void updateState(MutableInteractionSource interactionSource, IndicationNodeFactory indicationNodeFactory,
            boolean enabled, Role role, Function0 onClick) {
        boolean indicationDirty;

        // Interactions recorded against the previous source are disposed before it is replaced,
        // and the indication is marked for rebuilding against the new source.
        if (!Intrinsics.areEqual(userProvidedInteractionSource, interactionSource)) {
            disposeInteractions();
            userProvidedInteractionSource = interactionSource;
            this.interactionSource = interactionSource;
            indicationDirty = true;
        } else {
            indicationDirty = false;
        }
        if (!Intrinsics.areEqual(this.indicationNodeFactory, indicationNodeFactory)) {
            this.indicationNodeFactory = indicationNodeFactory;
            indicationDirty = true;
        }
        FocusableNode focusableNode = this.focusableNode;
        // Enabling adds the focusable node as a delegate; disabling removes it and disposes
        // pending interactions. Semantics are invalidated in both directions.
        if (this.enabled != enabled) {
            if (enabled) {
                delegate(focusableNode);
            } else {
                undelegate(focusableNode);
                disposeInteractions();
            }
            DelegatableNodeKt.requireLayoutNode(this).invalidateSemantics();
            this.enabled = enabled;
        }
        if (!Intrinsics.areEqual(this.role, role)) {
            this.role = role;
            DelegatableNodeKt.requireLayoutNode(this).invalidateSemantics();
        }
        this.onClick = onClick;

        // Indication is created lazily only for a caller-less source with a factory.
        if (lazilyCreateIndication != (userProvidedInteractionSource == null
                && this.indicationNodeFactory != null)) {
            // Lazy mode holds only when no caller source exists and a factory does. Example: the
            // source was null with a factory set, so lazy was true. If a caller now supplies a
            // source, lazy becomes false, and a missing indication node forces a rebuild.
            boolean lazily = userProvidedInteractionSource == null
                    && this.indicationNodeFactory != null;
            lazilyCreateIndication = lazily;
            if (!lazily && indicationNode == null) {
                indicationDirty = true;
            }
        }

        if (indicationDirty) {
            DelegatableNode indicationNode = this.indicationNode;
            // Skips the rebuild only when in lazy mode with no node yet, leaving creation for
            // later. Otherwise any old node is undelegated and cleared before initialization
            // creates a fresh one.
            if (indicationNode != null || !lazilyCreateIndication) {
                if (indicationNode != null) {
                    undelegate(indicationNode);
                }
                this.indicationNode = null;
                initializeIndicationAndInteractionSourceIfNeeded();
            }
        }
        // Runs on every update, so the focusable node never keeps a stale source.
        focusableNode.update(this.interactionSource);
    }

}
