package unnamed;

/**
 * Provides a new ClockService per get call.
 */
public final class ClockServiceFactory implements Provider4<ClockService> {
  @Override
  public final ClockService get() {
    return new ClockService();
  }

  @Override
  public final ClockService invoke() {
    return get();
  }
}
