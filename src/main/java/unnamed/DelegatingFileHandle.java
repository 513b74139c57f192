/*
 * MatchingStrategy that wraps a FileHandle and answers from it. The key is the handle itself, the
 * display name is the handle's name, and simplify maps the handle's strategy value through
 * MatchingStrategies.of.
 */
package unnamed;

public abstract class DelegatingFileHandle extends MatchingStrategy {
  public final FileHandle delegate;

  /** @param delegate the actual {@link FileHandle} this is based on */
  public DelegatingFileHandle(FileHandle delegate) {
    super();
    ParameterChecks.checkParameter(delegate, "delegate");
    this.delegate = delegate;
  }

  @Override
  public final FileHandle getKey() {
    return delegate;
  }

  @Override
  public final String getDisplayName() {
    return delegate.getName();
  }

  @Override
  public final MatchingStrategy simplify() {
    return MatchingStrategies.of(delegate.getStrategyValue());
  }
}
