/*
 * Holds a prize's token and label together with an observable visibility flag that starts false.
 * Equality, hashing and the string form use only token and label, so changing visibility never
 * changes how two instances compare.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class PrizeViewModel {
    public final String label;
    public final String token;
    public final ObservableBoolean visible;

    public PrizeViewModel(String str, String str2) {
        this.token = str;
        this.label = str2;
        this.visible = new ObservableBoolean(false);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrizeViewModel)) {
            return false;
        }
        PrizeViewModel prizeviewmodel = (PrizeViewModel)obj;
        String firstStr = prizeviewmodel.token;
        if (!Intrinsics.areEqual(this.token, firstStr)) {
            return false;
        }
        String secondStr = prizeviewmodel.label;
        if (!Intrinsics.areEqual(this.label, secondStr)) {
            return false;
        }

        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computed as 31 times the token hash plus the label hash, using the same two fields as
        // equals so that equal instances hash alike.
        int intValue = this.token.hashCode() * 31;
        return this.label.hashCode() + intValue;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The string form prints the token as id and the label as text.
        return StringConcatUtils.concat("PrizeViewModel(id=", this.token, ", text=", this.label, ")");
    }
}
