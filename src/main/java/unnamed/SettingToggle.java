/*
 * State holder that writes its enabled flag into a settings visitor under the ENABLED key; the
 * state passed to the constructor is handed to DeferredStateHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SettingToggle extends DeferredStateHolder {
    public boolean enabled;

    // Not usable: construction always fails
    public SettingToggle() {
        this(null, null, false, null, null);
        throw null;
    }

    public SettingToggle(StateSource source, StateIndication indication, boolean active, StateRole role, Function0 onChange) {
        super(source, indication, active, role, onChange);
    }

    @Override
    public final void applyTo(SettingsVisitor visitor) {
        boolean isEnabled = this.enabled;
        DelegatedProperty<Object>[] properties = SettingKeys.properties;
        SettingKey key = SettingKeyHolder.ENABLED;
        DelegatedProperty<Object> property = SettingKeys.properties[20];
        Boolean value = isEnabled;
        // Only the enabled flag is written, boxed as a Boolean.
        visitor.set(key, value);
    }
}
