package unnamed;

/**
 * The "error" member of a JSON-RPC reply; its presence marks the reply as failed.
 */
public final class JsonRPCError {
}
