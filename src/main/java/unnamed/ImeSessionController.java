/*
 * Contract for driving an input-method session: starting it with options, updating its text,
 * reporting its state, setting a listener and dismissing it.
 */
package unnamed;

public interface ImeSessionController {
    boolean contains(BaseVisitable baseVisitable);

    BaseVisitable current();

    void dismiss();

    boolean isActive();

    boolean isVisible();

    void setListener(ImeListener imeListener);

    void setText(CharSequence charSequence);

    SessionHandle startSession(ImeOptions imeOptions);
}
