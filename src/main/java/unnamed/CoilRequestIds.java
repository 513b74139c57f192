/*
 * Holds one public, non-final static integer resource identifier.
 */
package unnamed;

public final class CoilRequestIds {
    public static int coil_request_manager = 2131362057;
}
