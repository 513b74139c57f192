package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The progress bar of a counter: how much is used (a percentage), the footer text under it and
 * the bar's colour.
 */
public final class ProgressData {
    public final double progress;
    public final String footerText;
    public final WidgetType2 color;

    public ProgressData(double progress, String footerText, WidgetType2 color) {
        this.progress = progress;
        this.footerText = footerText;
        this.color = color;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressData)) {
            return false;
        }
        ProgressData other = (ProgressData) obj;
        return Double.compare(this.progress, other.progress) == 0 && Intrinsics.areEqual(this.footerText, other.footerText) && this.color == other.color;
    }

    public final int hashCode() {
        int result = Double.hashCode(this.progress) * 31;
        result = (result + (this.footerText == null ? 0 : this.footerText.hashCode())) * 31;
        return result + this.color.hashCode();
    }

    public final String toString() {
        return "ProgressData(progress=" + this.progress + ", footerText=" + this.footerText + ", color=" + this.color + ")";
    }
}
