/*
 * Per-section maintenance payload: an enabled flag, a type, an optional title and messages, a
 * required primary button and an optional secondary button. Equality, hashing and toString cover
 * all six fields in declaration order.
 */
package unnamed;

import com.elrefen.maintenance.data.model.TypeDTO;
import com.elrefen.maintenance.data.storage.CallToActionDO;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceSectionInfo {
    public final boolean maintenanceEnabled;
    public final List<String> messages;
    public final CallToActionDO primaryButton;
    public final CallToActionDO secondaryButton;
    public final String title;
    public final TypeDTO type;

    /**
     * Only type and primaryButton are checked for null; title, messages and secondaryButton may be
     * null.
     */
    public MaintenanceSectionInfo(boolean z, TypeDTO typeDTO, String str, List<String> list, CallToActionDO callToActionDO, CallToActionDO callToActionDO2) {
        Intrinsics.checkNotNullParameter(typeDTO, "type");
        Intrinsics.checkNotNullParameter(callToActionDO, "primaryButton");
        this.maintenanceEnabled = z;
        this.type = typeDTO;
        this.title = str;
        this.messages = list;
        this.primaryButton = callToActionDO;
        this.secondaryButton = callToActionDO2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceSectionInfo)) {
            return false;
        }
        MaintenanceSectionInfo maintenanceSectionInfo = (MaintenanceSectionInfo) obj;
        if (this.maintenanceEnabled != maintenanceSectionInfo.maintenanceEnabled) {
            return false;
        }
        // type is compared by reference, the other objects with null-tolerant equals.
        if (this.type != maintenanceSectionInfo.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, maintenanceSectionInfo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, maintenanceSectionInfo.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryButton, maintenanceSectionInfo.primaryButton)) {
            return false;
        }
        return Intrinsics.areEqual(this.secondaryButton, maintenanceSectionInfo.secondaryButton);
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a 31-multiplier chain in field order: the boolean hash, then type,
        // then title and messages through the combiner helpers, then primaryButton, then
        // secondaryButton. Changing this order changes every hash but not equality.
        int i = Boolean.hashCode(this.maintenanceEnabled) * 31;
        // type and primaryButton are hashed directly because the constructor rejects null for
        // both.
        int i2 = HashCombiner2.combine((this.type.hashCode() + i) * 31, 31, this.title);
        int i3 = ListHashCombiner.combine(this.messages, i2, 31);
        int i4 = (this.primaryButton.hashCode() + i3) * 31;
        CallToActionDO callToActionDO = this.secondaryButton;
        // A null secondary button contributes 0.
        return i4 + (callToActionDO == null ? 0 : callToActionDO.hashCode());
    }

    @Override
    public final String toString() {
        return "MaintenanceSectionInfo(maintenanceEnabled=" + this.maintenanceEnabled + ", type=" + this.type + ", title=" + this.title + ", messages=" + this.messages + ", primaryButton=" + this.primaryButton + ", secondaryButton=" + this.secondaryButton + ')';
    }
}
