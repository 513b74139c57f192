package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class WebSectionComponent {
    public final AppComponent appComponent;
    public final Object self;

    public WebSectionComponent(AppComponent appComponent, Object self) {
        this.appComponent = appComponent;
        this.self = self;
    }
}
