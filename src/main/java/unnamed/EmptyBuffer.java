/*
 * A BaseWrapper subtype built with 0 that adds nothing else; its constructor is protected.
 */
package unnamed;

public final class EmptyBuffer extends BaseWrapper {

  protected EmptyBuffer() {
    super(0);
  }
}
