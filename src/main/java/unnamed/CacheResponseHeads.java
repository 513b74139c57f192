/*
 * Writes and reads a cached response head as newline-separated text: status code, sent time,
 * received time, the number of header lines, then one name:value line per header value.
 * writeResponseHead emits that layout, and readResponseHead parses it back in exactly the same
 * order, so the two methods must change together.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CacheResponseHeads {
    public static HttpResponse readResponseHead(HeaderSource headerSource) {
        String firstLine = headerSource.readLine(Long.MAX_VALUE);
        // Each numeric line goes through parseInt or parseLong, so a non-numeric line fails with
        // NumberFormatException.
        int parsedStatusCode = Integer.parseInt(firstLine);

        String secondLine = headerSource.readLine(Long.MAX_VALUE);
        long sentAtMillis = Long.parseLong(secondLine);

        String thirdLine = headerSource.readLine(Long.MAX_VALUE);
        long receivedAtMillis = Long.parseLong(thirdLine);

        Headers.Builder headersBuilder = new Headers.Builder();

        String fourthLine = headerSource.readLine(Long.MAX_VALUE);
        int headerCount = Integer.parseInt(fourthLine);

        // A count of zero reads no further lines and yields empty headers.
        for (int i = 0; i < headerCount; i++) {
            String headerLine = headerSource.readLine(Long.MAX_VALUE);
            // Locates the colon that splits name from value; a line without one aborts the whole
            // read.
            int colonIndex = UrlUtils.indexOfChar(':', 0, 6, headerLine);

            if (colonIndex == -1) {
                String errorMessage = "Unexpected header: ".concat(headerLine);
                throw new IllegalArgumentException(errorMessage.toString());
            }

            String name = headerLine.substring(0, colonIndex);
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            // Only the name is trimmed and the value is kept as written: " Age :  5" gives name
            // "Age" and value "  5".
            String trimmedName = StringsKt.trim(name).toString();

            String value = headerLine.substring(colonIndex + 1);
            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");

            headersBuilder.add(trimmedName, value);
        }

        Headers headers = new Headers(MapUtils.toImmutableMap(headersBuilder.namesAndValues));
        // 48: bit mask of the defaulted constructor arguments
        return new HttpResponse(parsedStatusCode, sentAtMillis, receivedAtMillis, headers, 48);
    }

    public static void writeResponseHead(HttpResponse response, HeaderSink sink) {
        sink.writeDecimal(response.statusCode);
        sink.writeByte('\n');
        sink.writeDecimal(response.sentAtMillis);
        sink.writeByte('\n');
        sink.writeDecimal(response.receivedAtMillis);
        sink.writeByte('\n');

        // Counts values, not names, so a name with two values adds 2 here and gets two lines
        // below, matching what the reader loops over.
        int totalValueCount = 0;
        Set<Map.Entry<String, List<String>>> entries = response.headers.map.entrySet();
        for (Map.Entry<String, List<String>> entry : entries) {
            totalValueCount += entry.getValue().size();
        }

        sink.writeDecimal(totalValueCount);
        sink.writeByte('\n');

        // Walks the same entry set as the count above, so the number of lines written equals the
        // count.
        for (Map.Entry<String, List<String>> entry : entries) {
            String name = entry.getKey();
            List<String> values = entry.getValue();

            for (String value : values) {
                sink.writeUtf8(name);
                sink.writeUtf8(":");
                sink.writeUtf8(value);
                sink.writeByte('\n');
            }
        }
    }
}
