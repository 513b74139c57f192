/*
 * Renders an escalation flow from a view model's escalation state. BrowserContent collects that
 * state while started and picks one branch per value: a centered loading row, a retry button, an
 * error screen handed to HandleNavigation, or a direct call to the custom-tab or URL callback with
 * the state's url. HandleNavigation maps a completed escalation's error to a retry button, a
 * feedback screen with two remembered actions, a back navigation, or an exception. Both fold
 * per-parameter change flags into a bitmask, skip when nothing changed, and register an updater
 * that reruns them with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserNavigationKt {
    /**
     * Each parameter owns a three-bit slot starting at bit 1 (error 1-3, onGoToMainTab 4-6,
     * onGoBack 7-9, onOpenUrl 10-12); in a slot 4 means changed and 2 unchanged, and a slot the
     * caller already filled through i is kept as given.
     */
    public static final void HandleNavigation(ErrorResult2 error, Function0<Unit> onGoToMainTab, Function0<Unit> onGoBack, Function1<? super String, Unit> onOpenUrl, Composer parentComposer, int i) {
        ComposerImpl composer = parentComposer.startRestartGroup(-927520499);
        int intValue;
        if ((i & 6) == 0) {
            intValue = (composer.changed(error) ? 4 : 2) | i;
        } else {
            intValue = i;
        }
        if ((i & 48) == 0) {
            intValue |= composer.changedInstance(onGoToMainTab) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            intValue |= composer.changedInstance(onGoBack) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            intValue |= composer.changedInstance(onOpenUrl) ? 2048 : 1024;
        }
        // Mask 1171 tests bit 0 plus the low bit of every slot; 1170 means no forced recomposition
        // and all four parameters unchanged (2, 16, 128, 1024).
        if ((intValue & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Connection and generic errors match their singletons and fall to the retry branch at
            // the bottom; each branch uses its own group key so switching error kinds discards the
            // previous branch's slots.
            if (!Intrinsics.areEqual(error, ErrorResult2.ConnectionError.instance) && !Intrinsics.areEqual(error, ErrorResult2.GenericError.instance)) {
                if (error instanceof ErrorResult2.FeedbackError) {
                    composer.startReplaceGroup(2056833888);
                    String title = ((ErrorResult2.FeedbackError) error).title;
                    String message = ((ErrorResult2.FeedbackError) error).message;
                    EscalationButton primaryButton = ((ErrorResult2.FeedbackError) error).primaryButton;
                    String text = primaryButton != null ? primaryButton.text : null;
                    EscalationButton secondaryButton = ((ErrorResult2.FeedbackError) error).secondaryButton;
                    String text2 = secondaryButton != null ? secondaryButton.text : null;
                    composer.startReplaceGroup(-1746271574);
                    // Changed flags of the error, onGoToMainTab and onOpenUrl parameters
                    int errorBits = intValue & 14;
                    int mainTabBits = intValue & 112;
                    int openUrlBits = intValue & 7168;
                    // Rebuilt when any captured parameter reported changed (4, 32 or 2048) or on
                    // first composition when the slot holds Empty; otherwise the instance from the
                    // last composition is reused.
                    boolean changed = errorBits == 4 | mainTabBits == 32 | openUrlBits == 2048;
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.Empty;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ResolveUrlAction(error, onGoToMainTab, onOpenUrl);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onMissingUrl = (Function0) rememberedValue;
                    composer.end(false);
                    composer.startReplaceGroup(-1746271574);
                    // Same rule for the second action, kept in its own group so the two remembered
                    // values occupy separate slots.
                    boolean changed2 = mainTabBits == 32 | errorBits == 4 | openUrlBits == 2048;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ResolveUrlFallbackAction(error, onGoToMainTab, onOpenUrl);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onUrlFound = (Function0) rememberedValue2;
                    composer.end(false);
                    EscalationViews.ErrorContent(title, message, text, text2, onMissingUrl, onUrlFound, composer, 0, 0);
                    composer.end(false);
                } else if (Intrinsics.areEqual(error, ErrorResult2.UserCancelledError.instance)) {
                    composer.startReplaceGroup(2006036631);
                    composer.end(false);
                    // A user-cancelled error renders nothing and calls onGoBack directly from
                    // composition.
                    onGoBack.invoke();
                } else {
                    composer.startReplaceGroup(2006005079);
                    composer.end(false);
                    // Any other error, including null, lands here; the group is closed before
                    // throwing.
                    throw new UnexpectedStateException();
                }
            } else {
                composer.startReplaceGroup(2056663419);
                // Shifting by 3 moves onGoToMainTab's slot into RetryButton's first slot and & 14
                // drops the rest; unchanged 16 becomes 2.
                EscalationViews.RetryButton(onGoToMainTab, composer, (intValue >> 3) & 14);
                composer.end(false);
            }
        }
        // When a scope is returned, the updater is stored so recomposition reruns this function
        // with the original flags i.
        ConstraintJob endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.content = new HandleNavigationUpdater(error, onGoToMainTab, onGoBack, onOpenUrl, i);
    }

    /**
     * All five change flags are ORed onto i, each compared by instance identity: viewModel bits
     * 1-3, onOpenCustomTab 4-6, onGoToMainTab 7-9, onGoBack 10-12, onOpenUrl 13-15.
     */
    public static final void BrowserContent(final LightEscalationViewModel viewModel, final Function1<? super String, Unit> onOpenCustomTab, final Function0<Unit> onGoToMainTab, final Function0<Unit> onGoBack, final Function1<? super String, Unit> onOpenUrl, Composer parentComposer, int i) {
        Intrinsics.checkNotNullParameter(onOpenCustomTab, "onOpenCustomTab");
        Intrinsics.checkNotNullParameter(onGoToMainTab, "onGoToMainTab");
        Intrinsics.checkNotNullParameter(onGoBack, "onGoBack");
        Intrinsics.checkNotNullParameter(onOpenUrl, "onOpenUrl");
        ComposerImpl composer = parentComposer.startRestartGroup(762084474);
        int intValue = i | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onOpenCustomTab) ? 32 : 16) | (composer.changedInstance(onGoToMainTab) ? 256 : 128) | (composer.changedInstance(onGoBack) ? 2048 : 1024) | (composer.changedInstance(onOpenUrl) ? 16384 : 8192);
        // 9363 is bit 0 plus the low bit of each of the five slots; 9362 means all unchanged and
        // nothing forced.
        if ((intValue & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the collected value ties this group to the state, so each new escalation
            // state recomposes it and reselects a branch.
            EscalationState value = (EscalationState) LoginConfig.collectWhenStarted(viewModel.escalationState, composer).getValue();
            if (Intrinsics.areEqual(value, EscalationState.Loading.INSTANCE)) {
                composer.startReplaceGroup(61793912);
                FillElement fillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                LinearMeasurePolicy policy = RowMeasurePolicyHolder.measurePolicy(ArrangementDefaults.center, AlignmentDefaults.Presets.center, composer, 54);
                int compoundKeyHash = composer.compoundKeyHash;
                Density2 localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillElement);
                ComposeNodes.companion.getClass();
                Function0 constructor = ComposeNodes.Companion.Constructor;
                // The row node is emitted inline: created only while inserting, otherwise reused,
                // then measure policy, locals, key hash and modifier are applied.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter.set(composer, policy, ComposeNodes.Companion.SetMeasurePolicy);
                NodeSetter.set(composer, localMap, ComposeNodes.Companion.SetResolvedCompositionLocals);
                ComposeNodes.Companion.KeyHashSetter setCompositeKeyHash = ComposeNodes.Companion.SetCompositeKeyHash;
                // The key hash is rewritten only when inserting or when the remembered value
                // differs from the current hash.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    WorkerConstants.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                NodeSetter.set(composer, modifier, ComposeNodes.Companion.SetModifier);
                float indicatorSize = DimensionResources.dimensionResource(composer, DimenIds.progress_bar_normal_size);
                Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
                LoadingIndicatorKt.LoadingIndicator(androidx.compose.foundation.layout.SizeKt.size(companion, indicatorSize), 0L, 0.0f, 0L, 0, composer, 0, 30);
                String resolve = ResStrings.resolve(composer, StringIds.loading_content_message);
                Modifier padding = androidx.compose.foundation.layout.PaddingKt.padding(companion, 40, 24, 40, 0.0f, 8);
                long color = ((RegisterBank) composer.consume(CompositionLocals.LOCAL)).getSlot1();
                TextStyleBuilder style = ((ThemeColors2) composer.consume(SharedInstanceHolder.LOCAL)).bodyStyle();
                TextRenderer.render(resolve, padding, color, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 65016);
                // end(true) closes the row node, end(false) this branch's replace group.
                composer.end(true);
                composer.end(false);
            } else if (value instanceof EscalationState.InitEscalationError) {
                composer.startReplaceGroup(62648334);
                // Shifting by 6 moves onGoToMainTab's slot (bits 7-9) to bits 1-3; changed 256
                // becomes 4.
                EscalationViews.RetryButton(onGoToMainTab, composer, (intValue >> 6) & 14);
                composer.end(false);
            } else if (value instanceof EscalationState.CompleteEscalationError) {
                composer.startReplaceGroup(62808356);
                // Shifting by 3 and masking with 8176 (bits 4-12) moves onGoToMainTab, onGoBack
                // and onOpenUrl into HandleNavigation's matching slots and leaves the error slot
                // empty, so HandleNavigation compares the error itself; changed onOpenUrl 16384
                // becomes 2048.
                HandleNavigation(((EscalationState.CompleteEscalationError) value).error, onGoToMainTab, onGoBack, onOpenUrl, composer, (intValue >> 3) & 8176);
                composer.end(false);
            } else if (value instanceof EscalationState.InitEscalationSuccess) {
                composer.startReplaceGroup(-2076179560);
                composer.end(false);
                // Success states render nothing; the url goes straight to the matching callback
                // from composition.
                onOpenCustomTab.invoke(((EscalationState.InitEscalationSuccess) value).url);
            } else if (value instanceof EscalationState.CompleteEscalationSuccess) {
                composer.startReplaceGroup(-2076177294);
                composer.end(false);
                onOpenUrl.invoke(((EscalationState.CompleteEscalationSuccess) value).url);
            } else {
                composer.startReplaceGroup(-2076217743);
                composer.end(false);
                // Any other state value, including null, throws after closing its group.
                throw new UnexpectedStateException();
            }
        }
        ConstraintJob endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.content = new BrowserContentUpdater(viewModel, onOpenCustomTab, onGoToMainTab, onGoBack, onOpenUrl, i);
    }
}
