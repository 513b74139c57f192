package unnamed;

/**
 * What a web page asked to happen when the user triggers one of its native actions (back, close):
 * {@link EventDefaults} does nothing, {@link ConfirmBehavior} asks first, {@link ProceedAction}
 * goes on at once.
 */
public abstract class ActionBehavior {
}
