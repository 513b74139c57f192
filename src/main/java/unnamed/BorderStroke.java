/*
 * Immutable value pairing a stroke width with a solid-colour brush, compared by value so equal
 * strokes can be matched or used as hash keys.
 */
package unnamed;

public final class BorderStroke {

   public final float width;
   public final SolidColorBrush brush;


   public BorderStroke(float width, SolidColorBrush brush) {
      this.width = width;
      this.brush = brush;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof BorderStroke)) {
         return false;
      } else {
         BorderStroke other = (BorderStroke)o;
         // Widths are compared through DpUnit.isEqual instead of ==, and the brush is consulted
         // only when the widths match.
         return !DpUnit.isEqual(this.width, other.width)?false:this.brush.equals(other.brush);
      }
   }

   @Override
   public final int hashCode() {
      // Combines the width and brush hashes with the usual 31 multiplier.
      return (Float.hashCode(this.width) * 31 + this.brush.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BorderStroke(width=");
      builder.append(DpUnit.format(this.width));
      builder.append(", brush=");
      builder.append(this.brush);
      builder.append(")");
      return builder.toString();
   }
}
