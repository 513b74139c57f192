/*
 * AutoValue value type encoded as one field, logRequest, carrying a list of log events.
 */
package unnamed;

import com.google.auto.value.AutoValue;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

@AutoValue
@Encodable
public abstract class ClientLogRequest {
    @Encodable.Field(name = "logRequest")
    public abstract List<LogEventItem> getLogRequest();
}
