/*
 * Composes a styled button and two animated content rows. MisticaButton fills in defaulted
 * arguments and maps the ButtonStyle ordinal to a color set (oo0, from a po0 factory) and a size
 * spec (no0). It picks the content color from enabled and keeps one remembered state object, then
 * hands all of these to a co0 content lambda through r91.a. ItemContent and AnimatedBadge each
 * pass a Row-like body to androidx.compose.animation.d.b, with a visibility flag and enter/exit
 * values built from the shared easing curve. Each function ends by giving the scope from V(), when
 * non-null, an object holding its arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.compose.ui.unit.Density;

import com.lordalin.mistica.compose.button.ButtonStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members; nothing is kept between calls except the two constants.
 */
public final class ButtonComponents {

    /**
     * Passed to e.e between the icon and the text in ItemContent, and between the indicator and
     * the text in AnimatedBadge.
     */
    public static final float iconGap = 10;
    /**
     * Shared curve for all four enter and exit specs, each built as to.c(0, 3, indicatorColor), so
     * changing it affects both ItemContent and AnimatedBadge.
     */
    public static final EasingCurve indicatorColor = new EasingCurve(0.77f, 0.175f, 1f);

    /**
     * Each argument k owns bits 3k+1 and 3k+2 of changed and dirty (modifier 2/4, label 16/32,
     * icon 128/256, and so on), with bit 0 outside any argument. A set defaults bit (1 modifier, 4
     * icon, 8 description, 0x20 isLoading, 0x40 enabled, 0x80 iconRes, 0x100 withChevron, 0x200
     * showShadow) makes the body replace that argument with a default; label and button have no
     * such bit.
     */
    public static final void MisticaButton(Modifier modifier, String label, String icon, String description, ButtonStyle button, boolean isLoading, boolean enabled, Integer iconRes, boolean withChevron, boolean showShadow, Function0 onClickListener, r81 composer, int changed, int defaults) {
        // The null check reports the label under the name "text".
        Intrinsics.checkNotNullParameter(label, "text");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        // All later queries go through current, the value n returns; composer is not used again.
        u81 current = composer.n(-315742581);
        int defaultModifier = defaults & 1;
        int dirty;
        // A defaulted modifier sets both its bits with 6, which the skip test below accepts; when
        // changed already holds modifier bits, J is not consulted.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.J(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // label has no default bit, so J decides its slot on every call: 32 when J returns true,
        // 16 otherwise.
        dirty |= current.J(label) ? 32 : 16;
        int defaultIcon = defaults & 4;
        // 0x180 is icon's two bits (128|256); like every defaulted argument it fills both, and its
        // bit 7 satisfies the skip test.
        if (defaultIcon != 0) {
            dirty |= 0x180;
        } else {
            dirty |= current.J(icon) ? 256 : 128;
        }
        int defaultDescription = defaults & 8;
        if (defaultDescription != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= current.J(description) ? 2048 : 1024;
        }
        // button is tested only when changed leaves its slot (0x6000) empty; otherwise the
        // caller's bits stand unchanged.
        if ((changed & 0x6000) == 0) {
            dirty |= current.J(button) ? 16384 : 8192;
        }
        int defaultLoading = defaults & 0x20;
        if (defaultLoading != 0) {
            dirty |= 0x30000;
        } else {
            // Boolean arguments go through c instead of J, with the same two-value layout (65536
            // or 131072 for isLoading).
            dirty |= current.c(isLoading) ? 131072 : 65536;
        }
        int defaultEnabled = defaults & 0x40;
        if (defaultEnabled != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= current.c(enabled) ? 1048576 : 524288;
        }
        int defaultIconRes = defaults & 0x80;
        if (defaultIconRes != 0) {
            dirty |= 0xc00000;
        } else {
            dirty |= current.J(iconRes) ? 8388608 : 4194304;
        }
        int defaultChevron = defaults & 0x100;
        if (defaultChevron != 0) {
            dirty |= 0x6000000;
        } else {
            dirty |= current.c(withChevron) ? 67108864 : 33554432;
        }
        int defaultShadow = defaults & 0x200;
        if (defaultShadow != 0) {
            dirty |= 0x30000000;
        } else {
            dirty |= current.c(showShadow) ? 536870912 : 268435456;
        }
        // dirty1 starts with 6 in its lowest slot, and k decides the next slot between 16 and 32.
        int dirty1 = 6 | (current.k(onClickListener) ? 32 : 16);
        // 306783378 is 0x12492492, the mask minus bit 0. The body is skipped only when bit 0 is
        // clear, bits 1, 4, 7 … 28 are all set, and q() returns true. For example, label passes
        // only when J gave 16, not 32. dirty1 must likewise read 18 (bits 1 and 4), which means k
        // gave 16.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && current.q()) {
            current.w();
        } else {
            // Defaults are applied only on this path, so un0 below gets the resolved values when
            // the body ran and the values as passed when it was skipped.
            if (defaultModifier != 0) {
                modifier = Modifier.a.a;
            }
            if (defaultIcon != 0) {
                icon = null;
            }
            if (defaultDescription != 0) {
                description = "";
            }
            if (defaultLoading != 0) {
                isLoading = false;
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (defaultIconRes != 0) {
                iconRes = null;
            }
            if (defaultChevron != 0) {
                withChevron = false;
            }
            if (defaultShadow != 0) {
                showShadow = false;
            }
            // density is read once through F and only handed on to co0.
            Density density = (Density) current.F(u91.h_2);
            Intrinsics.checkNotNullParameter(button, "<this>");
            current.K(-1966778122);
            oo0 colors;
            // Each ordinal 0-17 opens its own group with K and closes it with T(false); any other
            // ordinal closes its group and throws b16. Pairs share a factory: 0/1 g, 2/3 i, 4/5 a,
            // 7/8 h, 9/10 j, 14/16 b, 15/17 c. Ordinals 6, 11 and 13 give f a value read from the
            // mo5 local, and 12 gives f 0L with flag 1.
            switch (button.ordinal()) {
                case 0:
                    current.K(-694281909);
                    colors = po0.g(null, 0L, 0L, null, current, 15);
                    current.T(false);
                    break;
                case 1:
                    current.K(-694278869);
                    colors = po0.g(null, 0L, 0L, null, current, 15);
                    current.T(false);
                    break;
                case 2:
                    current.K(-694275763);
                    colors = po0.i(0L, 0L, null, current, 7);
                    current.T(false);
                    break;
                case 3:
                    current.K(-694272275);
                    colors = po0.i(0L, 0L, null, current, 7);
                    current.T(false);
                    break;
                case 4:
                    current.K(-694268886);
                    colors = po0.a(current);
                    current.T(false);
                    break;
                case 5:
                    current.K(-694267574);
                    colors = po0.a(current);
                    current.T(false);
                    break;
                case 6:
                    current.K(-694266492);
                    // Ordinal 6 reads q0 from the mo5 value, while 11 and 13 read r0; all three
                    // pass that value's a field as f's first argument.
                    colors = po0.f(((n31) ((mo5) current.F(oo5.a)).q0.getValue()).a, current, 0);
                    current.T(false);
                    break;
                case 7:
                    current.K(-694280462);
                    colors = po0.h(current);
                    current.T(false);
                    break;
                case 8:
                    current.K(-694277230);
                    colors = po0.h(current);
                    current.T(false);
                    break;
                case 9:
                    current.K(-694274182);
                    colors = po0.j(current);
                    current.T(false);
                    break;
                case 10:
                    current.K(-694270502);
                    colors = po0.j(current);
                    current.T(false);
                    break;
                case 11:
                    current.K(-694264369);
                    // This inner K is matched by the B() two lines down, inside the case's own K/T
                    // pair.
                    current.K(-1728786542);
                    colors = po0.f(((n31) ((mo5) current.F(oo5.a)).r0.getValue()).a, current, 0);
                    current.B();
                    current.T(false);
                    break;
                case 12:
                    current.K(-694262968);
                    colors = po0.f(0L, current, 1);
                    current.T(false);
                    break;
                case 13:
                    current.K(-694261521);
                    current.K(-1728786542);
                    colors = po0.f(((n31) ((mo5) current.F(oo5.a)).r0.getValue()).a, current, 0);
                    current.B();
                    current.T(false);
                    break;
                case 14:
                    current.K(-694260082);
                    colors = po0.b(0L, 0L, current, 7);
                    current.T(false);
                    break;
                case 15:
                    current.K(-694258411);
                    colors = po0.c(current);
                    current.T(false);
                    break;
                case 16:
                    current.K(-694256594);
                    colors = po0.b(0L, 0L, current, 7);
                    current.T(false);
                    break;
                case 17:
                    current.K(-694254731);
                    colors = po0.c(current);
                    current.T(false);
                    break;
                default:
                    current.K(-694282319);
                    current.T(false);
                    throw new b16();
            }
            // Closes the group opened with K(-1966778122) before the switch.
            current.T(false);
            current.K(-820709236);
            // Ordinals 1, 3, 5, 6, 8, 10, 11, 12, 13, 16 and 17 take the small spec (w style, 32,
            // 104, 16, 16, 1, 12). Ordinals 0, 2, 4, 7, 9, 14 and 15 take the large spec (v style,
            // 48, 136, 24, 20, 2, 16). For example, ordinal 3 gets po0.i colors and the small
            // spec.
            int ordinal = button.ordinal();
            no0 sizes;
            sizing: {
                if (ordinal != 1 && ordinal != 3 && ordinal != 8 && ordinal != 5 && ordinal != 6 && ordinal != 16
                        && ordinal != 17) {
                    switch (ordinal) {
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                            // Breaking only the switch falls through to the small-spec block
                            // below.
                            break;
                        default:
                            current.K(1578088812);
                            current.K(1318978196);
                            sizes = new no0((o09) ((zo5) current.F(bp5.a)).v.getValue(), 48, 136, 24, 20, 2, 16);
                            current.T(false);
                            current.T(false);
                            // Leaves the labeled block so the small-spec assignment is skipped and
                            // the large spec is kept.
                            break sizing;
                    }
                }
                // small sizing for the styles matched above
                current.K(1578087434);
                current.K(1472155482);
                float smallSize = 16;
                sizes = new no0((o09) ((zo5) current.F(bp5.a)).w.getValue(), 32, 104, smallSize, smallSize, 1, 12);
                current.T(false);
                current.T(false);
            }
            current.T(false);
            // Only this color depends on enabled: b when enabled, c when disabled; colors itself
            // is chosen from the style alone.
            long contentColor = enabled ? colors.b : colors.c;
            current.K(823329050);
            // When f() returns the r81.a.a sentinel, yr0.e(null) is created and stored with C;
            // otherwise the stored object is reused, and that one instance is what co0 receives as
            // state.
            Object remembered = current.f();
            if (remembered == r81.a.a) {
                remembered = yr0.e(null);
                current.C(remembered);
            }
            wu5 state = (wu5) remembered;
            current.T(false);
            // colors.f is passed through tn7.a_3.a and given to r91.a along with the co0 lambda,
            // which receives every resolved value.
            r91.a(tn7.a_3.a(colors.f),
                    t71.b(71309771,
                    new co0(modifier, sizes, description, density, showShadow, colors, enabled, onClickListener, state,
                    isLoading, contentColor, iconRes, label, withChevron, icon), current), current, 56);
        }
        // V() runs on both the skip and the compose path. When it returns a scope, its d field
        // gets an un0 holding the arguments plus the original changed and defaults masks.
        tc7 scope = current.V();
        if (scope != null) {
            scope.d = new un0(modifier, label, icon, description, button, isLoading, enabled, iconRes, withChevron, showShadow, onClickListener, changed, defaults);
        }
    }

    /**
     * Uses the same slot layout as MisticaButton but has no defaults mask; every argument is
     * tested on each call and OR-ed with changed inside the skip test.
     */
    public static final void ItemContent(boolean isHidden, Integer iconRes, no0 spec, oo0 colors, String text, long contentColor, boolean withChevron, boolean enabled, String description, r81 composer, int changed) {
        u81 current = composer.n(1108635722);
        // 38347922 is 0x2492492, the mask without bit 0. All nine arguments must take their low
        // value (isHidden 2, not 4), bit 0 of changed must be clear, and q() must return true
        // before w() skips the body.
        if (((changed | (current.c(isHidden) ? 4 : 2) | (current.J(iconRes) ? 32 : 16) | (current.J(spec) ? 256 : 128)
                | (current.J(colors) ? 2048 : 1024) | (current.J(text) ? 16384 : 8192)
                | (current.i(contentColor) ? 131072 : 65536) | (current.c(withChevron) ? 1048576 : 524288)
                | (current.c(enabled) ? 8388608 : 4194304) | (current.J(description) ? 67108864 : 33554432))
                & 0x2492493) == 38347922 && current.q()) {
            current.w();
        } else {
            FillElement fill = androidx.compose.foundation.layout.e.b;
            boolean visible = !isHidden;
            EasingCurve easing = indicatorColor;
            // Enter and exit get separate but identical to.c(0, 3, indicatorColor) specs. The
            // offset lambdas xn0(0) and yn0(0) are stored only when their slot holds the sentinel,
            // so later calls pass the stored instances to vl2.b and vl2.c.
            p99 enterSpec = to.c(0, 3, easing);
            current.K(21853767);
            Object enterOffset = current.f();
            r81$a$a empty = r81.a.a;
            if (enterOffset == empty) {
                enterOffset = new xn0(0);
                current.C(enterOffset);
            }
            Function1 enterOffsetFunction = (Function1) enterOffset;
            current.T(false);
            jm2 enter = vl2.b(enterSpec, enterOffsetFunction);
            p99 exitSpec = to.c(0, 3, easing);
            current.K(21855911);
            Object exitOffset = current.f();
            if (exitOffset == empty) {
                exitOffset = new yn0(0);
                current.C(exitOffset);
            }
            Function1 exitOffsetFunction = (Function1) exitOffset;
            current.T(false);
            // d.b receives visible = !isHidden with the enter and exit values, and a fixed 200112
            // as its changed argument, with no bits from this call's mask.
            androidx.compose.animation.d.b(visible, fill, enter, vl2.c(exitSpec, exitOffsetFunction), null, t71.b(-1013365134, new wc3() {
                @Override
                public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    go visibilityScope = (go) receiver;
                    r81 rowComposer = (r81) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    // The row's policy comes from mp7.a with r30.a and bd.a.j; the policy, locals,
                    // hash and modifier are written by the setter calls below, in this order, each
                    // time the lambda runs.
                    op7 rowPolicy = mp7.a(r30.a, bd.a.j, rowComposer, 0);
                    int hash = rowComposer.D();
                    bm6 locals = rowComposer.y();
                    Modifier.a companion = Modifier.a.a;
                    Modifier rowModifier = androidx.compose.ui.c.c(rowComposer, companion);
                    p81.c_3.getClass();
                    LayoutNode$a nodeFactory = p81.a.b_4;
                    // The row is built only when r() is non-null; otherwise control falls to k.b()
                    // and the throw at the end of the lambda.
                    if (rowComposer.r() != null) {
                        rowComposer.p();
                        if (rowComposer.l()) {
                            rowComposer.t(nodeFactory);
                        } else {
                            rowComposer.z();
                        }
                        p81$a$b setMeasurePolicy = p81.a.e;
                        bv2.d(rowComposer, rowPolicy, setMeasurePolicy);
                        p81$a$d setLocals = p81.a.d_3;
                        bv2.d(rowComposer, locals, setLocals);
                        p81$a$a setHash = p81.a.f;
                        // The hash setter runs only when l() is true or the stored value differs
                        // from hash, so an unchanged hash is not written again.
                        if (rowComposer.l() || !Intrinsics.areEqual(rowComposer.f(), hash)) {
                            wn.b(hash, rowComposer, hash, setHash);
                        }
                        p81$a$c setModifier = p81.a.c_3;
                        bv2.d(rowComposer, rowModifier, setModifier);
                        rowComposer.K(1003611094);
                        // The icon and the iconGap after it appear only when iconRes is non-null.
                        // The icon tint is colors.b whatever enabled is, while the text uses
                        // contentColor.
                        if (iconRes != null) {
                            fi6 painter = hi6.a(rowComposer, iconRes.intValue());
                            Modifier iconModifier = androidx.compose.foundation.layout.e.d(companion, spec.d)
                                    .n(new VerticalAlignElement());
                            long tint = colors.b;
                            sx3.a(painter, iconModifier, null, null, 0.0F, new hg0(tint, 5), rowComposer, 48, 56);
                            ld1.d(rowComposer, androidx.compose.foundation.layout.e.e(companion, ButtonComponents.iconGap));
                        }
                        rowComposer.B();
                        VerticalAlignElement textAlign = new VerticalAlignElement();
                        rowComposer.K(1003628314);
                        boolean descriptionChanged = rowComposer.J(description);
                        Object semantics = rowComposer.f();
                        // io0(description, 0) is rebuilt only when J(description) returns true or
                        // the slot holds the sentinel; otherwise the stored instance is reused.
                        if (descriptionChanged || semantics == r81.a.a) {
                            semantics = new io0(description, 0);
                            rowComposer.C(semantics);
                        }
                        Function1 semanticsFunction = (Function1) semantics;
                        rowComposer.B();
                        Modifier textModifier = zz7.a(textAlign, false, semanticsFunction);
                        o09 textStyle = spec.a;
                        // The text gets the caller's contentColor and spec.a as its style.
                        uz8.b(text, textModifier, contentColor, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle, rowComposer, 0, 3120, 55288);
                        rowComposer.K(1003637917);
                        // The chevron box repeats the row's node order: p(), t or z chosen by l(),
                        // the policy and locals setters, the conditional hash write, then the
                        // modifier setter. A null r() here ends in k.b() and a throw.
                        if (withChevron) {
                            Modifier chevronModifier = androidx.compose.foundation.layout.a.a(androidx.compose.foundation.layout.c.a(companion,
                                    IntrinsicSize.Min)).n(new VerticalAlignElement());
                            ni5 boxPolicy = lk0.d(bd.a.a, false);
                            int boxHash = rowComposer.D();
                            bm6 boxLocals = rowComposer.y();
                            Modifier boxModifier = androidx.compose.ui.c.c(rowComposer, chevronModifier);
                            if (rowComposer.r() == null) {
                                k.b();
                                throw null;
                            }
                            rowComposer.p();
                            if (rowComposer.l()) {
                                rowComposer.t(nodeFactory);
                            } else {
                                rowComposer.z();
                            }
                            bv2.d(rowComposer, boxPolicy, setMeasurePolicy);
                            bv2.d(rowComposer, boxLocals, setLocals);
                            if (rowComposer.l() || !Intrinsics.areEqual(rowComposer.f(), boxHash)) {
                                wn.b(boxHash, rowComposer, boxHash, setHash);
                            }
                            bv2.d(rowComposer, boxModifier, setModifier);
                            // The box's first child uses the DimenIds.button_chevron_padding value
                            // read through dx0.b.
                            ld1.d(rowComposer, androidx.compose.foundation.layout.e.e(companion, dx0.b(rowComposer, DimenIds.button_chevron_padding)));
                            qf2 contentAlpha = jg1.a_3;
                            float alpha;
                            // When enabled, alpha is 1.0 if pi4.j of the ng1 background is above
                            // 0.5 and the q41 value's f() is true, or below 0.5 and f() is false;
                            // otherwise it is 0.87. For example, f() true with 0.3 gives 0.87, and
                            // exactly 0.5 gives 0.87 either way. When disabled, alpha is always
                            // 0.38, and the pi4.j calls do not change it.
                            if (enabled) {
                                rowComposer.K(-1857196895);
                                long backgroundColor = ((n31) rowComposer.F(ng1.a_3)).a;
                                alpha = (((p41) rowComposer.F(q41.a_3)).f() ? pi4.j(backgroundColor) > 0.5 : pi4.j(backgroundColor) < 0.5) ? 1.0F : 0.87F;
                                rowComposer.B();
                            } else {
                                rowComposer.K(-1857196155);
                                long backgroundColor = ((n31) rowComposer.F(ng1.a_3)).a;
                                if (((p41) rowComposer.F(q41.a_3)).f()) {
                                    pi4.j(backgroundColor);
                                } else {
                                    pi4.j(backgroundColor);
                                }
                                rowComposer.B();
                                alpha = 0.38F;
                            }
                            // The chosen alpha goes through jg1.a_3 to r91.a, wrapping the jo0
                            // content, which receives colors.
                            r91.a(contentAlpha.a(alpha), t71.b(1576735693, new jo0(colors), rowComposer), rowComposer, 56);
                            rowComposer.I();
                        }
                        rowComposer.B();
                        rowComposer.I();
                        return ie9.a;
                    }
                    k.b();
                    throw null;
                }
            }, current), current, 200112);
        }
        // zn0 receives the arguments and changed as passed.
        tc7 scope = current.V();
        if (scope != null) {
            scope.d = new zn0(isHidden, iconRes, spec, colors, text, contentColor, withChevron, enabled, description, changed);
        }
    }

    public static final void AnimatedBadge(boolean visible, no0 spec, long color, String text, r81 composer, int changed) {
        u81 current = composer.n(1379841103);
        // dirty packs the four argument slots over changed. The skip test needs 1170 (0x492) under
        // mask 0x493: bit 0 clear and each argument at its low value (2, 16, 128, 1024).
        int dirty = (current.c(visible) ? 4 : 2) | changed | (current.J(spec) ? 32 : 16) | (current.i(color) ? 256 : 128) | (current.J(text) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && current.q()) {
            current.w();
        } else {
            FillElement fill = androidx.compose.foundation.layout.e.b;
            EasingCurve easing = indicatorColor;
            p99 enterSpec = to.c(0, 3, easing);
            current.K(618592170);
            Object enterOffset = current.f();
            r81$a$a empty = r81.a.a;
            // Enter and exit each store their own vn0() instance in separate groups, created only
            // when the slot holds the sentinel.
            if (enterOffset == empty) {
                enterOffset = new vn0();
                current.C(enterOffset);
            }
            Function1 enterOffsetFunction = (Function1) enterOffset;
            current.T(false);
            jm2 enter = vl2.b(enterSpec, enterOffsetFunction);
            p99 exitSpec = to.c(0, 3, easing);
            current.K(618594282);
            Object exitOffset = current.f();
            if (exitOffset == empty) {
                exitOffset = new vn0();
                current.C(exitOffset);
            }
            Function1 exitOffsetFunction = (Function1) exitOffset;
            current.T(false);
            // visible is used as given. d.b's changed argument keeps only visible's slot from
            // dirty (dirty & 0xe) and adds 0x30db0.
            androidx.compose.animation.d.b(visible, fill, enter, vl2.c(exitSpec, exitOffsetFunction), null, t71.b(495462007, new wc3() {
                @Override
                public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    go visibilityScope = (go) receiver;
                    r81 rowComposer = (r81) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    op7 rowPolicy = mp7.a(r30.a, bd.a.j, rowComposer, 0);
                    int hash = rowComposer.D();
                    bm6 locals = rowComposer.y();
                    Modifier.a companion = Modifier.a.a;
                    Modifier rowModifier = androidx.compose.ui.c.c(rowComposer, companion);
                    p81.c_3.getClass();
                    LayoutNode$a nodeFactory = p81.a.b_4;
                    // With no r() value, the lambda ends in k.b() and the throw, and no row is
                    // built.
                    if (rowComposer.r() == null) {
                        k.b();
                        throw null;
                    }
                    rowComposer.p();
                    if (rowComposer.l()) {
                        rowComposer.t(nodeFactory);
                    } else {
                        rowComposer.z();
                    }
                    bv2.d(rowComposer, rowPolicy, p81.a.e);
                    bv2.d(rowComposer, locals, p81.a.d_3);
                    p81$a$a setHash = p81.a.f;
                    if (rowComposer.l() || !Intrinsics.areEqual(rowComposer.f(), hash)) {
                        wn.b(hash, rowComposer, hash, setHash);
                    }
                    bv2.d(rowComposer, rowModifier, p81.a.c_3);
                    // ax6.a receives a modifier built from spec.e, the badge color, and spec.f.
                    Modifier indicatorModifier = androidx.compose.foundation.layout.e.d(companion, spec.e).n(new VerticalAlignElement());
                    float strokeWidth = spec.f;
                    long badgeColor = color;
                    ax6.a(indicatorModifier, badgeColor, strokeWidth, 0L, 0, rowComposer, 0, 24);
                    String itemText = text;
                    // Empty text becomes null, so neither the gap nor the text is added. With text
                    // "" the row holds only the indicator; with "Sending" it holds the indicator,
                    // the iconGap element, and the text in spec.a style and the badge color.
                    if (itemText.length() <= 0) {
                        itemText = null;
                    }
                    rowComposer.K(-574939023);
                    if (itemText != null) {
                        ld1.d(rowComposer, androidx.compose.foundation.layout.e.e(companion, ButtonComponents.iconGap));
                        uz8.b(itemText, new VerticalAlignElement(), badgeColor, 0L, 0L, null, 0L, 2, false, 1, 0, spec.a, rowComposer, 0, 3120,
                                55288);
                    }
                    rowComposer.B();
                    rowComposer.I();
                    return ie9.a;
                }
            }, current), current, dirty & 0xe | 0x30db0);
        }
        // wn0 keeps visible, spec, color, text and changed for the scope's d field.
        tc7 scope = current.V();
        if (scope != null) {
            scope.d = new wn0(visible, spec, color, text, changed);
        }
    }
}
