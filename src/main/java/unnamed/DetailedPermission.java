/*
 * Value object pairing a title resource id with a description resource id. Two instances are equal
 * exactly when both ids match.
 */
package unnamed;

public final class DetailedPermission {
    public final int descriptionStringRes;
    public final int titleStringRes;

    public DetailedPermission(int titleStringRes, int descriptionStringRes) {
        this.titleStringRes = titleStringRes;
        this.descriptionStringRes = descriptionStringRes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailedPermission)) {
            return false;
        }
        DetailedPermission detailedPermission = (DetailedPermission) obj;
        return this.titleStringRes == detailedPermission.titleStringRes && this.descriptionStringRes == detailedPermission.descriptionStringRes;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes 31 * title + description. Title 2 and description 5 give 67, while the swapped
        // pair gives 157.
        return Integer.hashCode(this.descriptionStringRes) + (Integer.hashCode(this.titleStringRes) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DetailedPermission(titleStringRes=" + this.titleStringRes + ", descriptionStringRes=" + this.descriptionStringRes + ")";
    }
}
