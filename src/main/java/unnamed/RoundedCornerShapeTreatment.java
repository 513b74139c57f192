/*
 * Adds a rounded corner to a material shape path. The corner size is bottomEdgeOffset scaled by
 * interpolation. An arc operation is added over a square of twice that size at the origin, built
 * with the values 180 and 90, together with a shadow operation that wraps it. The path's stored
 * point and angle are then updated from the arc's position at 270 degrees.
 */
package unnamed;

public final class RoundedCornerShapeTreatment extends CornerShapeTreatment {
    @Override
    public final void getCornerPath(com.google.android.material.shape.b shapePath, float interpolation, float bottomEdgeOffset) {
        // Example: an offset of 16 at interpolation 0.5 gives 8, so the arc box runs from 0 to 16
        // on both axes.
        float scaledCornerSize = bottomEdgeOffset * interpolation;
        shapePath.d(scaledCornerSize, 180.0F, 90.0F);
        float diameter = scaledCornerSize * 2.0F;
        shapePath.getClass();
        com.google.android.material.shape.b.c arc = new com.google.android.material.shape.b.c(0.0F, 0.0F, diameter, diameter);
        arc.f = 180.0F;
        arc.g = 90.0F;
        shapePath.f.add(arc);
        com.google.android.material.shape.b.a shadowOp = new com.google.android.material.shape.b.a(arc);
        float startAngle = 180.0F + 90.0F;
        int i = 0;
        // 90 is never negative, so i stays 0 and neither angle is flipped: startAngle2 stays 270
        // and endAngle stays 180.
        if (90.0F < 0.0F) {
            i = 1;
        }
        float startAngle2 = startAngle;
        if (i != 0) {
            startAngle2 = (180.0F + startAngle) % 360.0F;
        }
        float endAngle = 180.0F;
        if (i != 0) {
            endAngle = (180.0F + 180.0F) % 360.0F;
        }
        shapePath.a(endAngle);
        shapePath.g.add(shadowOp);
        shapePath.d = startAngle2;
        double endAngleRad = startAngle;
        // At 270 degrees cos is 0 and sin is -1, so with diameter 16 the stored x is 0 + 8 = 8 and
        // y is -8 + 8 = 0, the top middle of the box.
        float translateX = ((float) Math.cos(Math.toRadians(endAngleRad))) * ((diameter - 0.0F) / 2.0F);
        shapePath.b = translateX + ((0.0F + diameter) * 0.5F);
        shapePath.c = ((float) Math.sin(Math.toRadians(endAngleRad))) * ((diameter - 0.0F) / 2.0F) + ((diameter + 0.0F) * 0.5F);
    }
}
