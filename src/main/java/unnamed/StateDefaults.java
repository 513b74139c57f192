/*
 * Holds the default StateData, derived from StateData.EMPTY with a default StateConfig, and a
 * static local whose default styles come from DefaultStateFactory.
 */
package unnamed;

public final class StateDefaults {

    public static final StateData DEFAULT_STATE;
    public static final StaticLocal LOCAL_STYLES;

    static {
        StateConfig config = new StateConfig(0, StateConfig.Defaults.DEFAULT);
        DEFAULT_STATE = StateData.copyWith(StateData.EMPTY, 0L, null, null, 0L, 0L, Singletons.instance, config, 15204351);
        LOCAL_STYLES = new StaticLocal<>(DefaultStateFactory.INSTANCE);
    }

    public static final StateData withDefaultFontFamily(StateData data, DefaultFontFamily fontFamily) {
        // Data that already names a font family is returned unchanged; otherwise a copy carries
        // the given default family.
        if (data.config.fontFamily != null) {
            return data;
        }
        return StateData.copyWith(data, 0L, null, fontFamily, 0L, 0L, null, null, 16777183);
    }
}
