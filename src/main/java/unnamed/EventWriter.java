/*
 * Closeable writer for event rows, with one typed write per value kind, each addressed by column
 * index.
 */
package unnamed;

import java.io.Closeable;

public interface EventWriter extends Closeable {
  void writeLong(int column, long value);
  void writeBytes(int column, byte[] value);
  void writeNull(int column);
  void writeString(int column, String value);
  void writeDouble(int column, double value);
}
