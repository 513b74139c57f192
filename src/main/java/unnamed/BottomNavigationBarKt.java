/*
 * Draws a bottom navigation bar from a config's item list and marks the item whose position equals
 * selectedIndex as selected. BottomNavigationBar wraps the row in a surface coloured from the
 * palette. For each item it builds a tagged modifier, remembered semantics and a remembered click
 * action holding onItemSelected and the item's position, then hands icon and label content to
 * NavigationItems.item. BottomNavigationBarItem picks the item's icon and optionally wraps
 * BottomNavigationBarItemIcon in a badged box. Each function opens a restart group on entry and
 * may skip its body when its inputs are unchanged and the composer is skipping; on every path it
 * closes the group and registers an update block built from its own arguments.
 */
package unnamed;

import kotlin.Unit;
import android.annotation.SuppressLint;
import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import com.elrefen.ui.common.component.bottombar.BottomNavigationBarConfig;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationBarKt {
    @SuppressLint({"UnusedBoxWithConstraintsScope"})
    public static final void BottomNavigationBar(BottomNavigationBarConfig config, int selectedIndex, Function1<? super Integer, Unit> onItemSelected, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1402605890);
        // Each parameter contributes a two-bit field: 4, 32 or 256 when the composer reports it
        // changed, and 2, 16 or 128 otherwise, with the caller's changedFlags merged in. With
        // nothing changed and changedFlags 0 the result is 2|16|128 = 146, so the mask test below
        // matches.
        int flags = (startRestartGroup.changedInstance(config) ? 4 : 2) | changedFlags | (startRestartGroup.changed(selectedIndex) ? 32 : 16) | (startRestartGroup.changedInstance(onItemSelected) ? 256 : 128);
        // The body is skipped only when every masked bit equals the unchanged pattern and the
        // composer itself is skipping; any changed argument reruns the whole body.
        if ((flags & 147) == 146 && startRestartGroup.skipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Label size depends on the screen density.
            long labelFontSize = PackedValues.packInt(context.getResources().getDisplayMetrics().densityDpi <= 120 ? 9 : 10);
            long barColor = ((ColorValue) ((ColorPalette) startRestartGroup.consume(PaletteLocals.localPalette)).barBackground.getValue()).value;
            // The bar's semantics block is created once and then reused across recompositions,
            // because it captures no argument of this call.
            startRestartGroup.startReplaceableGroup(1849434622);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new SemanticsUpdater(0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 semantics = (Function1) rememberedValue;
            startRestartGroup.end(false);
            // The row content runs inside the surface built with barColor. The lambda captures
            // config, selectedIndex, onItemSelected, context and labelFontSize from this call.
            SurfaceDefaults.TooltipSurface(ClipModifierFactory.create(Modifier.Companion.$$INSTANCE, false, semantics), barColor, 0L, 0.0F, null, ConstraintStateUtils.updateTracker(509172279, new ContentLambda3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    NavigationRowScope rowScope = (NavigationRowScope) obj;
                    Composer composer1 = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                    // Row-scope bits are computed only when the caller left bits 1-2 empty
                    // (intValue & 6 == 0); otherwise the caller's value is used as is.
                    int rowFlags = (intValue & 6) == 0 ? intValue | (composer1.changed(rowScope) ? 4 : 2) : intValue;
                    if ((rowFlags & 19) == 18 && composer1.skipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        // Items are walked in order with a manual counter, which serves as the
                        // item's position for selection, the click action and the remembered
                        // state.
                        Iterator iterator = ((Iterable) config.items).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // A negative counter means the int wrapped past Integer.MAX_VALUE;
                            // this is reported as an index overflow instead of continuing with a
                            // wrong position.
                            if (index < 0) {
                                CollectionChecks.throwIndexOverflow();
                                throw null;
                            }
                            BottomNavigationItem item = (BottomNavigationItem) next;
                            boolean selected = selectedIndex == index;
                            composer1.startReplaceableGroup(-1633490746);
                            boolean itemChanged = composer1.changed(item);
                            Context itemContext = context;
                            // The per-item semantics block is rebuilt when either the item or the
                            // context instance changes, and is reused otherwise.
                            boolean semanticsInvalid = itemChanged | composer1.changedInstance(itemContext);
                            Object itemSemantics = composer1.rememberedValue();
                            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
                            if (semanticsInvalid || itemSemantics == empty) {
                                itemSemantics = new ItemSemantics(0, item, itemContext);
                                composer1.updateRememberedValue(itemSemantics);
                            }
                            Function1 itemSemanticsBlock = (Function1) itemSemantics;
                            composer1.endReplaceableGroup();
                            // The test tag embeds item.id, so an item with id home is tagged
                            // bottom_navigation_bar_item_home. Two items with the same id get the
                            // same tag.
                            Modifier modifier = TestTagKt.testTag(ClipModifierFactory.create(Modifier.Companion.$$INSTANCE, false, itemSemanticsBlock),
                                    String.format("bottom_navigation_bar_item_%s", Arrays.copyOf(new Object[]{item.id}, 1)));
                            StaticLocal paletteLocal = PaletteLocals.localPalette;
                            // The selected and unselected colours are read from the palette for
                            // every item and passed to the navigation item rather than chosen
                            // here.
                            long selectedColor = ((ColorValue) ((ColorPalette) composer1.consume(paletteLocal)).selectedContent.getValue()).value;
                            long unselectedColor = ((ColorValue) ((ColorPalette) composer1.consume(paletteLocal)).unselectedContent.getValue()).value;
                            boolean showLabel = item.showLabel;
                            composer1.startReplaceableGroup(-1633490746);
                            Function1<? super Integer, Unit> onSelected = onItemSelected;
                            // The click action captures both the callback and the position, so it
                            // is recreated whenever either changes and is otherwise kept from the
                            // previous composition.
                            boolean clickInvalid = composer1.changed(onSelected) | composer1.changed(index);
                            Object onClick = composer1.rememberedValue();
                            if (clickInvalid || onClick == empty) {
                                onClick = new ItemClickAction(onSelected, index);
                                composer1.updateRememberedValue(onClick);
                            }
                            Function0 onClickAction = (Function0) onClick;
                            composer1.endReplaceableGroup();
                            // Icon content comes from ItemIconContent and label content from
                            // ItemLabelContent, both given the item and its selected state. Only
                            // the row-scope bits of rowFlags are forwarded, with fixed flags ORed
                            // in for the other arguments.
                            NavigationItems.item(rowScope, selected, onClickAction, ConstraintStateUtils.updateTracker(-69639663, new ItemIconContent(item, selected), composer1), modifier, false,
                                    ConstraintStateUtils.updateTracker(-2084204242, new ItemLabelContent(item, selected, labelFontSize), composer1), showLabel, selectedColor, unselectedColor, composer1, rowFlags & 0xe | 0x180c00);
                            index = nextIndex;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, startRestartGroup), startRestartGroup, 196608);
        }
        // When the composer returns a restart scope, a BottomNavigationBarContent built from the
        // original arguments and changedFlags becomes its update block.
        ConstraintJob endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new BottomNavigationBarContent(config, selectedIndex, onItemSelected, changedFlags);
        }
    }

    /**
     * Places a box whose modifier is built from the constant size 1, applied twice, and carries a
     * semantics block made from text. text is the only argument, so it alone decides whether the
     * body can be skipped.
     */
    public static final void Spacer(String text, Composer composer, int changedFlags) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(789961314);
        int flags = (startRestartGroup.changed(text) ? 4 : 2) | changedFlags;
        if ((flags & 3) == 2 && startRestartGroup.skipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            float size = 1;
            Modifier modifier = androidx.compose.foundation.layout.e.e(androidx.compose.foundation.layout.e.b(Modifier.Companion.$$INSTANCE,
                    size), size);
            startRestartGroup.startReplaceableGroup(5004770);
            // (flags & 0xe) == 4 reads the text field of flags. The semantics block is therefore
            // rebuilt only when the composer reported text as changed, and is reused otherwise.
            boolean textChanged = (flags & 0xe) == 4;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (textChanged || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new TextContentLambda(text, 0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 semantics = (Function1) rememberedValue;
            startRestartGroup.end(false);
            BoxLayoutKt.BoxLayout(ClipModifierFactory.create(modifier, false, semantics), startRestartGroup, 0);
        }
        ConstraintJob endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TextContentRestart(text, changedFlags);
        }
    }

    /**
     * Picks the on or off icon resource by selected state and, when item.showBadge is set, renders
     * the icon inside a badged box. An item with a null icon renders nothing.
     */
    public static final void BottomNavigationBarItem(BottomNavigationItem item, boolean selected, Composer composer, int changedFlags) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1730334916);
        int flags = (startRestartGroup.changed(item) ? 4 : 2) | changedFlags | (startRestartGroup.changed(selected) ? 32 : 16);
        if ((flags & 19) == 18 && startRestartGroup.skipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            NavigationIcon icon = item.icon;
            if (icon == null) {
                // With no icon, the restart group still has to be closed and given its update
                // block before returning, because the normal closing code at the end of the method
                // is not reached on this path.
                ConstraintJob endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateBlock = new EmptyIconRestart(item, selected, changedFlags);
                }
                return;
            }
            int onIconRes = selected ? icon.onIconRes : icon.offIconRes;
            if (item.showBadge) {
                startRestartGroup.startReplaceableGroup(-209814426);
                int badgeCount = item.badgeCount;
                // A positive count is shown as its digits, so 3 gives "3". Zero or a negative
                // count is passed to the badge as an empty string.
                String valueOf = badgeCount > 0 ? String.valueOf(badgeCount) : "";
                BadgedBox.render(ConstraintStateUtils.updateTracker(651074399, new ContentLambda3() {
                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        BadgeScope badgeScope = (BadgeScope) obj;
                        Composer composer1 = (Composer) obj2;
                        int intValue = ((Number) obj3).intValue();
                        Intrinsics.checkNotNullParameter(badgeScope, "$this$BadgedBox");
                        if ((intValue & 17) == 16 && composer1.skipping()) {
                            composer1.skipToGroupEnd();
                        } else {
                            Badges.badge(null, 0L, valueOf, composer1, 0, 11);
                        }
                        return Unit.INSTANCE;
                    }
                }, startRestartGroup), null, ConstraintStateUtils.updateTracker(1221346205, new ContentLambda3() {
                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        BadgeScope badgeScope = (BadgeScope) obj;
                        Composer composer1 = (Composer) obj2;
                        int intValue = ((Number) obj3).intValue();
                        Intrinsics.checkNotNullParameter(badgeScope, "$this$BadgedBox");
                        if ((intValue & 17) == 16 && composer1.skipping()) {
                            composer1.skipToGroupEnd();
                        } else {
                            // The icon call receives the resource and the selected state captured
                            // from the enclosing call, with flags 0, so it checks both for changes
                            // itself.
                            BottomNavigationBarKt.BottomNavigationBarItemIcon(onIconRes, selected, composer1, 0);
                        }
                        return Unit.INSTANCE;
                    }
                }, startRestartGroup), startRestartGroup, 390);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-209591939);
                // Without a badge the icon is drawn directly, forwarding only the selected bits
                // (0x70) of this call's flags.
                BottomNavigationBarItemIcon(onIconRes, selected, startRestartGroup, flags & 0x70);
                startRestartGroup.end(false);
            }
        }
        ConstraintJob endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateBlock = new LayerPainter(item, selected, changedFlags);
        }
    }

    /**
     * Draws the icon for iconRes, tagged bottom_navigation_bar_item_icon and tinted with the
     * palette's selected or unselected content colour.
     */
    public static final void BottomNavigationBarItemIcon(int iconRes, boolean selected, Composer composer, int changedFlags) {
        long tint;
        ComposerImpl startRestartGroup = composer.startRestartGroup(1819706093);
        int flags = (startRestartGroup.changed(iconRes) ? 4 : 2) | changedFlags | (startRestartGroup.changed(selected) ? 32 : 16);
        if ((flags & 19) == 18 && startRestartGroup.skipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier iconModifier = TestTagKt.testTag(Modifier.Companion.$$INSTANCE, "bottom_navigation_bar_item_icon");
            ScaledPainter painter = PainterResources.load(startRestartGroup, iconRes);
            // Each branch opens a different replaceable group so the selected and unselected
            // palette reads keep separate slots. The single end call after the branch closes
            // whichever group was opened.
            if (selected) {
                startRestartGroup.startReplaceableGroup(685875290);
                tint = ((ColorValue) ((ColorPalette) startRestartGroup.consume(PaletteLocals.localPalette)).selectedContent.getValue()).value;
            } else {
                startRestartGroup.startReplaceableGroup(685876535);
                tint = ((ColorValue) ((ColorPalette) startRestartGroup.consume(PaletteLocals.localPalette)).unselectedContent.getValue()).value;
            }
            startRestartGroup.end(false);
            IconRenderer.render(painter, iconModifier, tint, startRestartGroup, 432);
        }
        ConstraintJob endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PaintActionFunction(iconRes, changedFlags, selected);
        }
    }
}
