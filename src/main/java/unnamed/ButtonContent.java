/*
 * A composable lambda that reads a Button's current text, style, icon, flags, click handler and
 * content description and passes them to ComposeButton.render. Everything is read again on each
 * invocation, so the rendered button follows the Button's state at that recomposition. When the
 * composer says nothing changed, rendering is skipped.
 */
package unnamed;

import kotlin.Unit;
import com.lordalin.mistica.button2.Button;
import com.lordalin.mistica.compose.button.ButtonStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final Button button;

    public ButtonContent(Button button) {
        this.button = button;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // When the low two bits of the changed mask are 2 and the composer is skipping, the lambda
        // jumps to the group end instead of rendering. Any other mask value, or a composer that is
        // not skipping, renders.
        if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
            Button button = this.button;
            String text = button.getText();
            String extraText = Button.j(button);
            ButtonStyle style = Button.l(button);
            boolean firstFlag = (Boolean) button.s.getValue();
            boolean secondFlag = (Boolean) button.u.getValue();
            Integer icon = button.getIcon();
            boolean withChevron = button.getWithChevron();
            boolean extraFlag = Button.i(button);
            Function0 onClick = Button.k(button);
            CharSequence contentDescription = button.getContentDescription();
            // A blank content description is passed on as null.
            String description = null;
            if (contentDescription != null) {
                String descriptionText = contentDescription.toString();
                if (descriptionText != null && descriptionText.length() != 0) {
                    description = descriptionText;
                }
            }
            ComposeButton.render(null, text, description, extraText, style, firstFlag, secondFlag, icon, withChevron, extraFlag, onClick, composer, 0, 1025);
        } else {
            // Skipping still ends the group, which keeps the composer's group structure
            // consistent.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
