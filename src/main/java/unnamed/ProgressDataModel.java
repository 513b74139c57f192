/*
 * Immutable value holding a progress number, optional footer text and a color, with value-based
 * equality, hash and string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDataModel {
    public final double progress;
    public final String footerText;
    public final WidgetType2 color;

    public ProgressDataModel(double progress, String footerText, WidgetType2 color) {
        this.progress = progress;
        this.footerText = footerText;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressDataModel)) {
            return false;
        }
        ProgressDataModel other = (ProgressDataModel) obj;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching
        // Double.hashCode so equal objects hash alike.
        if (Double.compare(progress, other.progress) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(footerText, other.footerText)) {
            return false;
        }
        return color == other.color;
    }

    @Override
    public final int hashCode() {
        int hashCode = Double.hashCode(progress) * 31;
        String str = footerText;
        // A null footerText hashes as 0, but color is dereferenced, so it must be non-null here;
        // equals compares color by identity.
        return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + color.hashCode();
    }

    @Override
    public final String toString() {
        return "ProgressDataData(progress=" + progress + ", footerText=" + footerText + ", color=" + color + ")";
    }
}
