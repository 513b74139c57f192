package unnamed;

/**
 * What a DisplayProvider binding hands over. The same generated name holds two unrelated values:
 * FlowFinalStepBase reads source (the remote source of an item's PDF URL) and AppEventsHandler
 * reads target (the flow a Datamob message is emitted into). Which field is set depends on the
 * constructor used; the readers cast it to the type they need.
 */
public final class DisplayItem {
    public final Object source;
    public final Object target;

    public DisplayItem(Object source, Object target) {
        this.source = source;
        this.target = target;
    }
}
