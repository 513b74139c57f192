/*
 * Passes write, flush, timeout and close straight to the wrapped DataSink, so a subclass overrides
 * only the calls it intercepts; toString shows the subclass name around the delegate.
 */
package unnamed

public abstract class DelegatingSink(
  @get:JvmName("delegate") public val delegate: DataSink,
) : DataSink {

  @DeprecatedAccessor
  public fun _deprecated_delegate(): DataSink = delegate

  override fun write(source: DataBuffer, byteCount: Long) {
    delegate.write(source, byteCount)
  }

  override fun flush() {
    delegate.flush()
  }

  override fun timeout(): Timeout = delegate.timeout()

  override fun close() {
    delegate.close()
  }

  override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
