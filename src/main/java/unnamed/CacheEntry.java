/*
 * Holds a cached response's metadata: the sent and received times, whether it came over a secure
 * connection, and its headers. The LineSource constructor parses one entry from newline-separated
 * text in a fixed order: sent time, received time, secure flag, header count, then that many
 * "name: value" lines. writeTo emits the same order with the same separators, so the parsing
 * constructor can read its output. The SocketResponse constructor copies the values straight from
 * a live response, and both constructors set up the same two lazily computed values first.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CacheEntry {
    public final long sentTime;
    public final long receivedTime;
    public final boolean secure;
    public final HeaderList headers;
    public final Object derivedValue;
    public final Object derivedDescriptor;

    public CacheEntry(LineSource lineSource) {
        // NONE gives the lazy values no locking, so an entry's first reads of derivedValue and
        // derivedDescriptor must come from one thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.derivedValue = Lazies.of(lazyThreadSafetyMode, new DerivedValueInit(this));
        this.derivedDescriptor = Lazies.of(lazyThreadSafetyMode, new DerivedDescriptorInit(this));
        // Each line must be a plain decimal number, or the parse throws NumberFormatException and
        // no entry is built.
        this.sentTime = Long.parseLong(lineSource.readLine(Long.MAX_VALUE));
        this.receivedTime = Long.parseLong(lineSource.readLine(Long.MAX_VALUE));
        // Any positive number counts as secure; 0 and negative values read as not secure, matching
        // the 1 or 0 that writeTo emits.
        this.secure = Integer.parseInt(lineSource.readLine(Long.MAX_VALUE)) > 0;
        String countLine = lineSource.readLine(Long.MAX_VALUE);
        int headerCount = Integer.parseInt(countLine);
        HeaderList.Builder builder = new HeaderList.Builder();
        // A header count of zero or less skips the loop and yields an empty header list.
        for (int i = 0; i < headerCount; i++) {
            String line = lineSource.readLine(Long.MAX_VALUE);
            Bitmap.Config[] bitmapConfigs = ImageUtils.bitmapConfigs;
            int colon = StringSearch.indexOf(':', 0, 6, line);
            if (colon != -1) {
                String substring = line.substring(0, colon);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // Only the name is trimmed; the value keeps everything after the first colon, so
                // "Content-Type: text/html" gives name "Content-Type" and value " text/html" with
                // its leading space.
                String name = StringsKt.trim(substring).toString();
                String substring2 = line.substring(colon + 1);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                builder.add(name, substring2);
            } else {
                // A header line without a colon aborts the whole read.
                throw new IllegalArgumentException(("Unexpected header: " + line).toString());
            }
        }
        this.headers = builder.build();
    }

    public final void writeTo(LineSink lineSink) {
        lineSink.writeNumber(this.sentTime);
        lineSink.writeByte(10);
        lineSink.writeNumber(this.receivedTime);
        lineSink.writeByte(10);
        // The flag is stored as 1 or 0 so the reader's "> 0" test restores it.
        lineSink.writeNumber(this.secure ? 1L : 0L);
        lineSink.writeByte(10);
        HeaderList headers = this.headers;
        lineSink.writeNumber(headers.size());
        lineSink.writeByte(10);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            lineSink.writeText(headers.name(i));
            lineSink.writeText(": ");
            lineSink.writeText(headers.value(i));
            lineSink.writeByte(10);
        }
    }

    public CacheEntry(SocketResponse socketResponse) {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.derivedValue = Lazies.of(lazyThreadSafetyMode, new DerivedValueInit(this));
        this.derivedDescriptor = Lazies.of(lazyThreadSafetyMode, new DerivedDescriptorInit(this));
        this.sentTime = socketResponse.sentTime;
        this.receivedTime = socketResponse.receivedTime;
        // The entry counts as secure only when the response has security info attached.
        this.secure = socketResponse.securityInfo != null;
        this.headers = socketResponse.headers;
    }
}
