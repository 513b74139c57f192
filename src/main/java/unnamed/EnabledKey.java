/*
 * Maps a background color to its content color and supplies the default EnabledState. resolveColor
 * compares the given value with seven slots of an EnabledState in a fixed order and returns the
 * paired "on" color, or ColorValue.unspecified when nothing matches. resolveContentColor gets that
 * EnabledState from the composer through defaultColorsProvider and falls back to the composer's
 * current unspecifiedColor value.
 */
package unnamed;

public final class EnabledKey
{

    /**
     * Wraps DefaultColorsProvider.instance, so the default EnabledState comes from
     * defaultColors(); resolveContentColor hands it to composer.consume.
     */
    public static final Lazy defaultColorsProvider = new Lazy<>(DefaultColorsProvider.instance);

    public static final long resolveColor(EnabledState enabledstate, long l)
    {
        long primary = enabledstate.getPrimary();
        StateHolder onSecondary = enabledstate.onSecondary;
        StateHolder onPrimary = enabledstate.onPrimary;
        // Checks run top to bottom and stop at the first match, so a value equal to both secondary
        // and background yields onSecondary, never onBackground.
        if (ColorValue.areEqual(l, primary))
        {
            return ((ColorValue) onPrimary.getValue()).value;
        }
        if (ColorValue.areEqual(l, ((ColorValue) enabledstate.primaryVariant.getValue()).value))
        {
            return ((ColorValue) onPrimary.getValue()).value;
        }
        if (ColorValue.areEqual(l, ((ColorValue) enabledstate.secondary.getValue()).value))
        {
            return ((ColorValue) onSecondary.getValue()).value;
        }
        if (ColorValue.areEqual(l, ((ColorValue) enabledstate.secondaryVariant.getValue()).value))
        {
            return ((ColorValue) onSecondary.getValue()).value;
        }
        if (ColorValue.areEqual(l, enabledstate.getBackground()))
        {
            return ((ColorValue) enabledstate.onBackground.getValue()).value;
        }
        if (ColorValue.areEqual(l, enabledstate.getSurface()))
        {
            return enabledstate.getOnSurface();
        }
        if (ColorValue.areEqual(l, ((ColorValue) enabledstate.error.getValue()).value))
        {
            return ((ColorValue) enabledstate.onError.getValue()).value;
        }
        return ColorValue.unspecified;
    }

    public static final long resolveContentColor(long l, Composer composer)
    {
        // This group is closed at the end on both branches; any early return added between the two
        // calls would leave it open.
        composer.startGroup(-702388415);
        l = resolveColor((EnabledState)composer.consume(defaultColorsProvider), l);
        long l2;
        if (l != 16L)
        {
            l2 = l;
        } else
        {
            // no matching content color: use the current one
            l2 = ((ColorValue)composer.consume(UnspecifiedColorHolder.unspecifiedColor)).value;
        }
        composer.endGroup();
        return l2;
    }

    public static EnabledState defaultColors()
    {
        // The thirteen arguments are positional and must follow EnabledState's constructor order;
        // each literal goes through the same shiftToHighBits helper.
        long l = FloatMath2.shiftToHighBits(4284612846L);
        return new EnabledState(l, FloatMath2.shiftToHighBits(4281794739L), FloatMath2.shiftToHighBits(4278442694L), FloatMath2.shiftToHighBits(4278290310L), ColorValue.white, ColorValue.white, FloatMath2.shiftToHighBits(4289724448L), ColorValue.white, ColorValue.black, ColorValue.black, ColorValue.black, ColorValue.white, true);
    }
}
