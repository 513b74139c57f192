/*
 * An immutable holder: the constructor stores each of its six arguments in the public final field
 * of the same name and does no checks, so a null argument stays null.
 */
package unnamed;

/**
 * Holds the six dependencies a SixDependencyProvider resolves, in its constructor order.
 */
public final class SixDependencyComponent {
  public final ConfigStore config;
  public final AccountStore account;
  public final StorageService storage;
  public final NetworkService network;
  public final ClockService clock;
  public final LoggerService logger;

  public SixDependencyComponent(ConfigStore config, AccountStore account, StorageService storage, NetworkService network, ClockService clock, LoggerService logger) {
    this.config = config;
    this.account = account;
    this.storage = storage;
    this.network = network;
    this.clock = clock;
    this.logger = logger;
  }
}
