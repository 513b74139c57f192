/*
 * Mutable holder for one LocaleHost, which is null until assigned.
 */
package unnamed;

public final class LocaleHostHolder {
    public LocaleHost config;
}
