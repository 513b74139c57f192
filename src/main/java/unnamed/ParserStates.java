/*
 * Five shared WidgetFactory constants, each built once from its own label and the same second
 * argument, 3, so every use of a state refers to one instance.
 */
package unnamed;

public final class ParserStates {
    public static final WidgetFactory stateRegistered = new WidgetFactory("STATE_REG", 3);
    public static final WidgetFactory stateCompleted = new WidgetFactory("STATE_COMPLETED", 3);
    public static final WidgetFactory stateCancelled = new WidgetFactory("STATE_CANCELLED", 3);
    public static final WidgetFactory noResult = new WidgetFactory("NO_RESULT", 3);
    public static final WidgetFactory paramClause0 = new WidgetFactory("PARAM_CLAUSE_0", 3);
}
