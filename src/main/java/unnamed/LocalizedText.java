/*
 * Value object with an optional title and subtitle plus two texts wrapped by cf6.e. EMPTY leaves
 * title and subtitle null and uses the shared cf6.b for both texts.
 */
package unnamed;

public final class LocalizedText {
    public static final LocalizedText EMPTY = new LocalizedText();
    public final String title;
    public final String subtitle;
    public final cf6<String> primaryText;
    public final cf6<String> secondaryText;

    public LocalizedText(String title, String subtitle, String primaryText, String secondaryText) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryText = cf6.e(primaryText);
        this.secondaryText = cf6.e(secondaryText);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Needs exactly the same class; a different runtime class is never equal.
        if (other != null && LocalizedText.class == other.getClass()) {
            LocalizedText that = (LocalizedText) other;
            if (lo0.c(this.title, that.title) && lo0.c(this.subtitle, that.subtitle) && this.primaryText.equals(that.primaryText) && this.secondaryText.equals(that.secondaryText)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        String title = this.title;
        // A null title or subtitle hashes as 0. Fields are folded in the order title, subtitle,
        // primary, secondary with multiplier 31, so equal objects hash alike.
        int result = (title != null ? title.hashCode() : 0) * 31;
        String subtitle = this.subtitle;
        return this.secondaryText.hashCode() + ((this.primaryText.hashCode() + ((result + (subtitle != null ? subtitle.hashCode() : 0)) * 31)) * 31);
    }

    public LocalizedText() {
        this.title = null;
        this.subtitle = null;
        // The default instance stores the shared cf6.b for both texts instead of wrapping null
        // strings.
        this.primaryText = (cf6<String>) cf6.b;
        this.secondaryText = this.primaryText;
    }
}
