/*
 * IOException that keeps the HTTP status in code; for example, message "msg" with 404 reads "msg,
 * status code: 404".
 */
package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public final int code;

    public HttpStatusException(String str, int i, IOException iOException) {
        super(str + ", status code: " + i, iOException);
        this.code = i;
    }
}
