package unnamed;

/**
 * The account widget's parameter mapper; ServiceProviderFactory's constructor takes it only to
 * select the widget-manager binding and does not keep it.
 */
public final class AccountWidgetParamsMapper {
}
