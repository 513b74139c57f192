/*
 * Immutable value holder for one initial permission entry. It holds the entry's id, the permission
 * strings and categories it covers, title and description resource ids, and an enabled state of
 * any type. equals, hashCode and toString all use every field, so two entries built from equal
 * values are interchangeable as map keys.
 */
package unnamed;

import com.elrefen.messenger.permissions.domain.InitialPermissionId;
import com.elrefen.messenger.permissions.domain.PermissionCategory;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class InitialPermissionData {
	public final InitialPermissionId id;
	public final Set<String> permissions;
	public final Set<PermissionCategory> permissionsCategories;
	public final int detailTitleRes;
	public final int detailDescriptionRes;
	/**
	 * Typed as Object and allowed to be null. Its equality and hash come from whatever value is
	 * stored.
	 */
	public final Object isEnabled;

	public InitialPermissionData(InitialPermissionId permissionId, Set set, Set set2, int i, int i2, Object enabledState) {
		this.id = permissionId;
		this.permissions = set;
		this.permissionsCategories = set2;
		this.detailTitleRes = i;
		this.detailDescriptionRes = i2;
		this.isEnabled = enabledState;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof InitialPermissionData)) {
			return false;
		}
		InitialPermissionData initialPermissionData = (InitialPermissionData) obj;
		// id is compared with ==, by identity. The sets and isEnabled compare by content through
		// areEqual, which also treats two nulls as equal.
		return this.id == initialPermissionData.id && Intrinsics.areEqual(this.permissions, initialPermissionData.permissions) && Intrinsics.areEqual(this.permissionsCategories, initialPermissionData.permissionsCategories) && this.detailTitleRes == initialPermissionData.detailTitleRes && this.detailDescriptionRes == initialPermissionData.detailDescriptionRes && Intrinsics.areEqual(this.isEnabled, initialPermissionData.isEnabled);
	}

	@Override
	public final int hashCode() {
		// id, permissions and permissionsCategories must be non-null here, since their hashCode is
		// called directly.
		int i = this.id.hashCode() * 31;
		int i1 = (this.permissions.hashCode() + i) * 31;
		int i2 = (this.permissionsCategories.hashCode() + i1) * 31;
		int i3 = HashCodes.combine(this.detailTitleRes, i2, 31);
		int i4 = HashCodes.combine(this.detailDescriptionRes, i3, 31);
		Object enabledState = this.isEnabled;
		// isEnabled is added without a final multiply, and null counts as 0, which keeps hashes
		// consistent with equals for two null states.
		return i4 + (enabledState == null ? 0 : enabledState.hashCode());
	}

	@Override
	public final String toString() {
		return "InitialPermissionData(id=" + this.id + ", permissions=" + this.permissions + ", permissionsCategories=" + this.permissionsCategories + ", detailTitleRes=" + this.detailTitleRes + ", detailDescriptionRes=" + this.detailDescriptionRes + ", isEnabled=" + this.isEnabled + ")";
	}
}
