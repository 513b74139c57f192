/*
 * Callback that runs ModifierFunctions.render again with the arguments captured at construction.
 * invoke casts its first argument to the composer. It unboxes the second argument but does not use
 * its value. It passes the captured changed flags with bit 0 set, after
 * ComposeBits.updateChangedFlags, together with the unchanged defaults.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierFunctionLambda implements Function2 {
    public final Modifier modifier;
    public final ItemModel model;
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final ItemStyle style;
    public final ItemActions actions;
    public final int changed;
    public final int defaults;

    public ModifierFunctionLambda(final Modifier modifier, final ItemModel model, final String title, final boolean enabled, final String subtitle, final ItemStyle style, final ItemActions actions, final int changed, final int defaults) {
        this.modifier = modifier;
        this.model = model;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.style = style;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposerHandle composer = (ComposerHandle)o;
        final Integer n = (Integer)o2;
        // Unboxing throws NullPointerException if a null Integer is passed.
        n.intValue();
        // Bit 0 is forced on with changed | 0x1 before updateChangedFlags is applied.
        ModifierFunctions.render(this.modifier, this.model, this.title, this.enabled, this.subtitle, this.style, this.actions, composer, ComposeBits.updateChangedFlags(this.changed | 0x1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
