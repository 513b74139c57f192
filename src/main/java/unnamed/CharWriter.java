/*
 * Appends single chars to a CharArrayBuilder that other code can share. close only clears the open
 * flag, and onStart and onEnd are empty hooks for subclasses.
 */
package unnamed;

public class CharWriter {
    public final CharArrayBuilder buffer;
    public boolean open;

    public CharWriter(CharArrayBuilder charArrayBuilder) {
        this.buffer = charArrayBuilder;
        this.open = true;
    }

    public void close() {
        this.open = false;
    }

    public final void write(char c) {
        CharArrayBuilder builder = this.buffer;
        // Makes room for one more char at the current length before chars is read, so the array
        // read next has space at index length.
        builder.ensureCapacity(builder.length, 1);
        char[] chars = builder.chars;
        int i = builder.length;
        builder.length = i + 1;
        chars[i] = c;
    }

    public void onStart() {
    }

    public void onEnd() {
    }
}
