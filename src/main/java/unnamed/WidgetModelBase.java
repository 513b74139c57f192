package unnamed;

/**
 * A counter the account widgets draw (progress, unlimited, without limit); AccountWidgetRenderer
 * picks the layout by subtype.
 */
public abstract class WidgetModelBase {
}
