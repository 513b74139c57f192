/*
 * Fixes PayloadModel as TypeCapture's type argument in a subclass's generic superclass.
 */
package unnamed;

public final class PayloadTypeCapture extends TypeCapture<PayloadModel> {
}
