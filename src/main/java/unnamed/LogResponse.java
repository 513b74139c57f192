/*
 * Parses a JSON response object into the wait time the server sets before the next request, and
 * compares instances by that time. parse reads fields in order, skips all others and returns at
 * the first nextRequestWaitMillis, which may be a number or a numeric string.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
  public final long nextRequestWaitMillis;

  public LogResponse(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  public static LogResponse parse(BufferedReader reader) throws IOException {
    JsonReader jsonReader = new JsonReader(reader);
    try {
      jsonReader.beginObject();
      for (; jsonReader.hasNext(); ) {
        if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
          // A string value such as "30000" goes through Long.parseLong, so a non-numeric string
          // throws NumberFormatException.
          if (jsonReader.peek() == JsonToken.STRING) {
            return new LogResponse(Long.parseLong(jsonReader.nextString()));
          }
          return new LogResponse(jsonReader.nextLong());
        }
        jsonReader.skipValue();
      }
      // Reached when the object is empty or lacks the field.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      jsonReader.close();
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LogResponse)) {
      return false;
    }
    LogResponse logResponse = (LogResponse) obj;
    return this.nextRequestWaitMillis == logResponse.nextRequestWaitMillis;
  }

  @Override
  public final int hashCode() {
    long j = this.nextRequestWaitMillis;
    // Folds the 64-bit value into 32 bits the way Long.hashCode does, then XORs with 1000003.
    return (int) (j ^ (j >>> 32)) ^ 1000003;
  }

  @Override
  public final String toString() {
    return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
  }
}
