/*
 * Renders a vertical column holding an update button and, only when showNotNowButton is true, a
 * second not-now button; it runs as a composable lambda called with a composer and an integer of
 * change flags. The column node is created on first insertion or reused afterwards. Its measure
 * policy, local map, key hash and modifier are then set, and the buttons are emitted between
 * startReusableNode and endNode. Each button receives the matching Function0 held in the fields.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import com.lordalin.mistica.compose.button.ButtonStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppUpdateButtonsContent implements Function2 {
    public final Function0<VoidResult> onNotNowClick;
    public final Function0<VoidResult> onUpdateClick;
    /**
     * Read on every composition that is not skipped, so changing it between compositions adds or
     * removes the not-now button inside its own replace group.
     */
    public final boolean showNotNowButton;

    public AppUpdateButtonsContent(Function0 onUpdateClick, boolean showNotNowButton, Function0 onNotNowClick) {
        this.onUpdateClick = onUpdateClick;
        this.showNotNowButton = showNotNowButton;
        this.onNotNowClick = onNotNowClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // The body is skipped only when the low two bits of the change flags equal 2 and the
        // composer reports it is skipping; for example flags 6 give 6 & 3 = 2, so a skipping
        // composer jumps to the group end.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float padding = 16;
            Modifier paddedModifier = androidx.compose.foundation.layout.d.d(Modifier.a.a, padding);
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementPresets.top, AlignmentPresets.shared.start, composer, 0);
            int keyHash = composer.compoundKeyHash();
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier materializedModifier = androidx.compose.ui.c.c(composer, paddedModifier);
            ComposeNodes.companion.getClass();
            LayoutNode$a nodeFactory = ComposeNodes.Setters.factory;
            // A node can only be emitted through an applier, so a missing one is reported before
            // any node is started.
            if (composer.applier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A fresh node is built from the factory only while inserting; on later compositions
            // the existing node is reused.
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter.update(composer, columnPolicy, ComposeNodes.Setters.setMeasurePolicy);
            NodeSetter.update(composer, localMap, ComposeNodes.Setters.setLocalMap);
            ComposeNodes.Setters.ComposeSetter composeSetter = ComposeNodes.Setters.setKeyHash;
            // The key hash is pushed to the node on insertion, or later only when it differs from
            // the remembered value, so an unchanged hash causes no update.
            if (composer.isInserting() || !ParameterChecks.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, composeSetter);
            }
            NodeSetter.update(composer, materializedModifier, ComposeNodes.Setters.setModifier);
            FillElement fillElement = androidx.compose.foundation.layout.e.a_3;
            Modifier updateModifier = androidx.compose.ui.platform.d.a(fillElement, "checkAppUpdate_main_button_update");
            ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
            ButtonComponents.MisticaButton(updateModifier, RequestDataFactory.getStringResource(composer, AppStrings.app_update_button_text), null, null, buttonStyle, false, false, null, false, false, this.onUpdateClick, composer, 24582, 2028);
            // The optional button sits in its own replace group, keeping its presence or absence
            // apart from the surrounding content.
            composer.startReplaceGroup(779269524);
            if (this.showNotNowButton) {
                Modifier notNowModifier = androidx.compose.ui.platform.d.a(androidx.compose.foundation.layout.d.g(fillElement, 0.0f, 8, 0.0f, 0.0f, 13).n(new HorizontalAlignElement(AlignmentPresets.shared.horizontalCenter)), "checkAppUpdate_main_button_notNow");
                ButtonStyle buttonStyle2 = ButtonStyle.LINK;
                ButtonComponents.MisticaButton(notNowModifier, RequestDataFactory.getStringResource(composer, AppStrings.app_update_not_now), null, null, buttonStyle2, false, false, null, false, false, this.onNotNowClick, composer, 24576, 2028);
            }
            composer.endReplaceGroup();
            // Closes the column node opened by startReusableNode; both buttons must be emitted
            // before this call.
            composer.endNode();
        }
        return VoidResult.instance;
    }
}
