/*
 * Lets callers add, and later remove, consumers that receive Configuration values.
 */
package unnamed;

import android.content.res.Configuration;

public interface ConfigurationListenerRegistry {

    public void addConfigurationListener(Consumer<Configuration> listener);

    public void removeConfigurationListener(Consumer<Configuration> listener);

}
