/*
 * Adds a dismiss call to the DismissibleBase contract.
 */
package unnamed;

public interface Dismissible2 extends DismissibleBase {
    void dismiss();
}
