package unnamed;

/**
 * A condition on the logged account, asked afresh on each call.
 */
public interface LoggedAccountCondition {
    boolean invoke();
}
