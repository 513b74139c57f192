/*
 * A serializable value made of characters plus a colour index. equals and hashCode compare the
 * array by content, so two placeholders built from equal arrays count as equal.
 */
package com.elrefen.ui.utils.avatar;

import java.io.Serializable;
import java.util.Arrays;

public class AvatarPlaceholder implements Serializable {
    public final char[] chars;
    public final int colorIndex;

    public AvatarPlaceholder(char[] chars, int colorIndex) {
        // The copy keeps later changes to the caller's array from altering this object's equality
        // and hash.
        this.chars = chars.clone();
        this.colorIndex = colorIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            AvatarPlaceholder avatarPlaceholder = (AvatarPlaceholder) obj;
            return this.colorIndex == avatarPlaceholder.colorIndex && Arrays.equals(this.chars, avatarPlaceholder.chars);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: colorIndex 2 gives 62 plus Arrays.hashCode of the characters.
        return (this.colorIndex * 31) + Arrays.hashCode(this.chars);
    }
}
