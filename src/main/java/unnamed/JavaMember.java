/*
 * Member element that exposes its containing element and whether it is static.
 */
package unnamed;

public interface JavaMember extends AccountWidgetHost {
    public abstract Content getContainer();

    public abstract boolean isStatic();
}
