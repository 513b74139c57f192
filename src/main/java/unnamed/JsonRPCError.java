package unnamed;

/**
 * The "error" member of a JSON-RPC reply; its presence marks the reply as failed.
 */
public final class JsonRPCError {
    public int code;
    public int httpCode;
    public String message;
    public com.elrefen.apiclient.core.requestsender.Data data;
}
