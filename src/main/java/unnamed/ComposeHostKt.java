/*
 * Holds two composable functions that put content on screen. hostView keeps a DialogWindow alive
 * across recompositions, creating it only when the host view or density changes and pushing
 * content, modifier and layout direction into it through a side effect. layoutContent emits a
 * single layout node with a fixed measure policy, the current composition locals, the key hash and
 * the modifier, then composes the child content into it. Both compute a dirty mask from the
 * caller's changed flags, skip work when nothing changed, and register a restart lambda so the
 * runtime can call them again with the same arguments.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeHostKt {

    public static final void hostView(Function0 content, DialogWindowProperties modifier, BLImageKt colors, Composer composer, int i) {
        int dirty;
        Composer2 restartComposer = composer.startRestartGroup(-2032877254);
        // A zero slot in i means the caller did not settle this parameter, so it is compared here:
        // a changed instance sets 4, an unchanged one sets 2; modifier and colors use 32/16 and
        // 256/128 the same way.
        if ((i & 6) == 0) {
            dirty = (restartComposer.changedInstance(content) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= restartComposer.changedInstance(colors) ? 256 : 128;
        }

        // Masked with 147, a dirty value of 146 is the three "unchanged" bits 2, 16 and 128 with
        // bit 1 clear; any other value passes true as the second argument.
        if (restartComposer.shouldRecompose(dirty & 1, (dirty & 147) != 146)) {
            View view = (View) restartComposer.consume(AndroidCompositionLocals_androidKt.f_2);
            Density density = (Density) restartComposer.consume(UiCompositionLocals.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(UiCompositionLocals.LocalLayoutDirection);
            Composer2.CompositionContextImpl parentContext = restartComposer.buildContext();
            StateHolder currentContent = LoginConfig.rememberUpdatedState(colors, restartComposer);
            // The window id is remembered through Saveables.rememberSaveable with no keys, so it
            // stays the same across recompositions instead of being drawn again.
            UUID windowId = (UUID) Saveables.rememberSaveable(new Object[0], null, UuidInitializer.INSTANCE, restartComposer, 3072, 6);
            // Only the view and density trigger a new window; layout direction changes reach the
            // existing window through the update effect below.
            boolean invalid = restartComposer.changed(view) | restartComposer.changed(density);
            Object remembered = restartComposer.rememberedValue();
            Composer.Companion.EmptyValue empty = Composer.Companion.Empty;
            LayoutDirection windowDirection;
            if (!invalid && remembered != empty) {
                windowDirection = layoutDirection;
            } else {
                DialogWindow created = new DialogWindow(content, modifier, view, windowDirection = layoutDirection, density, windowId);
                remembered = created;
                WindowContentLambda contentLambda = new WindowContentLambda(currentContent);
                BLImageKt composable = new BLImageKt(488261145, true, contentLambda);
                DialogWindowLayout layout = created.layout;
                // The parent context must be set before the content, and the check below throws
                // unless either a parent reference exists or the layout is attached to a window.
                layout.setParentCompositionContext(parentContext);
                layout.content.setValue(composable);
                layout.r = true;
                if (layout.h == null && !layout.isAttachedToWindow()) {
                    throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                }
                layout.e();
                // Storing the window as the remembered value is what lets later passes reuse it
                // through the branch above.
                restartComposer.updateRememberedValue(remembered);
            }
            DialogWindow window = (DialogWindow) remembered;
            boolean windowChanged = restartComposer.changedInstance(window);
            Object disposeEffect = restartComposer.rememberedValue();
            // The dispose effect is rebuilt whenever the window instance changes, so the effect
            // keyed on the window handles the window it was created with.
            if (windowChanged || disposeEffect == empty) {
                disposeEffect = new WindowDisposableEffect(window);
                restartComposer.updateRememberedValue(disposeEffect);
            }
            EffectRunner.disposableEffect(window, (Function1) disposeEffect, restartComposer);
            // For example, if only content changed, dirty has 4 in its low slot, (dirty & 14) == 4
            // holds and a fresh WindowUpdateEffect carries the new content to the window.
            boolean updateNeeded = restartComposer.changedInstance(window) | (dirty & 14) == 4 | (dirty & 112) == 32 | restartComposer.changed(windowDirection);
            Object updateEffect = restartComposer.rememberedValue();
            if (updateNeeded || updateEffect == empty) {
                updateEffect = new WindowUpdateEffect(window, content, modifier, windowDirection);
                restartComposer.updateRememberedValue(updateEffect);
            }
            // Recording the update as a side effect means the window receives the new values after
            // the composition is applied, not while composing.
            restartComposer.recordSideEffect((Function0) updateEffect);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ConstraintJob scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original arguments and i, so a recomposition of this
            // scope calls hostView again with them.
            scope.block = new HostViewRestart(content, modifier, colors, i);
        }
    }

    public static final void layoutContent(Modifier modifier, Function2 content, Composer composer, int i) {
        int dirty;
        Composer2 restartComposer = composer.startRestartGroup(-1177876616);
        if ((i & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }

        // As in hostView, masking with 19 and comparing to 18 lets the node be skipped only when
        // modifier and content both reported unchanged (2 and 16).
        if (!restartComposer.shouldRecompose(dirty & 1, (dirty & 19) != 18)) {
            restartComposer.skipToGroupEnd();
        } else {
            int keyHash = restartComposer.compoundKeyHash;
            Density2 localMap = restartComposer.currentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.c.c(restartComposer, modifier);
            ComposeNodes.companion.getClass();
            LayoutNode$a constructor = ComposeNodes.Companion.Constructor;
            // The shifts reduce to the content slot moved down by three bits: if content changed,
            // dirty holds 32, and the child is invoked with 4; if unchanged, 16 becomes 2.
            int flags = ((dirty << 3) & 112 | ((dirty >> 3) & 14 | 384)) << 6 & 896 | 6;
            restartComposer.startReusableNode();
            // A new node is created only while inserting; during recomposition the existing node
            // is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposeNodes.Companion.NodeSetter setMeasurePolicy = ComposeNodes.Companion.SetMeasurePolicy;
            OrientationAuto.set(restartComposer, PlaceableStackMeasurePolicy.INSTANCE, setMeasurePolicy);
            OrientationAuto.set(restartComposer, localMap, ComposeNodes.Companion.SetResolvedCompositionLocals);
            ComposeNodes.Companion.KeyHashSetter setKeyHash = ComposeNodes.Companion.SetCompositeKeyHash;
            // The key hash is applied when inserting or when it differs from the remembered value,
            // so unchanged hashes cost no update.
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.apply(keyHash, restartComposer, keyHash, setKeyHash);
            }
            OrientationAuto.set(restartComposer, materialized, ComposeNodes.Companion.SetModifier);
            // The content lambda is called between node start and end(true), so anything it emits
            // becomes a child of this node.
            content.invoke(restartComposer, (flags >> 6) & 14);
            restartComposer.end(true);
        }
        ConstraintJob scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutContentRestart(modifier, content, i);
        }
    }
}
