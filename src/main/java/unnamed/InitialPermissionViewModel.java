/*
 * Value object that holds three int resource IDs: an icon, a title and a description. Equality,
 * hashing and toString all read the same three fields.
 */
package unnamed;

public final class InitialPermissionViewModel {

    public final int iconDrawableRes;

    public final int titleStringRes;

    public final int descriptionStringRes;

    public InitialPermissionViewModel(int iconDrawableRes, int titleStringRes, int descriptionStringRes) {
        this.iconDrawableRes = iconDrawableRes;
        this.titleStringRes = titleStringRes;
        this.descriptionStringRes = descriptionStringRes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof InitialPermissionViewModel)) {
            return false;
        }
        InitialPermissionViewModel initialPermissionViewModel = (InitialPermissionViewModel) obj;
        // Two instances are equal only when all three IDs match. For example, (1, 2, 3) and (1, 2,
        // 4) differ.
        return this.iconDrawableRes == initialPermissionViewModel.iconDrawableRes && this.titleStringRes == initialPermissionViewModel.titleStringRes && this.descriptionStringRes == initialPermissionViewModel.descriptionStringRes;
    }

    public int hashCode() {
        // Reads exactly the fields that equals compares, so equal instances give equal hash codes.
        return Integer.hashCode(this.descriptionStringRes) + HashCodes.combine(this.titleStringRes, Integer.hashCode(this.iconDrawableRes) * 31, 31);
    }

    public String toString() {
        // Builds a text such as InitialPermissionViewModel(iconDrawableRes=1, titleStringRes=2,
        // descriptionStringRes= and passes it, with the last ID and a closing parenthesis, to
        // finish.
        StringBuilder sb = new StringBuilder("InitialPermissionViewModel(iconDrawableRes=");
        sb.append(this.iconDrawableRes);
        sb.append(", titleStringRes=");
        sb.append(this.titleStringRes);
        sb.append(", descriptionStringRes=");
        return PercentFormat.finish(this.descriptionStringRes, ")", sb);
    }
}
