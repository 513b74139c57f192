/*
 * Value holder for one bottom navigation bar entry: its label text, whether that label is shown,
 * and its icon, with value-based equality, hashing and a readable string form.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.data.api.BottomNavBarDTO;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavBarData
{
    public final String text;
    public final boolean showText;
    public final BottomNavBarDTO.BottomNavBarIconDTO icon;

    public BottomNavBarData(final String text, final boolean showText, final BottomNavBarDTO.BottomNavBarIconDTO icon) {
        this.text = text;
        this.showText = showText;
        this.icon = icon;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BottomNavBarData)) {
            return false;
        }
        final BottomNavBarData bottomNavBarData = (BottomNavBarData)o;
        // Text uses a null-tolerant comparison, so two null texts count as equal, while the icon
        // is compared by identity.
        return Intrinsics.areEqual(this.text, bottomNavBarData.text) && this.showText == bottomNavBarData.showText && this.icon == bottomNavBarData.icon;
    }

    @Override
    public int hashCode() {
        // The text must be non-null here, because text.hashCode() is called directly; the icon's
        // hash is then added to this partial result.
        final int a = HashCombiner.combine(this.text.hashCode() * 31, 31, this.showText);
        final BottomNavBarDTO.BottomNavBarIconDTO icon = this.icon;
        int hashCode;
        // A null icon adds 0, so the hash equals the text and showText part alone.
        if (icon == null) {
            hashCode = 0;
        }
        else {
            hashCode = icon.hashCode();
        }
        return a + hashCode;
    }

    @Override
    public String toString() {
        return "BottomNavBarData(text=" + this.text + ", showText=" + this.showText + ", icon=" + this.icon + ")";
    }

}
