package unnamed;

/**
 * One button of an MVNO notification: its icon, its title and the deep link it opens.
 */
public final class MvnoAction {
    public final int icon;
    public final String title;
    public final String url;

    public MvnoAction(int icon, String title, String url) {
        this.icon = icon;
        this.title = title;
        this.url = url;
    }
}
