/*
 * Writer contract whose put methods return a writer, so several puts can be written as one chained
 * call.
 */
package unnamed;

/**
 * Chainable data writer
 */
public interface ChainableWriter {
  ChainableWriter putInt(int intValue);
  ChainableWriter putLong(long longValue);
  ChainableWriter putBytes(byte[] bytes);
}
