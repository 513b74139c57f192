/*
 * Function2 that calls FeedbackScreen again with the eleven captured arguments, passing the
 * composer it receives. The second argument is an Integer that is only checked for null. The
 * captured changed value is transformed before being passed on as the flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker implements Function2 {
    public final Modifier modifier;
    public final int iconId;
    public final String subtitle;
    public final String primaryText;
    public final String secondaryText;
    public final String actionText;
    public final String title;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    /**
     * Changed flags from the original call. They are never modified; each invoke derives a new
     * value from them.
     */
    public final int changed;

    public ComposableContentInvoker(Modifier modifier, int iconId, String subtitle, String primaryText, String secondaryText, String actionText, String title, Function0 onPrimaryClick, Function0 onSecondaryClick, boolean primaryEnabled, boolean secondaryEnabled, int changed) {
        this.modifier = modifier;
        this.iconId = iconId;
        this.subtitle = subtitle;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionText = actionText;
        this.title = title;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r81 composer = (r81) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the update. For example, a stored changed of 0 enters
        // ComposeBits.updateChangedFlags as 1, and one of 4 enters as 5.
        int updatedChanged = ComposeBits.updateChangedFlags(this.changed | 1);
        FeedbackScreenKt.FeedbackScreen(this.modifier, this.iconId, this.subtitle, this.primaryText, this.secondaryText, this.actionText, this.title, this.onPrimaryClick, this.onSecondaryClick, this.primaryEnabled, this.secondaryEnabled, composer, updatedChanged);
        return ie9.a;
    }
}
