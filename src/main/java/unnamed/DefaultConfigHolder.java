/*
 * Holds one shared DualSpringConfig that uses SpringPreset.DEFAULT for both springs.
 */
package unnamed;

public final class DefaultConfigHolder {
    public static final DualSpringConfig defaultConfig = new DualSpringConfig(SpringPreset.DEFAULT, SpringPreset.DEFAULT);

}
