/*
 * BaseWrapper around a ContentView that also keeps the view in its own typed field.
 */
package unnamed;

public final class ViewWrapper extends BaseWrapper {

    public final ContentView wrappedView;

    public ViewWrapper(ContentView view) {
        super(view);
        this.wrappedView = view;
    }

}
