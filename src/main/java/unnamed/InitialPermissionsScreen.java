/*
 * Renders the initial permissions screen with Compose. InitialPermissionsContent collects the view
 * model's permissionsState and opens a column node. It places a weighted PermissionsList above a
 * full-width PermissionsButton surface. PermissionsList draws a title block and then one row per
 * InitialPermissionUiState, with dividers between rows, and PermissionsButton hands both click
 * callbacks to a PermissionsButtonContent inside the surface. Each function builds a changed mask
 * from its parameters, and after either branch stores a restart lambda built from its arguments on
 * the object V() returns, when that object is non-null.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InitialPermissionsScreen {
    public static final void InitialPermissionsContent(InitialPermissionsViewModel viewModel, Function0<Unit> onShowPermissions, Function0<Unit> onShowMoreDetails, Composer composer, int r$$changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onShowPermissions, "onShowPermissions");
        Intrinsics.checkNotNullParameter(onShowMoreDetails, "onShowMoreDetails");
        ComposerImpl composerImpl = composer.n(935462656);
        // Bits 4 or 2, 32 or 16, and 256 or 128 record the k result for viewModel,
        // onShowPermissions and onShowMoreDetails, ORed with the caller's flags.
        int r$$changed$annotated = (composerImpl.k(viewModel) ? 4 : 2) | r$$changed | (composerImpl.k(onShowPermissions) ? 32 : 16) | (composerImpl.k(onShowMoreDetails) ? 256 : 128);
        // 147 is 1+2+16+128, so the test equals 146 only when bits 2, 16 and 128 are set and bit 1
        // is clear; with a caller passing 0 this means k returned false for all three parameters,
        // and only then is q() consulted before w() is called instead of composing.
        if ((r$$changed$annotated & 147) == 146 && composerImpl.q()) {
            composerImpl.w();
        } else {
            // The state holds MessageKind.EMPTY until permissionsState supplies a value, and that
            // value is later cast to List for the rows.
            ComposeState uiState = GenericBroadcastHandler.collectAsState(viewModel.permissionsState, MessageKind.EMPTY, composerImpl);
            Modifier modifier = androidx.compose.ui.c.a(androidx.compose.foundation.layout.e.c, new ContentModifierLambda(3));
            ColumnMeasurePolicy measurePolicy = RememberedHolderFactory.rememberCachedHolder(Arrangement.c, Alignment.a.l, composerImpl, 0);
            int compositionKeyHash = composerImpl.P;
            Density2 density = composerImpl.P();
            Modifier modifier2 = androidx.compose.ui.c.c(composerImpl, modifier);
            ComposeUiNode.c_3.getClass();
            LayoutNode$a constructor = ComposeUiNode.a.b_4;
            // p() runs first in every case; then O picks between building the node from
            // constructor with t() and calling z().
            composerImpl.p();
            if (composerImpl.O) {
                composerImpl.t(constructor);
            } else {
                composerImpl.z();
            }
            NodeSetter.set(composerImpl, measurePolicy, ComposeUiNode.a.e);
            NodeSetter.set(composerImpl, density, ComposeUiNode.a.d_3);
            ComposeUiNode.a.a setKeyHash = ComposeUiNode.a.f;
            // The key hash is written when O is true or when f() no longer equals the current
            // hash, so an unchanged hash is not written again.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.f(), compositionKeyHash)) {
                ComposerUpdate.applyKeyHash(compositionKeyHash, composerImpl, compositionKeyHash, setKeyHash);
            }
            NodeSetter.set(composerImpl, modifier2, ComposeUiNode.a.c_3);
            // With the weight fixed at 1.0 the check never throws; LayoutWeightElement with fill
            // true gives the list the column height left over after the button.
            float f1 = 1.0f;
            if (!(f1 > 0.0f)) {
                PreconditionErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            PermissionsList(new LayoutWeightElement(f1, true), (List) uiState.getValue(), composerImpl, 0);
            // 1008 is 0x3F0, bits 16 to 512, which keeps only the flags for the two callbacks;
            // they sit in the same positions in PermissionsButton's mask, and the modifier slot
            // stays clear.
            PermissionsButton(null, onShowPermissions, onShowMoreDetails, composerImpl, r$$changed$annotated & 1008);
            composerImpl.T(true);
        }
        ConstraintJob restartScope = composerImpl.V();
        if (restartScope != null) {
            // The caller's r$$changed is stored here, not the annotated mask.
            restartScope.content = new ContentPresenterLambda(viewModel, onShowPermissions, onShowMoreDetails, r$$changed);
        }
    }

    public static final void PermissionsButton(Modifier modifier, Function0 onPrimaryClick, Function0 onSecondaryClick, Composer composer, int r$$changed) {
        ComposerImpl composerImpl = composer.n(-1835206490);
        // Adding 6 sets bits 2 and 4 for the modifier slot, so the 147 test depends only on the
        // callbacks' k results, bit 1 and q().
        int r$$changed$annotated = r$$changed | 6 | (composerImpl.k(onPrimaryClick) ? 32 : 16) | (composerImpl.k(onSecondaryClick) ? 256 : 128);
        if ((r$$changed$annotated & 147) == 146 && composerImpl.q()) {
            composerImpl.w();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.e.a_3;
            // The container colour is backgroundColor() of the TextStyleBuilder read from
            // ThemeLocals.colors, so it follows the current theme.
            long containerColor = ((TextStyleBuilder) composerImpl.F(ThemeLocals.colors)).backgroundColor();
            ComposableContent content = ConstraintStateUtils.updateTracker(-1895417374, new PermissionsButtonContent(onPrimaryClick, onSecondaryClick), composerImpl);
            SurfaceComposables.surface(fillMaxWidth, androidx.compose.ui.graphics.f.a, containerColor, 0L, 16, content, composerImpl, 1769526, 24);
            // The surface always uses fillMaxWidth, so the modifier argument does not shape the
            // layout; after a composed pass the argument is replaced by Modifier.a.a, and that
            // value, not the null passed in, goes into the restart object.
            modifier = Modifier.a.a;
        }
        ConstraintJob restartScope = composerImpl.V();
        if (restartScope != null) {
            restartScope.content = new PermissionsButtonRestart(modifier, onPrimaryClick, onSecondaryClick, r$$changed);
        }
    }

    public static final void PermissionsList(Modifier modifier, List list, Composer composer, int r$$changed) {
        ComposerImpl composerImpl = composer.n(26968952);
        // 19 is 1+2+16: the body is skipped only when J(modifier) and k(list) both return false,
        // bit 1 of r$$changed is clear and q() returns true.
        if ((((composerImpl.J(modifier) ? 4 : 2) | r$$changed | (composerImpl.k(list) ? 32 : 16)) & 19) == 18 && composerImpl.q()) {
            composerImpl.w();
        } else {
            ModifierContent scrollState = androidx.compose.foundation.e.a(composerImpl);
            // The caller's modifier, carrying the weight, is tagged with the string and then given
            // the scroll state, so the whole column, header included, scrolls as one.
            Modifier modifier2 = androidx.compose.foundation.e.b(androidx.compose.ui.platform.d.a(modifier, "initial_permissions.scroll_view"), scrollState);
            ColumnMeasurePolicy measurePolicy = RememberedHolderFactory.rememberCachedHolder(Arrangement.c, Alignment.a.l, composerImpl, 0);
            int compositionKeyHash = composerImpl.P;
            Density2 density = composerImpl.P();
            Modifier modifier3 = androidx.compose.ui.c.c(composerImpl, modifier2);
            ComposeUiNode.c_3.getClass();
            LayoutNode$a constructor = ComposeUiNode.a.b_4;
            composerImpl.p();
            if (composerImpl.O) {
                composerImpl.t(constructor);
            } else {
                composerImpl.z();
            }
            NodeSetter.set(composerImpl, measurePolicy, ComposeUiNode.a.e);
            NodeSetter.set(composerImpl, density, ComposeUiNode.a.d_3);
            ComposeUiNode.a.a setKeyHash = ComposeUiNode.a.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.f(), compositionKeyHash)) {
                ComposerUpdate.applyKeyHash(compositionKeyHash, composerImpl, compositionKeyHash, setKeyHash);
            }
            NodeSetter.set(composerImpl, modifier3, ComposeUiNode.a.c_3);
            // The header gets a Modifier.a.a wrapped by d.e with 16 and 32, and the basic title
            // and description string resources.
            TitleComposableFn.render(androidx.compose.foundation.layout.d.e(Modifier.a.a, 16, 32), RequestDataFactory.stringResource(composerImpl, StringResources.initial_permissions_basic_title), RequestDataFactory.stringResource(composerImpl, StringResources.initial_permissions_basic_description), composerImpl, 6);
            composerImpl.K(-629223871);
            // withIndex pairs each item with its position; the loop checks hasNext on the wrapped
            // iterator and stops when it is exhausted, so an empty list draws only the header.
            Iterator it = CollectionJoiner.withIndex(list).iterator();
            while (true) {
                IndexedReadOnlyIterator indexed = (IndexedReadOnlyIterator) it;
                if (!indexed.iterator.hasNext()) {
                    break;
                }
                IndexedValue index = (IndexedValue) indexed.next();
                int position = index.a;
                InitialPermissionUiState permission = (InitialPermissionUiState) index.b;
                FillElement fillMaxWidth = androidx.compose.foundation.layout.e.a_3;
                composerImpl.K(5004770);
                boolean changed = composerImpl.k(list);
                Object it2 = composerImpl.f();
                // The semantics handler is rebuilt and stored with C only when k(list) is true or
                // f() returns the Composer.a.a value; otherwise the object f() returned is used
                // again.
                if (changed || it2 == Composer.a.a) {
                    it2 = new MultiActionHandler(list, 0);
                    composerImpl.C(it2);
                }
                Function1 it3 = (Function1) it2;
                composerImpl.T(false);
                Modifier modifier4 = ClipModifierFactory.semantics(fillMaxWidth, false, it3);
                float padding = 0;
                // Zero padding on all four sides lets each row fill the full width.
                PaddingValuesImpl contentPadding = new PaddingValuesImpl(padding, padding, padding, padding);
                ListItemType type = ListItemType.TYPE_NORMAL;
                ListRow.render(modifier4, new IconContent.NormalIcon(PainterResources.painterResource(composerImpl, permission.iconDrawableRes)), RequestDataFactory.stringResource(composerImpl, permission.titleStringRes), false, RequestDataFactory.stringResource(composerImpl, permission.descriptionStringRes), type, contentPadding, composerImpl, 1572928, 16280);
                composerImpl.K(-629196167);
                // Dividers go only between rows: with 3 items, positions 0 and 1 get one and
                // position 2 does not.
                if (position < list.size() - 1) {
                    SpacedDividerKt.SpacedDivider(null, composerImpl, 0);
                }
                composerImpl.T(false);
            }
            // This T(false) matches the K(-629223871) before the loop, and T(true) matches the p()
            // that began the column node.
            composerImpl.T(false);
            composerImpl.T(true);
        }
        ConstraintJob restartScope = composerImpl.V();
        if (restartScope != null) {
            restartScope.content = new PermissionsListRestart(modifier, list, r$$changed);
        }
    }
}
