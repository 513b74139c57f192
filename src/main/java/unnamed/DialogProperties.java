/*
 * Dialog option holder whose only constructor ignores its int argument and gives all five fields
 * the same values, so any two instances are equal under equals and share one hash.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class DialogProperties
{

    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final SecureFlagPolicy securePolicy;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;

    /**
     * The four boolean options start true and securePolicy starts as SecureFlagPolicy.Inherit,
     * whatever i is.
     */
    public DialogProperties(int i)
    {
        securePolicy = SecureFlagPolicy.Inherit;
        dismissOnBackPress = true;
        dismissOnClickOutside = true;
        usePlatformDefaultWidth = true;
        decorFitsSystemWindows = true;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof DialogProperties))
        {
            return false;
        } else
        {
            obj = (DialogProperties)obj;
            // Compares all five fields with ==, which is exact both for the booleans and for the
            // enum policy.
            return dismissOnBackPress == ((DialogProperties) (obj)).dismissOnBackPress && dismissOnClickOutside == ((DialogProperties) (obj)).dismissOnClickOutside && securePolicy == ((DialogProperties) (obj)).securePolicy && usePlatformDefaultWidth == ((DialogProperties) (obj)).usePlatformDefaultWidth && decorFitsSystemWindows == ((DialogProperties) (obj)).decorFitsSystemWindows;
        }
    }

    @Override
    public final int hashCode()
    {
        // Combines the fields in the order dismissOnBackPress, dismissOnClickOutside,
        // securePolicy, usePlatformDefaultWidth, decorFitsSystemWindows, mixing in 31 at each step
        // through HashCombiner.hashWith.
        return Boolean.hashCode(decorFitsSystemWindows) + HashCombiner.hashWith((securePolicy.hashCode() + HashCombiner.hashWith(Boolean.hashCode(dismissOnBackPress) * 31, 31, dismissOnClickOutside)) * 31, 31, usePlatformDefaultWidth);
    }
}
