/*
 * Abstract session description exposing a validity check and a label.
 */
package unnamed;

public abstract class SessionInfo {

    public abstract boolean isValid();

    public abstract String getLabel();

}
