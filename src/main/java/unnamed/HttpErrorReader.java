package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/**
 * Wrapper around an HTTP connection that describes a failed response, including its error body.
 */
public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    public static String readErrorStream(HttpURLConnection connection) throws IOException {
        // HttpURLConnection.getErrorStream returns null when there is no error body. The resulting
        // NullPointerException is caught by describeFailure.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
        StringBuilder buffer = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line, including the last, ends with a single newline.
                buffer.append(line).append('\n');
            }
        } finally {
            try {
                reader.close();
            } catch (Exception ignored) {
                // nothing to do
            }
        }
        return buffer.toString();
    }

    /**
     * @return a human readable error description, or {@code null} if the response code is 2xx
     */
    public final String describeFailure() {
        boolean success = false;
        try {
            // Any 2xx code counts as success, since integer division gives 204 / 100 == 2.
            success = connection.getResponseCode() / 100 == 2;
        } catch (IOException ignored) {
            // the response code is read again while building the message below
        } catch (NullPointerException exception) {
            AppLogger.error("get error failed ", exception);
            // The returned message may itself be null.
            return exception.getMessage();
        }
        if (success) {
            return null;
        }
        try {
            StringBuilder message = new StringBuilder();
            message.append("Unable to fetch ").append(connection.getURL()).append(". ");
            message.append("Failed with ").append(connection.getResponseCode()).append("\n");
            message.append(readErrorStream(connection));
            return message.toString();
        } catch (IOException | NullPointerException exception) {
            AppLogger.error("get error failed ", exception);
            return exception.getMessage();
        }
    }

    @Override
    public final void close() {
        // The connection must not be used after this call.
        connection.disconnect();
    }
}
