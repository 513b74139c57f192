/*
 * Renders an app-update screen in Jetpack Compose. AppUpdateScreen reads the view model's uiState
 * to decide whether the update is soft, then fills a scaffold with a top bar and a column. The top
 * bar gets an extra action only for soft updates, and the column holds the weighted UpdateBody
 * texts and image above UpdateDialogContent's button surface. One scroll state drives both
 * UpdateBody and a derived value that sets the surface's elevation. Each function calls n with its
 * own constant key, may take a short branch that only calls w(), and ends by storing its arguments
 * in a restart object on whatever V() returns.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableRenderer {
    /**
     * Draws a surface with a FillElement modifier and a colour from register slot 1. Its elevation
     * is 16 when elevated is true and 0 otherwise, and its content comes from
     * AppUpdateButtonsContent holding onUpdate, softUpdate and onClose.
     */
    public static final void UpdateDialogContent(boolean softUpdate, boolean elevated, Function0 onUpdate, Function0 onClose, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.n(-544560045);
        Modifier resultModifier;
        // Each parameter adds a higher bit (4, 32, 256, 2048) when c or k returns true and a lower
        // one (2, 16, 128, 1024) otherwise, and 0x6000 always supplies bit 13. Masked with 0x2493,
        // the result equals 9362 only when bits 1, 4, 7 and 10 are set and bit 0 of changed is
        // clear. Example: changed 0 with all four calls false gives 2|16|128|1024|0x6000, which
        // masks to 9362. A true c for softUpdate gives 4 instead of 2, masks to 9360, and builds
        // the surface.
        if (((changed | (composerImpl.c(softUpdate) ? 4 : 2) | (composerImpl.c(elevated) ? 32 : 16) | (composerImpl.k(onUpdate) ? 256 : 128) | (composerImpl.k(onClose) ? 2048 : 1024)
                | 0x6000) & 0x2493) == 9362 && composerImpl.q()) {
            composerImpl.w();
            resultModifier = modifier;
        } else {
            FillElement fillWidth = androidx.compose.foundation.layout.e.a_3;
            float elevation = elevated ? (float) 16 : 0;
            long color = ((RegisterBank) composerImpl.F(RegisterBankLocals.local)).getSlot1();
            RememberedLambda content = ServiceRegistries.rememberComposableLambda(387929239, new AppUpdateButtonsContent(onUpdate, softUpdate, onClose), composerImpl);
            SurfaceContainer.render(fillWidth, androidx.compose.ui.graphics.f.a, color, 0L, elevation, content, composerImpl, 1572918, 24);
            resultModifier = Modifier.a.a;
        }
        ConstraintJob constraintJobV = composerImpl.V();
        // The restart record gets the original changed value, not the bits computed above,
        // together with every argument.
        if (constraintJobV != null) {
            constraintJobV.content = new UpdateDialogContentRestart(softUpdate, elevated, onUpdate, onClose, resultModifier, changed);
        }
    }

    public static final void AppUpdateScreen(AppUpdateViewModel appUpdateViewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.n(-2039965459);
        // Mask 3 keeps bits 0 and 1. The short branch needs exactly 2: bit 1 set, from a false k
        // call or from changed, bit 0 clear, and q() true.
        if ((((composerImpl.k(appUpdateViewModel) ? 4 : 2) | changed) & 3) == 2 && composerImpl.q()) {
            composerImpl.w();
        } else {
            AppUpdateState state = (AppUpdateState) LongSparseArray2.collectState(appUpdateViewModel.uiState, null, composerImpl).getValue();
            boolean softUpdate;
            // softUpdate ends true only when a state exists and its softUpdate flag is true. A
            // null state counts as a hard update.
            if (state != null) {
                boolean isSoft = state.softUpdate;
                softUpdate = true;
                if (!isSoft) {
                    softUpdate = false;
                }
            } else {
                softUpdate = false;
            }
            ModifierContent scrollState = androidx.compose.foundation.e.a(composerImpl);
            composerImpl.K(1849434622);
            Object remembered = composerImpl.f();
            // The derived state is built only when f() returns the Composer.a.a marker, and the
            // new object is then passed to C. Otherwise the object f() returned is cast and reused
            // as is.
            if (remembered == Composer.a.a) {
                remembered = LongSparseArray2.derivedState(new ScrollStateLambda(scrollState, 0));
                composerImpl.C(remembered);
            }
            ObservedState scrolled = (ObservedState) remembered;
            composerImpl.T(false);
            SemanticsConfigurer semantics = new SemanticsConfigurer(3);
            Modifier modifier = androidx.compose.ui.c.a(Modifier.a.a, semantics);
            boolean isSoftUpdate = softUpdate;
            ScreenScaffold.layout(modifier, null, ServiceRegistries.rememberComposableLambda(-758803128, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.q()) {
                        composer2.w();
                    } else {
                        String stringResource = RequestDataFactory.getStringResource(composer2, StringResourceIds.app_update_navigation_bar_title);
                        boolean soft = isSoftUpdate;
                        Boolean boxed = soft;
                        // actionFlag is non-null only when soft is true. A hard update therefore
                        // passes a null action to topBar, and only a soft update builds the lambda
                        // around the view model.
                        Boolean actionFlag = !soft ? null : boxed;
                        composer2.K(934639869);
                        RememberedLambda action = actionFlag == null ? null : ServiceRegistries.rememberComposableLambda(667778544, new ComposableRenderer2(appUpdateViewModel), composer2);
                        composer2.B();
                        NavigationBars.topBar(stringResource, action, null, composer2, 0);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ServiceRegistries.rememberComposableLambda(-1549348113, new ContentLambda3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    PaddingInsets paddingInsets = (PaddingInsets) obj;
                    Composer composer2 = (Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(paddingInsets, "paddingValues");
                    // When bits 1 and 2 of the incoming int are both clear, J(paddingInsets) adds
                    // 4 or 2. The body is skipped only if the value masked with 0x13 is 18 and q()
                    // is true. Example: an incoming 16 with J false gives 18.
                    if ((((iIntValue & 6) == 0 ? iIntValue | (composer2.J(paddingInsets) ? 4 : 2) : iIntValue) & 0x13) == 18 && composer2.q()) {
                        composer2.w();
                    } else {
                        Modifier paddedModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.e.c,
                                paddingInsets);
                        ColumnMeasurePolicy measurePolicy = RememberedHolderFactory.rememberCachedHolder(Arrangements.top, Alignments.Presets.start, composer2, 0);
                        int keyHash = composer2.D();
                        Density2 locals = composer2.y();
                        Modifier materialized = androidx.compose.ui.c.c(composer2, paddedModifier);
                        LayoutNode$a nodeFactory = ComposeNodes.Setters.nodeFactory;
                        // A null r() calls ComposeErrors.missingApplier and then throws null, so
                        // the node setup below never runs without it.
                        if (composer2.r() == null) {
                            ComposeErrors.missingApplier();
                            throw null;
                        }
                        composer2.p();
                        if (composer2.l()) {
                            composer2.t(nodeFactory);
                        } else {
                            composer2.z();
                        }
                        NodeSetter.set(composer2, measurePolicy, ComposeNodes.Setters.measurePolicy);
                        NodeSetter.set(composer2, locals, ComposeNodes.Setters.locals);
                        ComposeSetter composeSetter = ComposeNodes.Setters.compositeKeyHash;
                        // The composite key hash is applied when l() is true or when the value f()
                        // returns differs from keyHash.
                        if (composer2.l() || !Intrinsics.areEqual(composer2.f(), keyHash)) {
                            CompositeKeyHashes.apply(keyHash, composer2, keyHash, composeSetter);
                        }
                        NodeSetter.set(composer2, materialized, ComposeNodes.Setters.modifier);
                        if (!(1.0F > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        // In this column, weight 1 with fill true lets UpdateBody take the height
                        // that the unweighted UpdateDialogContent below leaves free.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        ModifierContent bodyScrollState = scrollState;
                        boolean soft = isSoftUpdate;
                        ComposableRenderer.UpdateBody(element, bodyScrollState, soft, composer2, 0);
                        // UpdateBody gets the same scroll state that feeds the derived value. That
                        // value becomes the elevated flag, so the button surface switches between
                        // elevation 0 and 16 as it changes.
                        boolean booleanValue = (Boolean) scrolled.getValue();
                        composer2.K(5004770);
                        AppUpdateViewModel viewModel = appUpdateViewModel;
                        boolean viewModelChanged = composer2.k(viewModel);
                        Object updateTap = composer2.f();
                        Composer$a$a empty = Composer.a.a;
                        // Each tap handler is a function reference to a view model method
                        // (onUpdateAppTap here, onClose below). It is rebuilt and passed to C only
                        // when k(viewModel) is true or the slot holds the Composer.a.a marker;
                        // otherwise the stored reference is reused.
                        if (viewModelChanged || updateTap == empty) {
                            UpdateAppTapReference updateReference = new UpdateAppTapReference(0, viewModel, AppUpdateViewModel.class, "onUpdateAppTap", "onUpdateAppTap()V", 0);
                            composer2.C(updateReference);
                            updateTap = updateReference;
                        }
                        ViewModelAction updateAction = (ViewModelAction) updateTap;
                        composer2.B();
                        composer2.K(5004770);
                        boolean viewModelChanged2 = composer2.k(viewModel);
                        Object closeTap = composer2.f();
                        if (viewModelChanged2 || closeTap == empty) {
                            CloseReference closeReference = new CloseReference(0, viewModel, AppUpdateViewModel.class, "onClose", "onClose()V", 0);
                            composer2.C(closeReference);
                            closeTap = closeReference;
                        }
                        ViewModelAction closeAction = (ViewModelAction) closeTap;
                        composer2.B();
                        ComposableRenderer.UpdateDialogContent(soft, booleanValue, (Function0) updateAction, (Function0) closeAction, null, composer2, 0);
                        composer2.I();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, 384, 131066);
        }
        ConstraintJob constraintJobV = composerImpl.V();
        if (constraintJobV != null) {
            constraintJobV.content = new AppUpdateScreenRestart(appUpdateViewModel, changed);
        }
    }

    public static final void UpdateBody(Modifier modifier, ModifierContent modifierContent, boolean softUpdate, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.n(1374641659);
        // 0x93 keeps bits 0, 1, 4 and 7, and equality with 146 needs bits 1, 4 and 7 set with bit
        // 0 clear. Example: changed 0, both J calls false and c false give 2|16|128 = 146.
        if ((((composerImpl.J(modifier) ? 4 : 2) | changed | (composerImpl.J(modifierContent) ? 32 : 16) | (composerImpl.c(softUpdate) ? 256 : 128)) & 0x93) == 146 && composerImpl.q()) {
            composerImpl.w();
        } else {
            // e.b builds the column's modifier from the given modifier and modifierContent. The
            // caller passes the same scroll state that drives its derived value.
            Modifier modifierB = androidx.compose.foundation.e.b(modifier, modifierContent);
            ColumnMeasurePolicy measurePolicy = RememberedHolderFactory.rememberCachedHolder(Arrangements.top, Alignments.Presets.start, composerImpl, 0);
            int keyHash = composerImpl.P;
            Density2 densityP = composerImpl.P();
            Modifier modifierC = androidx.compose.ui.c.c(composerImpl, modifierB);
            LayoutNode$a nodeFactory = ComposeNodes.Setters.nodeFactory;
            composerImpl.p();
            if (composerImpl.O) {
                composerImpl.t(nodeFactory);
            } else {
                composerImpl.z();
            }
            NodeSetter.set(composerImpl, measurePolicy, ComposeNodes.Setters.measurePolicy);
            NodeSetter.set(composerImpl, densityP, ComposeNodes.Setters.locals);
            ComposeSetter composeSetter = ComposeNodes.Setters.compositeKeyHash;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.f(), keyHash)) {
                CompositeKeyHashesImpl.apply(keyHash, composerImpl, keyHash, composeSetter);
            }
            NodeSetter.set(composerImpl, modifierC, ComposeNodes.Setters.modifier);
            // The pre-title and title pass sidePadding, topPadding, sidePadding to d.g. The
            // subtitle passes sidePadding in the second position, so it gets 16 there instead of
            // 24.
            float topPadding = 24;
            float sidePadding = 16;
            Modifier.a companion = Modifier.a.a;
            Modifier modifierA = androidx.compose.ui.platform.d.a(androidx.compose.foundation.layout.d.g(companion, sidePadding, topPadding, sidePadding,
                    0.0F, 8), "checkAppUpdate_main_text_preTitle");
            int preTitleId = StringResourceIds.app_update_pre_title;
            // The pre-title resource is formatted with one argument, the messenger app name,
            // through the Context's Resources.getString.
            Object[] objArr = {RequestDataFactory.getStringResource(composerImpl, StringResourceIds.messenger_app_name)};
            composerImpl.F(AndroidCompositionLocals_androidKt.a_3);
            String string = ((Context) composerImpl.F(AndroidCompositionLocals_androidKt.b_4)).getResources()
                    .getString(preTitleId, Arrays.copyOf(objArr, 1));
            LocalProvider typography = TypographyLocals.local;
            TextLabel.show(string, modifierA, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composerImpl.F(typography)).body(), composerImpl, 0, 0, 65532);
            // Soft and hard updates pick different title and subtitle strings. The pre-title and
            // the image are the same for both.
            int titleId = softUpdate ? StringResourceIds.app_soft_update_title : StringResourceIds.app_update_title;
            Modifier modifierA2 = androidx.compose.ui.platform.d.a(androidx.compose.foundation.layout.d.g(companion, sidePadding, topPadding, sidePadding,
                    0.0F, 8), "checkAppUpdate_main_text_title");
            TextLabel.show(RequestDataFactory.getStringResource(composerImpl, titleId), modifierA2, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, (TextAppearance) ((TextStyles) composerImpl.F(typography)).title.getValue(), composerImpl,
                    0, 0, 65532);
            int subtitleId = softUpdate ? StringResourceIds.app_soft_update_subtitle : StringResourceIds.app_update_subtitle;
            Modifier modifierA3 = androidx.compose.ui.platform.d.a(androidx.compose.foundation.layout.d.g(companion, sidePadding, sidePadding, sidePadding,
                    0.0F, 8), "checkAppUpdate_main_text_body");
            String stringResource = RequestDataFactory.getStringResource(composerImpl, subtitleId);
            TextAppearance bodyStyle = ((TextStyles) composerImpl.F(typography)).body();
            // Only this text passes a colour, register slot 111, and its last int is 65528 rather
            // than 65532. That clears bit 2 as well, alongside the extra colour argument.
            TextLabel.show(stringResource, modifierA3, ((RegisterBank) composerImpl.F(RegisterBankLocals.local)).getSlot111(), 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 65528);
            Modifier modifierA4 = androidx.compose.ui.platform.d.a(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.e.a_3,
                    0.0F, 40, 0.0F, 0.0F, 13), "checkAppUpdate_main_image_asset");
            BackgroundLayoutKt.drawBackgroundLayout(Painters.load(composerImpl, DrawableResourceIds.plh_app_update), modifierA4, null, null, 0.0F, null, composerImpl, 432, 120);
            composerImpl.T(true);
        }
        ConstraintJob constraintJobV = composerImpl.V();
        if (constraintJobV != null) {
            constraintJobV.content = new UpdateBodyRestart(modifier, modifierContent, softUpdate, changed);
        }
    }
}
