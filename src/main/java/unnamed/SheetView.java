/*
 * Sheet that can be shown, checked for visibility, dismissed and asked for its presenter.
 */
package unnamed;

public interface SheetView {
    void show();

    boolean isShowing();

    void dismiss();

    SheetPresenter getPresenter();
}
