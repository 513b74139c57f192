/*
 * Owns one ValueNotifier of Unit, created with the holder and never reassigned.
 */
package unnamed;

public final class UnitSignalHolder {
    public final ValueNotifier<kotlin.Unit> signal = new ValueNotifier<>();
}
