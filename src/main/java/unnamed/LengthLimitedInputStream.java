/*
 * Wraps a stream and counts the bytes it delivers, so reaching end of stream before the expected
 * length raises an IOException instead of quietly returning a short result.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
   public final long expectedLength;
   public int bytesRead;

   public LengthLimitedInputStream(InputStream wrapped, long expectedLength) {
      super(wrapped);
      this.expectedLength = expectedLength;
   }

   @Override
   public final synchronized int available() throws IOException {
      // Reports the larger of the bytes still expected and what the wrapped stream offers;
      // example: expected 100, read 40, wrapped 10 gives 60.
      return (int)Math.max(this.expectedLength - (long)this.bytesRead, (long)this.in.available());
   }

   public final void accountRead(int newBytesRead) throws IOException {
      if (newBytesRead >= 0) {
         this.bytesRead += newBytesRead;
      } else if (this.expectedLength - (long)this.bytesRead > 0L) {
         throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
      }

   }

   @Override
   public final synchronized int read() throws IOException {
      int value = super.read();
      // A single-byte read counts as 1, while -1 is forwarded as the end-of-stream marker.
      this.accountRead(value >= 0 ? 1 : -1);
      return value;
   }

   @Override
   public final int read(byte[] b) throws IOException {
      return this.read(b, 0, b.length);
   }

   @Override
   public final synchronized int read(byte[] b, int off, int len) throws IOException {
      int count = super.read(b, off, len);
      this.accountRead(count);
      return count;
   }
}
