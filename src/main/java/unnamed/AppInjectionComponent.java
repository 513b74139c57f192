package unnamed;

/**
 * The application's injection graph as the screens receive it: each screen's createInjector casts
 * it to the factory of its own component. The root graph implements it through AppComponent3.
 */
public interface AppInjectionComponent {
}
