/*
 * Holds a themed composable that refreshes a copy of its colour set, derives content alpha and
 * selection colours, and provides them all to nested content, plus two small helpers and listener
 * methods with no behaviour. RenderTabItem builds its EnabledState copy only when f() returns
 * Empty, rebuilds SelectionColors when an i(...) check returns true, and overwrites the copy's
 * colours from enabledState on every run. packFloats stores two floats in one long, and
 * showFeedbackItem2 inflates a bound feedback item.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import android.view.ViewGroup;

import com.elrefen.messenger.bottomnavbar.domain.Tab;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NavBarComposables implements TabBarListener, NavigationMenuListener {

    public NavBarComposables() {}

    public static final void RenderTabItem(EnabledState enabledState, TypographyStyles typographyStyles,
            ShapeStyles modifier, ThemeColors2 block, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.n(-891417079);
        // Each of the first three parameters adds one of two bits by its J result: 4 or 2, 32 or
        // 16, 256 or 128. With changed 0 and every J false, i is 2|16|128 = 146.
        int i = changed | (restartComposer.J(enabledState) ? 4 : 2) | (restartComposer.J(typographyStyles) ? 32 : 16)
                | (restartComposer.J(modifier) ? 256 : 128);
        if (restartComposer.A(i & 1, (i & 0x493) != 1170)) {
            restartComposer.r0();
            if ((changed & 1) != 0 && !restartComposer.a0()) {
                restartComposer.w();
            }
            restartComposer.U();
            Object factoryValue3 = restartComposer.f();
            Composer.Companion.EmptyValue empty = Composer.Companion.Empty;
            // The copy is made only when f() returns Empty, and that new value is passed to C;
            // otherwise the value from f() is reused as it is.
            if (factoryValue3 == empty) {
                factoryValue3 = EnabledState.copy(enabledState, 0L, 0L, 0L, 0L, 0L, 0L, 8191);
                restartComposer.C(factoryValue3);
            }
            EnabledState predicate = (EnabledState) factoryValue3;
            ProvidableLocal key = EnabledKey.LOCAL;

            // copy the incoming colors into the remembered instance
            MeasurementUtils.setTimestamp(enabledState.getPrimary(), predicate.primary);
            MeasurementUtils.setTimestamp(((ColorValue) enabledState.primaryVariant.getValue()).value, predicate.primaryVariant);
            MeasurementUtils.setTimestamp(((ColorValue) enabledState.secondary.getValue()).value, predicate.secondary);
            // secondaryVariant, background, onBackground and onError are written with setValue and
            // a new ColorValue instead of MeasurementUtils.setTimestamp; either way all twelve
            // colours and isLight come from enabledState.
            long secondaryVariant = ((ColorValue) enabledState.secondaryVariant.getValue()).value;
            predicate.secondaryVariant.setValue(new ColorValue(secondaryVariant));
            long background = enabledState.getBackground();
            predicate.background.setValue(new ColorValue(background));
            MeasurementUtils.setTimestamp(enabledState.getSurface(), predicate.surface);
            MeasurementUtils.setTimestamp(((ColorValue) enabledState.error.getValue()).value, predicate.error);
            MeasurementUtils.setTimestamp(((ColorValue) enabledState.onPrimary.getValue()).value, predicate.onPrimary);
            MeasurementUtils.setTimestamp(((ColorValue) enabledState.onSecondary.getValue()).value, predicate.onSecondary);
            long value = ((ColorValue) enabledState.onBackground.getValue()).value;
            predicate.onBackground.setValue(new ColorValue(value));
            MeasurementUtils.setTimestamp(enabledState.getOnSurface(), predicate.onSurface);
            long value2 = ((ColorValue) enabledState.onError.getValue()).value;
            predicate.onError.setValue(new ColorValue(value2));
            boolean light = enabledState.isLight();
            predicate.isLight.setValue(light);

            IndicationNode rz = RippleFactory.create(7, 0L);
            long d1 = predicate.getPrimary();
            long b = predicate.getBackground();
            restartComposer.K(1102762852);
            long contentColor = EnabledKey.contentColorFor(predicate, b);
            // contentColorFor works on the refreshed copy and background b; a result of 16L is
            // replaced by the colour read from ContentColorKey.LOCAL.
            long bc5 = contentColor == 16L ? ((ColorValue) restartComposer.F(ContentColorKey.LOCAL)).value : contentColor;
            int typeIndex = 0;
            restartComposer.T(false);
            long value3 = ((ColorValue) restartComposer.F(ContentColorKey.LOCAL)).value;
            // The alpha is 0.74 when the isLight of the EnabledState from EnabledKey.LOCAL matches
            // the current content colour's luminance (light and above 0.5, or not light and below
            // 0.5), and 0.6 otherwise; light with luminance 0.3 gets 0.6.
            long intConstant4 = ColorValue.copyWithAlpha(bc5,
                    (((EnabledState) restartComposer.F(EnabledKey.LOCAL)).isLight() ? FloatMath2.luminance(value3) > 0.5 : FloatMath2.luminance(value3) < 0.5) ? 0.74F : 0.6F);
            boolean z = restartComposer.i(d1) | restartComposer.i(b) | restartComposer.i(intConstant4);
            Object factoryValue8 = restartComposer.f();
            // SelectionColors is rebuilt when any of the three i calls on primary, background and
            // the alpha-adjusted colour returns true, or when f() returns Empty. All three calls
            // run because they are joined with |, not ||.
            if (z || factoryValue8 == empty) {
                long handleColor = predicate.getPrimary();
                float max = ContrastCalculator.contrastRatio(d1, 0.4F, intConstant4, b);
                float max2 = ContrastCalculator.contrastRatio(d1, 0.2F, intConstant4, b);
                float upper = 0.4F;
                float ratio;
                // The selection alpha is 0.4 when that already reaches a contrast ratio of 4.5,
                // 0.2 when even 0.2 falls short, and otherwise found by searching between the two.
                if (max >= 4.5F) {
                    ratio = 0.4F;
                } else {
                    float lower = 0.2F;
                    if (!(max2 < 4.5F)) {
                        // binary search for the highest alpha that still reaches the required contrast
                        ratio = 0.4F;
                        for (; typeIndex < 7; typeIndex++) {
                            // Stops once the ratio lies in [4.5, 4.545], since contrast is ratio /
                            // 4.5 - 1. Below 4.5 the upper bound drops to the tried alpha,
                            // otherwise the lower bound rises. The first round retries 0.4, sets
                            // upper to 0.4 and moves to 0.3; after seven rounds the latest
                            // midpoint is used.
                            float contrast = ContrastCalculator.contrastRatio(d1, ratio, intConstant4, b) / 4.5F - 1.0F;
                            if (0.0F <= contrast && contrast <= 0.01F) {
                                break;
                            }
                            if (contrast < 0.0F) {
                                upper = ratio;
                            } else {
                                lower = ratio;
                            }
                            ratio = (upper + lower) / 2.0F;
                        }
                    } else {
                        ratio = 0.2F;
                    }
                }
                long b6 = ColorValue.copyWithAlpha(d1, ratio);
                factoryValue8 = new SelectionColors(handleColor, b6);
                restartComposer.C(factoryValue8);
            }
            SelectionColors predicate2 = (SelectionColors) factoryValue8;
            ProvidableLocal bc52 = EnabledKey.LOCAL;
            ValueProvider bc53 = bc52.provides(predicate);
            ContentAlphaLocal alphaLocal = ContentAlphaKey.LOCAL;
            long value4 = ((ColorValue) restartComposer.F(ContentColorKey.LOCAL)).value;
            // Nested content gets the refreshed copy under EnabledKey.LOCAL, a content alpha of
            // 1.0 or 0.87 by the same luminance rule as above, the ripple, the shapes, the
            // selection colours and the typography.
            SurfaceComposable.provideLocals(new ValueProvider[]{bc53,
                    alphaLocal.provides((((EnabledState) restartComposer.F(bc52)).isLight() ? FloatMath2.luminance(value4) > 0.5 : FloatMath2.luminance(value4) < 0.5) ? 1.0F : 0.87F),
                    androidx.compose.foundation.d.a_3.provides(rz), ShapesKey.LOCAL.provides(modifier),
                    SelectionColorsKey.LOCAL.provides(predicate2), TypographyKey.LOCAL.provides(typographyStyles)},
                    ConstraintStateUtils.composableLambda(-1740102967, new ThemeContent(typographyStyles, block), restartComposer),
                    restartComposer, 56);
        } else {
            restartComposer.w();
        }
        ConstraintJob n0 = restartComposer.V();
        // When V() returns a ConstraintJob, its block is set to a ThemeRestarter holding the four
        // arguments and the original changed value, not the widened i.
        if (n0 != null) {
            n0.block = new ThemeRestarter(enabledState, typographyStyles, modifier, block, changed);
        }
    }

    public static final long packFloats(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        // f fills the high 32 bits and f2 the low 32 bits; the mask stops a negative f2 from
        // sign-extending over f. For 1.0f and 2.0f the result is 0x3F80000040000000.
        return Float.floatToRawIntBits(f2) & 0xFFFFFFFFL | high << 32;
    }

    public static void showFeedbackItem2(ViewGroup parent, EsimInstallViewModel model) {
        Intrinsics.checkNotNullParameter(model, "model");

        ((FeedbackScreenBinding4) DataBindingUtilsKt.inflateBinding(parent, Layouts.esim_flow_feedback_item)).setViewModel(model);
    }

    @Override
    public void onNavigationReady() {}

    @Override
    public void onTabSelected(String tabId) {
        Intrinsics.checkNotNullParameter(tabId, "tabId");
    }

    @Override
    public void onTabReselected() {}

    @Override
    public Object onTabsLoaded(List tabs, Continuation continuation2) {
        return Unit.INSTANCE;
    }

    /**
     * Always answers false, so through this listener no tab is ever reported as enabled.
     */
    @Override
    public boolean isTabEnabled(String tabId) {
        Intrinsics.checkNotNullParameter(tabId, "tabId");
        return false;
    }

    @Override
    public void onTabsChanged(List tabs) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
    }

    @Override
    public void onMenuItemsChanged(ArrayList navigationMenuItems) {
        Intrinsics.checkNotNullParameter(navigationMenuItems, "navigationMenuItems");
    }

    @Override
    public void onTabAdded(Tab tab) {}

    @Override
    public void onTabUpdated(Tab tab, String id) {}

    @Override
    public void onTabIndexChanged(int index, String tabId) {
        Intrinsics.checkNotNullParameter(tabId, "tabId");
    }

    @Override
    public void onTabRemoved(String tabId) {
        Intrinsics.checkNotNullParameter(tabId, "tabId");
    }

    @Override
    public void onTabsCleared() {}

    public NavBarComposables(int i) {}
}
