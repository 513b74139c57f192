/*
 * Immutable view object for a button: its text, whether work is in progress, and its click action.
 * All three fields take part in equals, hashCode and toString.
 */
package unnamed;

public final class ButtonVO {
    public final Runnable clickAction;
    public final boolean inProgress;
    public final String text;

    public ButtonVO(String str, boolean z, Runnable runnable) {
        this.text = str;
        this.inProgress = z;
        this.clickAction = runnable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ButtonVO) {
            ButtonVO buttonVO = (ButtonVO) obj;
            // A Runnable compares by identity unless its class overrides equals. Two objects built
            // with different lambda instances are therefore unequal even when their text and flag
            // match.
            if (this.text.equals(buttonVO.text) && this.inProgress == buttonVO.inProgress && this.clickAction.equals(buttonVO.clickAction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the text hash and the in-progress flag through HashCodes.combine, then adds the
        // click action's hash.
        return this.clickAction.hashCode() + HashCodes.combine(this.text.hashCode() * 31, 31, this.inProgress);
    }

    @Override
    public final String toString() {
        return "ButtonVO(text=" + this.text + ", inProgress=" + this.inProgress + ", clickAction=" + this.clickAction + ")";
    }
}
