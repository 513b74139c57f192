/*
 * Holds the settings of a maintenance screen in final fields. equals, hashCode and toString are
 * each built from all seven fields, so two objects that are equal always hash alike.
 */
package unnamed;

import com.elrefen.maintenance.data.model.TypeDTO;
import com.elrefen.maintenance.data.storage.CallToActionDO;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceGeneralInfo {
    public final boolean maintenanceEnabled;

    public final PollingConfig pollingConfig;

    public final TypeDTO type;

    public final String title;

    public final List<String> messages;

    public final CallToActionDO primaryButton;

    public final CallToActionDO secondaryButton;

    public MaintenanceGeneralInfo(boolean maintenanceEnabled, PollingConfig pollingConfig, TypeDTO type, String title, List<String> messages, CallToActionDO primaryButton, CallToActionDO secondaryButton) {
        this.maintenanceEnabled = maintenanceEnabled;
        this.pollingConfig = pollingConfig;
        this.type = type;
        this.title = title;
        this.messages = messages;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaintenanceGeneralInfo)) {
            return false;
        }
        MaintenanceGeneralInfo that = (MaintenanceGeneralInfo) other;
        if (this.maintenanceEnabled != that.maintenanceEnabled) {
            return false;
        }
        // type is compared by reference; the other fields go through Intrinsics.areEqual, which
        // counts two nulls as equal.
        if (!Intrinsics.areEqual(this.pollingConfig, that.pollingConfig) || this.type != that.type || !Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.messages, that.messages) || !Intrinsics.areEqual(this.primaryButton, that.primaryButton) || !Intrinsics.areEqual(this.secondaryButton, that.secondaryButton)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // pollingConfig and both buttons may be null and then count as 0, but type is dereferenced
        // directly, so a null type makes hashCode throw NullPointerException.
        int result = (Boolean.hashCode(this.maintenanceEnabled) * 31) + (this.pollingConfig == null ? 0 : this.pollingConfig.hashCode());
        // Each step multiplies the running total by 31 before adding the next hash; with
        // maintenance off (Boolean.hashCode(false) is 1237) and no polling config, result is 1237
        // * 31 = 38347.
        int withTitle = HashCombiner2.combine((this.type.hashCode() + (result * 31)) * 31, 31, this.title);
        int withMessages = ListHashCombiner.combine(this.messages, withTitle, 31);
        CallToActionDO primary = this.primaryButton;
        // The total including the primary button is multiplied by 31 before the secondary hash is
        // added, so swapping the two buttons usually changes the hash.
        int withPrimary = (withMessages + (primary == null ? 0 : primary.hashCode())) * 31;
        CallToActionDO secondary = this.secondaryButton;
        return withPrimary + (secondary != null ? secondary.hashCode() : 0);
    }

    public final String toString() {
        return "MaintenanceGeneralInfo(maintenanceEnabled=" + this.maintenanceEnabled + ", pollingConfig=" + this.pollingConfig + ", type=" + this.type + ", title=" + this.title + ", messages=" + this.messages + ", primaryButton=" + this.primaryButton + ", secondaryButton=" + this.secondaryButton + ")";
    }
}
