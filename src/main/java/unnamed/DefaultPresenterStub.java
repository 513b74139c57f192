/*
 * A concrete PresenterStubBase with an empty constructor and no behaviour of its own.
 */
package unnamed;

public final class DefaultPresenterStub
    extends PresenterStubBase {

  public DefaultPresenterStub() {

  }

}
