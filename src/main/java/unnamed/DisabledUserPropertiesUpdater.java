package unnamed;

/**
 * The user-properties updater used when analytics user properties are switched off: it updates
 * nothing.
 */
public final class DisabledUserPropertiesUpdater implements UserPropertiesUpdater {
}
