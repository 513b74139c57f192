/*
 * Abstract drawing step that receives an alpha, a time value and a PaintScope.
 */
package unnamed;

public abstract class PaintDrawer {
  public abstract void draw(float alpha, long time, PaintScope scope);
}
