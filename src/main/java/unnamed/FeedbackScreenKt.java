package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.Modifier;

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackScreenKt {

    /**
     * Composable that shows a {@link FeedbackScreenView} built from the given parameters.
     *
     * @param modifier            The [Modifier] that gets applied to the component
     * @param feedbackType        The type of feedback that gets shown.
     * @param title               The title of the FeedbackScreen.
     * @param subtitle            The subtitle of the FeedbackScreen.
     * @param firstButtonText     The text for the first button.
     * @param secondButtonText    The text for the second button.
     * @param firstButtonOnClick  The action to perform when the first button is clicked.
     * @param secondButtonOnClick The action to perform when the second button is clicked.
     * @param composer            The composer object for composing the Composable tree.
     * @param changed             Integer used for an early return optimisation to check Composable skipping.
     */
    public static final void FeedbackScreen(Modifier modifier, int feedbackType, String title, String subtitle, String extraText, String firstButtonText, String secondButtonText, Function0 firstButtonOnClick, Function0 secondButtonOnClick, boolean hasCutout, boolean canManageCutout, Composer composer, int changed) {
        Object rememberedValue;
        String restartExtraText;
        // Each parameter owns a pair of bits in $dirty. The lower bit means unchanged and the
        // higher bit means changed, so the skip test at 364 passes only when every pair reads
        // unchanged.
        Composer2 composer2 = composer.startRestartGroup(1455605446);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= composer2.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer2.changed(feedbackType) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer2.changed(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer2.changed(subtitle) ? 2048 : 1024;
        }
        // The extraText bits are forced on below, so that value never decides skipping.
        if ((24576 & changed) == 0) {
            $dirty |= composer2.changed(hasCutout) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            $dirty |= composer2.changed(firstButtonText) ? 131072 : 65536;
        }
        $dirty |= 1572864;
        if ((12582912 & changed) == 0) {
            $dirty |= composer2.changed(secondButtonText) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            $dirty |= composer2.changedInstance(firstButtonOnClick) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            $dirty |= composer2.changedInstance(secondButtonOnClick) ? 536870912 : 268435456;
        }
        // The mask picks the low bit of every parameter group; equality with 306783378 means no
        // change bit is set.
        if (($dirty & 306783379) == 306783378 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            restartExtraText = extraText;
        } else {
            composer2.startReplaceGroup(1135453754);
            Object rememberedValue2 = composer2.rememberedValue();
            Object empty = Composer.Companion.EMPTY;
            if (rememberedValue2 == empty) {
                // Loading flag starts true and is kept across recompositions; bindFeedbackScreen
                // clears it after its first use.
                rememberedValue2 = LoginConfig.mutableStateOf(true);
                composer2.updateRememberedValue(rememberedValue2);
            }
            BooleanState booleanState = (BooleanState) rememberedValue2;
            composer2.end(false);
            composer2.startReplaceGroup(1135455504);
            composer2.end(false);
            composer2.startReplaceGroup(1135497964);
            // Each term is true when that parameter changed. If any one did, a new factory is
            // built that captures the new values.
            boolean changed2 = (($dirty & 896) == 256) | (($dirty & 112) == 32) | (($dirty & 7168) == 2048) | (($dirty & 57344) == 16384) | (($dirty & 458752) == 131072) | (($dirty & 3670016) == 1048576) | (($dirty & 29360128) == 8388608) | (($dirty & 234881024) == 67108864) | (($dirty & 1879048192) == 536870912);
            Object rememberedValue3 = composer2.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue = new FeedbackScreenFactory(feedbackType, title, subtitle, firstButtonText, secondButtonText, firstButtonOnClick, secondButtonOnClick, hasCutout, booleanState);
                composer2.updateRememberedValue(rememberedValue);
            } else {
                rememberedValue = rememberedValue3;
            }
            Function1 factory = (Function1) rememberedValue;
            composer2.end(false);
            composer2.startReplaceGroup(1135500168);
            // Same test as the factory, so the initializer is rebuilt together with it.
            boolean changed3 = (($dirty & 896) == 256) | (($dirty & 112) == 32) | (($dirty & 7168) == 2048) | (($dirty & 57344) == 16384) | (($dirty & 458752) == 131072) | (($dirty & 3670016) == 1048576) | (($dirty & 29360128) == 8388608) | (($dirty & 234881024) == 67108864) | (($dirty & 1879048192) == 536870912);
            Object rememberedValue4 = composer2.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new FeedbackScreenInitializer(feedbackType, title, subtitle, firstButtonText, secondButtonText, firstButtonOnClick, secondButtonOnClick, hasCutout, booleanState);
                composer2.updateRememberedValue(rememberedValue4);
            }
            Function1 initializer = (Function1) rememberedValue4;
            composer2.end(false);
            // Shifting by 3 moves the modifier bits into the slot the callee expects for its
            // second parameter.
            androidx.compose.ui.viewinterop.a.a(factory, modifier, initializer, composer2, ($dirty << 3) & 112);
            // After composing, the restart block passes an empty extraText and true for
            // canManageCutout instead of the values received.
            restartExtraText = "";
            canManageCutout = true;
        }
        ConstraintJob scope = composer2.endRestartGroup();
        if (scope != null) {
            // Recomposition calls back with the captured arguments and the original changed flags.
            scope.restartBlock = new ComposableContentInvoker(modifier, feedbackType, title, subtitle, restartExtraText, firstButtonText, secondButtonText, firstButtonOnClick, secondButtonOnClick, hasCutout, canManageCutout, changed);
        }
    }

    /**
     * Initializes the FeedbackScreenView with the provided configuration.
     *
     * @param view                 The FeedbackScreenView to be initialized.
     * @param feedbackType         The type of feedback to be displayed.
     * @param title                The title of the feedback screen.
     * @param subtitle             The subtitle of the feedback screen.
     * @param firstButtonText      The text for the first button.
     * @param secondButtonText     The text for the second button.
     * @param firstButtonOnClick   The callback for the first button click event.
     * @param secondButtonOnClick  The callback for the second button click event.
     * @param secondButtonAsLink   Whether the second button should be displayed as a link.
     * @param isLoading            State that, when true, triggers a single call to {@code view.h()} and is then reset.
     */
    public static final void bindFeedbackScreen(
            FeedbackScreenView view,
            int feedbackType,
            String title,
            String subtitle,
            String firstButtonText,
            String secondButtonText,
            Function0 firstButtonOnClick,
            Function0 secondButtonOnClick,
            boolean secondButtonAsLink,
            BooleanState isLoading
    ) {
        // Fills the parent in both directions.
        view.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );
        FeedbackScreenView feedbackScreenView = view;
        feedbackScreenView.setShouldAnimateOnAttached(true);
        feedbackScreenView.setFeedbackType(feedbackType);
        feedbackScreenView.setFeedbackTitle(title);
        feedbackScreenView.setFeedbackSubtitle(subtitle);
        feedbackScreenView.setFeedbackErrorReference("");
        // Null texts and callbacks leave the view's current value unchanged rather than clearing
        // it.
        if (firstButtonText != null) {
            feedbackScreenView.setFeedbackFirstButtonText(firstButtonText);
        }
        if (secondButtonText != null) {
            feedbackScreenView.setFeedbackSecondButtonText(secondButtonText);
        }
        if (firstButtonOnClick != null) {
            feedbackScreenView.setFirstButtonOnClick(new ClickInvoker(firstButtonOnClick));
        }
        if (secondButtonOnClick != null) {
            feedbackScreenView.setSecondButtonOnClick(new ClickListenerAdapter(secondButtonOnClick));
        }
        feedbackScreenView.setFeedbackSecondButtonAsLink(secondButtonAsLink);
        // Loading is reset on every bind, and the feedback type is set a second time after the
        // other setters.
        feedbackScreenView.setIsLoading(false);
        feedbackScreenView.setFeedbackType(feedbackType);
        // One-shot: h() runs once while the flag is true, and the flag is then cleared so later
        // binds skip it.
        if ((Boolean) isLoading.getValue()) {
            feedbackScreenView.h();
            isLoading.setValue(Boolean.FALSE);
        }
    }

}
