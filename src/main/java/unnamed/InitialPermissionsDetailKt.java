/*
 * Renders the detailed initial-permissions screen with the Compose runtime. The screen function
 * reads the header type from a composition local and builds a scaffold whose top bar and body are
 * composable lambdas; the body collects the view model's permission list as state and calls the
 * content function. That function lays out a scrollable column holding intro text chosen by header
 * type, one row per permission with dividers, and a footer. Each function opens a restart group,
 * skips its body when its change flags show every input unchanged, and stores a restart block so
 * the composer can rerun it alone.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import com.elrefen.palette.HeaderType;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InitialPermissionsDetailKt {
    public static final void InitialPermissionsContent(PaddingSpec padding, ScrollPosition scrollState, HeaderType headerType, List<DetailedPermission> detailedPermissions, UiComposer composer, int i) {
        int i2;
        UiComposerImpl composerImpl = composer.startRestartGroup(1310882442);
        // Each parameter has three flag bits in i starting at bit 1 (padding 1-3, scrollState 4-6,
        // headerType 7-9, list 10-12), and bit 0 forces recomposition. Where the caller left a
        // parameter's bits empty, the composer compares it now, setting 4, 32, 256 or 2048 when it
        // changed and 2, 16, 128 or 1024 when it did not.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(padding) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(scrollState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInt(headerType.ordinal()) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(detailedPermissions) ? 2048 : 1024;
        }
        // 1170 is the four unchanged bits 2|16|128|1024 with the force bit clear, so all four
        // inputs unchanged gives exactly 1170; the body is skipped only if the composer also
        // allows skipping.
        if ((i2 & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.a aVar = Modifier.a.a;
            Modifier modifierScroll = androidx.compose.foundation.e.b(androidx.compose.ui.platform.d.a(androidx.compose.foundation.layout.d.c(aVar, padding), "detailed_initial_permissions.scroll_view"), scrollState);
            float f = 32;
            Modifier modifierPadded = androidx.compose.ui.c.a(androidx.compose.foundation.layout.d.g(modifierScroll, 0.0f, 0.0f, 0.0f, f, 7), new LayoutModifierLambda(3));
            // Items stack from the top and align to the start edge; the steps below open the
            // column's layout node, create it on first insertion or reuse it afterwards, and push
            // the measure policy, locals, key hash and modifier into it.
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.Horizontal.start, composerImpl, 0);
            int i3 = composerImpl.compoundKeyHash;
            LocalValueMap localMap = composerImpl.currentLocalMap();
            Modifier modifierC = androidx.compose.ui.c.c(composerImpl, modifierPadded);
            LayoutNode$a nodeConstructor = UiNodeFactory.Setters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, UiNodeFactory.Setters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, UiNodeFactory.Setters.setLocalMap);
            KeyHashSetter keyHashSetter = UiNodeFactory.Setters.setKeyHash;
            // The key hash is written on first insertion, or when the remembered value no longer
            // equals the current compound key hash.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i3)) {
                KeyHashApplier.apply(i3, composerImpl, i3, keyHashSetter);
            }
            NodeUpdater.set(composerImpl, modifierC, UiNodeFactory.Setters.setModifier);
            // Shifting by 3 and masking with 0x70 moves headerType's flags from bits 7-9 into
            // IntroText's second slot at bits 4-6; the modifier slot gets no flags and null is
            // passed.
            IntroText(null, headerType, composerImpl, i2 >> 3 & 0x70);
            composerImpl.startReplaceGroup(2142409356);
            // withIndex pairs each permission with its position so the divider rule below can tell
            // which row is last.
            Iterator iterator = CollectionUtils2.withIndex(detailedPermissions).iterator();
            while (true) {
                IndexedEntryIterator entries = (IndexedEntryIterator) iterator;
                if (!entries.source.hasNext()) {
                    break;
                }
                IndexedEntry entry = (IndexedEntry) entries.next();
                int index = entry.index;
                DetailedPermission detailedPermission = (DetailedPermission) entry.value;
                FillElement fillMaxWidth = androidx.compose.foundation.layout.e.a_3;
                composerImpl.startReplaceGroup(5004770);
                // Each row group remembers its own semantics lambda and rebuilds it only when the
                // list instance changed or nothing has been remembered yet.
                boolean zK = composerImpl.changedInstance(detailedPermissions);
                Object objF = composerImpl.rememberedValue();
                if (zK || objF == UiComposer.Sentinel.EMPTY) {
                    objF = new PermissionRowSemantics(detailedPermissions, 0);
                    composerImpl.updateRememberedValue(objF);
                }
                Function1 function1 = (Function1) objF;
                composerImpl.endGroup(false);
                // The row's title and description are resolved from the permission's string
                // resource ids in the current composition.
                ListRows.row(SemanticsModifiers.semantics(fillMaxWidth, false, function1), null, ResourceStrings.get(composerImpl, detailedPermission.titleStringRes), true, ResourceStrings.get(composerImpl, detailedPermission.descriptionStringRes), null, androidx.compose.foundation.layout.d.a(2, 16), composerImpl, 3120, 16336);
                composerImpl.startReplaceGroup(2142431635);
                // Dividers go only between rows: with three permissions, after indexes 0 and 1 but
                // not 2, because the divider after the loop closes the list; an empty list shows
                // that single divider alone.
                if (index < detailedPermissions.size() - 1) {
                    SpacedDividerKt.SpacedDivider(null, composerImpl, 0);
                }
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
            SpacedDividerKt.SpacedDivider(null, composerImpl, 0);
            float f2;
            Modifier modifierG = androidx.compose.foundation.layout.d.g(aVar, f2 = 16, f, f2, 0.0f, 8);
            // The footer uses the typography's footer style and the secondary text color, both
            // read from composition locals.
            String strB = ResourceStrings.get(composerImpl, StringResIds.initial_permissions_detail_footer);
            TextStyleSpec footerStyle = (TextStyleSpec) ((TypographyTokens) composerImpl.consume(TypographyLocal.LOCAL)).footerStyle.getValue();
            TextViews.text(strB, modifierG, ((ColorTokens) composerImpl.consume(ColorLocal.LOCAL)).secondaryTextColor(), 0L, 0L, null, 0L, 0, false, 0, 0, footerStyle, composerImpl, 0, 0, 65528);
            composerImpl.endGroup(true);
        }
        // The restart block keeps the original arguments and flags so the composer can rerun this
        // function by itself; it is set only when the composer returns a scope.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new InitialPermissionsContentRestart(padding, scrollState, headerType, detailedPermissions, i);
        }
    }

    public static final void InitialPermissionsDetailScreen(InitialPermissionsDetailViewModel viewModel, Function0<Unit> onBack, UiComposer composer, int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        UiComposerImpl composerImpl = composer.startRestartGroup(-1070977348);
        // Mask 19 checks the force bit and the unchanged bits of viewModel (2) and onBack (16);
        // the body is skipped when both compare unchanged and skipping is allowed.
        if ((((composerImpl.changedInstance(viewModel) ? 4 : 2) | i | (composerImpl.changedInstance(onBack) ? 32 : 16)) & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Read once here and captured by both the top bar and the body lambdas, so the two
            // agree on which header layout is used.
            HeaderType headerType = (HeaderType) composerImpl.consume(HeaderTypeLocal.LOCAL);
            ScaffoldLayout.scaffold(null, null, ComposableLambdas.create(-823656959, new Function2() {
                @Override
                public final Object invoke(Object o, Object o1) {
                    UiComposer composer2 = (UiComposer) o;
                    // For these lambdas bit 0 forces and 2 means unchanged, so the top bar is
                    // skipped only when not forced and skipping is allowed.
                    if ((((Number) o1).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        composer2.startReplaceGroup(-1260353221);
                        // The expanded header already shows the title, so the top bar stays untitled.
                        String title = headerType == HeaderType.EXPANDED ? null : ResourceStrings.get(composer2, StringResIds.initial_permissions_detail_title);
                        composer2.endReplaceGroup();
                        // A null title leaves the bar untitled; the navigation icon is built from
                        // onBack.
                        TopBars.topBar(title, ComposableLambdas.create(689291337, new BackNavigationIcon(onBack), composer2), null, composer2, 48);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.create(-1027858822, new ComposableFunction3() {
                @Override
                public final Object invoke(Object o, Object o1, Object o2) {
                    PaddingSpec padding = (PaddingSpec) o;
                    UiComposer composer2 = (UiComposer) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(padding, "padding");
                    // padding is this lambda's only parameter and is compared here unless the
                    // caller already set its bits.
                    if ((intValue & 6) == 0) {
                        intValue |= composer2.changed(padding) ? 4 : 2;
                    }
                    if ((intValue & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Collecting the permissions flow as state makes each new list the view
                        // model emits recompose this body with that list.
                        ObservedState state = StateCollectors.collectAsState(viewModel.permissions, EmptyContext.INSTANCE, composer2);
                        ScrollPosition scrollState = androidx.compose.foundation.e.a(composer2);
                        List value = (List) state.getValue();
                        // intValue & 14 passes on only padding's flag bits; the other three
                        // parameters get none, so the content function compares them itself.
                        InitialPermissionsDetailKt.InitialPermissionsContent(padding, scrollState, headerType, value, composer2, intValue & 14);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, 384, 131067);
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new InitialPermissionsDetailScreenRestart(viewModel, onBack, i);
        }
    }

    public static final void IntroText(Modifier modifier, HeaderType headerType, UiComposer composer, int i) {
        Modifier modifier1;
        UiComposerImpl composerImpl = composer.startRestartGroup(583295631);
        // i | 6 marks the modifier slot as settled, so only headerType's bits (mask 48) are
        // compared, and mask 19 then checks them together with the force bit.
        int i2 = i | 6;
        if ((((i & 48) == 0 ? i2 | (composerImpl.changedInt(headerType.ordinal()) ? 32 : 16) : i2) & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        } else {
            HeaderType expanded = HeaderType.EXPANDED;
            Modifier.a aVar2 = Modifier.a.a;
            // The expanded header shows the alternative title above the intro text; any other
            // header type shows the intro alone as plain text in the primary text color.
            if (headerType == expanded) {
                composerImpl.startReplaceGroup(-477386081);
                float f = 16;
                HeaderBlocks.expandedHeader(androidx.compose.foundation.layout.d.g(aVar2, f, 0.0F, f, 32, 2), ResourceStrings.get(composerImpl, StringResIds.initial_permissions_detail_alternative_title), ResourceStrings.get(composerImpl, StringResIds.initial_permissions_detail_intro), composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-477074500);
                Modifier modifierE = androidx.compose.foundation.layout.d.e(aVar2, 16, 32);
                String strB = ResourceStrings.get(composerImpl, StringResIds.initial_permissions_detail_intro);
                TextStyleSpec introStyle = (TextStyleSpec) ((TypographyTokens) composerImpl.consume(TypographyLocal.LOCAL)).introStyle.getValue();
                TextViews.text(strB, modifierE, ((ColorTokens) composerImpl.consume(ColorLocal.LOCAL)).primaryTextColor(), 0L, 0L, null, 0L, 0, false, 0, 0, introStyle, composerImpl, 0, 0, 65528);
                composerImpl.endGroup(false);
            }
            // modifier is not read in the body; after the body runs the restart block gets the
            // empty Modifier, while a skipped pass keeps the argument.
            modifier1 = aVar2;
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new IntroTextRestart(modifier1, headerType, i);
        }
    }
}
