package unnamed;

/**
 * The shared settings a DeviceInfoProvider is built with (ProviderFactory9 type 0 takes them from
 * a ServiceFactory10). Its users read no member of it.
 */
public interface SharedSettings {
}
