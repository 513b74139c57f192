/*
 * Builds a shape's outline Path inside a rectangle from a ShapeAppearanceModel. appendShape first
 * fills one corner shape per corner through the model's corner treatments and sets two matrices
 * per corner: one places the corner at its rectangle vertex, the other places the edge that
 * follows it. A second pass walks the corners in order and appends each corner and then its edge.
 * An edge that overlaps a neighboring corner goes into cornerPath and is unioned into the outline
 * at the end. Scratch paths, arrays and matrices are fields reused on every call, so concurrent
 * calls on one instance would overwrite each other's intermediate values.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.MaterialShapeDrawable$b;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;

public final class ShapePathBuilder {

    /**
     * Indexed by corner: appendShape places index 0 at the rectangle's top-right, 1 at
     * bottom-right, 2 at bottom-left and 3 at top-left.
     */
    public final com.google.android.material.shape.b[] cornerShapes = new com.google.android.material.shape.b[4];

    public final Matrix[] cornerMatrices = new Matrix[4];

    /**
     * edgeMatrices[i] positions the edge that runs from corner i to corner (i + 1) % 4.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path cornerPath = new Path();
    public final Path rectPath = new Path();

    public final com.google.android.material.shape.b edgeShape = new com.google.android.material.shape.b();
    public final float[] tempPoints = new float[2];
    public final float[] mappedPoints = new float[2];
    public final Path clipCornerPath = new Path();
    public final Path clipEdgePath = new Path();
    /**
     * Set to true in the constructor, so the overlap test in appendShape always runs.
     */
    public final boolean clipPathEnabled;

    public ShapePathBuilder() {
        this.clipPathEnabled = true;
        for (int i = 0; i < 4; i++) {
            this.cornerShapes[i] = new com.google.android.material.shape.b();
            this.cornerMatrices[i] = new Matrix();
            this.edgeMatrices[i] = new Matrix();
        }
    }

    /**
     * Draws corner i into clipEdgePath and replaces path in place with its intersection with that
     * corner, so the caller's path is left holding only the overlap. Returns true when that
     * overlap has non-empty bounds.
     */
    public final boolean edgeIntersectsPath(Path path, int i) {
        this.clipEdgePath.reset();
        this.cornerShapes[i].b(this.cornerMatrices[i], this.clipEdgePath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.clipEdgePath.computeBounds(rectF, true);
        path.op(this.clipEdgePath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        if (!rectF.isEmpty()) {
            return true;
        }
        return rectF.width() > 1.0f && rectF.height() > 1.0f;
    }

    public final void appendShape(ShapeAppearanceModel shapeAppearanceModel, float[] fArr, float f, RectF rectF, MaterialShapeDrawable$b materialShapeDrawable$b, Path path) {
        // The output path is rewound first, so anything it held before is discarded.
        path.rewind();
        Path path2 = this.cornerPath;
        path2.rewind();
        Path path3 = this.rectPath;
        path3.rewind();
        path3.addRect(rectF, Path.Direction.CW);
        // Build each corner and the transforms placing it and its following edge
        for (int i = 0; i < 4; i++) {
            CornerSize cornerSize = null;
            // Without fArr, corner i takes its size from the model's fields f, g, h, e in that
            // order. With fArr, fArr[i] becomes a fixed size for corner i, so fArr needs at least
            // four entries.
            if (fArr == null) {
                if (i == 0) {
                    cornerSize = shapeAppearanceModel.f;
                } else if (i == 1) {
                    cornerSize = shapeAppearanceModel.g;
                } else if (i == 2) {
                    cornerSize = shapeAppearanceModel.h;
                } else if (i == 3) {
                    cornerSize = shapeAppearanceModel.e;
                }
            } else {
                cornerSize = new FixedCornerSize(fArr[i]);
            }
            CornerStyle cornerTreatment = null;
            if (i == 0) {
                cornerTreatment = shapeAppearanceModel.b;
            } else if (i == 1) {
                cornerTreatment = shapeAppearanceModel.c;
            } else if (i == 2) {
                cornerTreatment = shapeAppearanceModel.d;
            } else if (i == 3) {
                cornerTreatment = shapeAppearanceModel.a;
            }
            cornerTreatment.buildCornerPath(this.cornerShapes[i], f, cornerSize.a(rectF));
            // The rotation is ((i + 1) % 4) * 90 degrees: corner 0 turns 90, corner 1 turns 180,
            // corner 2 turns 270 and corner 3 turns 0, a quarter turn more at each step round the
            // rectangle.
            int i2 = (i + 1) % 4;
            float f2 = i2 * 90;
            this.cornerMatrices[i].reset();
            PointF pointF = this.tempPoint;
            if (i == 1) {
                pointF.set(rectF.right, rectF.bottom);
            } else if (i == 2) {
                pointF.set(rectF.left, rectF.bottom);
            } else if (i != 3) {
                pointF.set(rectF.right, rectF.top);
            } else {
                pointF.set(rectF.left, rectF.top);
            }
            this.cornerMatrices[i].setTranslate(this.tempPoint.x, this.tempPoint.y);
            this.cornerMatrices[i].preRotate(f2);
            com.google.android.material.shape.b bVar = this.cornerShapes[i];
            // Edge i's matrix is translated to where corner i's point (b, c) lands after the
            // corner transform, and it uses the same rotation as the corner.
            float[] fArr2 = this.tempPoints;
            fArr2[0] = bVar.b;
            fArr2[1] = bVar.c;
            this.cornerMatrices[i].mapPoints(fArr2);
            this.edgeMatrices[i].reset();
            Matrix matrix = this.edgeMatrices[i];
            float[] fArr3 = this.tempPoints;
            matrix.setTranslate(fArr3[0], fArr3[1]);
            this.edgeMatrices[i].preRotate(f2);
        }
        // Join corners and edges into the outline
        for (int i3 = 0; i3 < 4; i3++) {
            com.google.android.material.shape.b bVar2 = this.cornerShapes[i3];
            bVar2.getClass();
            this.tempPoints[0] = 0.0f;
            float[] fArr4 = this.tempPoints;
            fArr4[1] = bVar2.a;
            this.cornerMatrices[i3].mapPoints(fArr4);
            // Only the first corner starts the contour with moveTo; each later corner is joined to
            // the end of the previous edge by a straight line.
            if (i3 == 0) {
                float[] fArr5 = this.tempPoints;
                path.moveTo(fArr5[0], fArr5[1]);
            } else {
                float[] fArr6 = this.tempPoints;
                path.lineTo(fArr6[0], fArr6[1]);
            }
            this.cornerShapes[i3].b(this.cornerMatrices[i3], path);
            if (materialShapeDrawable$b != null) {
                com.google.android.material.shape.b bVar3 = this.cornerShapes[i3];
                Matrix matrix2 = this.cornerMatrices[i3];
                MaterialShapeDrawable materialShapeDrawable = materialShapeDrawable$b.this$0;
                bVar3.getClass();
                materialShapeDrawable.i.set(i3, false);
                com.google.android.material.shape.b.f[] fVarArr = materialShapeDrawable.g;
                bVar3.a(bVar3.e);
                // Copying the list and the matrix keeps the drawable's stored values unchanged
                // when this builder reuses its scratch objects on later calls. Corners use slots 0
                // to 3 of the drawable's i, and edges use slots 4 to 7.
                fVarArr[i3] = new com.google.android.material.shape.a(new ArrayList(bVar3.g), new Matrix(matrix2));
            }
            int i4 = (i3 + 1) % 4;
            com.google.android.material.shape.b bVar4 = this.cornerShapes[i3];
            float[] fArr7 = this.tempPoints;
            fArr7[0] = bVar4.b;
            fArr7[1] = bVar4.c;
            this.cornerMatrices[i3].mapPoints(fArr7);
            com.google.android.material.shape.b bVar5 = this.cornerShapes[i4];
            bVar5.getClass();
            this.mappedPoints[0] = 0.0f;
            float[] fArr8 = this.mappedPoints;
            fArr8[1] = bVar5.a;
            this.cornerMatrices[i4].mapPoints(fArr8);
            // The edge length is the distance between corner i3's mapped point (b, c) and corner
            // i4's mapped point (0, a), reduced by 0.001 and clamped at 0. For example, points
            // (100, 10) and (100, 40) give 29.999.
            float hypot = (float) Math.hypot(this.tempPoints[0] - this.mappedPoints[0], this.tempPoints[1] - this.mappedPoints[1]);
            this.edgeShape.d(0.0f, 270.0f, 0.0f);
            com.google.android.material.shape.b bVar6 = this.cornerShapes[i3];
            float[] fArr9 = this.tempPoints;
            fArr9[0] = bVar6.b;
            fArr9[1] = bVar6.c;
            this.cornerMatrices[i3].mapPoints(fArr9);
            // For edges 1 and 3 the offset is horizontal, from the rectangle's center x; for edges
            // 0 and 2 it is vertical. In a rectangle 0 to 100 wide, a mapped x of 90 gives edge 1
            // an offset of 40.
            float abs = (i3 == 1 || i3 == 3) ? Math.abs(rectF.centerX() - this.tempPoints[0]) : Math.abs(rectF.centerY() - this.tempPoints[1]);
            (i3 != 1 ? i3 != 2 ? i3 != 3 ? shapeAppearanceModel.j : shapeAppearanceModel.i : shapeAppearanceModel.l : shapeAppearanceModel.k)
                    .a(Math.max(hypot - 0.001f, 0.0f), abs, f, this.edgeShape);
            this.clipCornerPath.reset();
            this.edgeShape.b(this.edgeMatrices[i3], this.clipCornerPath);
            // When the edge overlaps corner i3 or corner i4, it is drawn as its own subpath in
            // cornerPath, starting at its mapped point (0, a), instead of extending the outline.
            if (this.clipPathEnabled && (edgeIntersectsPath(this.clipCornerPath, i3) || edgeIntersectsPath(this.clipCornerPath, i4))) {
                Path path4 = this.clipCornerPath;
                path4.op(path4, this.rectPath, Path.Op.DIFFERENCE);
                float[] fArr10 = this.tempPoints;
                com.google.android.material.shape.b bVar7 = this.edgeShape;
                fArr10[0] = 0.0f;
                float[] fArr11 = this.tempPoints;
                fArr11[1] = bVar7.a;
                this.edgeMatrices[i3].mapPoints(fArr11);
                float[] fArr12 = this.tempPoints;
                path2.moveTo(fArr12[0], fArr12[1]);
                this.edgeShape.b(this.edgeMatrices[i3], path2);
            } else {
                this.edgeShape.b(this.edgeMatrices[i3], path);
            }
            if (materialShapeDrawable$b != null) {
                com.google.android.material.shape.b bVar8 = this.edgeShape;
                Matrix matrix3 = this.edgeMatrices[i3];
                MaterialShapeDrawable materialShapeDrawable2 = materialShapeDrawable$b.this$0;
                materialShapeDrawable2.i.set(i3 + 4, false);
                com.google.android.material.shape.b.f[] fVarArr2 = materialShapeDrawable2.h;
                bVar8.a(bVar8.e);
                fVarArr2[i3] = new com.google.android.material.shape.a(new ArrayList(bVar8.g), new Matrix(matrix3));
            }
        }
        // Both contours are closed, and the union with cornerPath runs only if some edge went into
        // it.
        path.close();
        path2.close();
        if (path2.isEmpty()) {
            return;
        }
        path.op(path2, Path.Op.UNION);
    }

    /**
     * The nested class delays creating the shared instance until Holder is first accessed,
     * following JVM class-initialization rules.
     */
    public static final class Holder {
        public static final ShapePathBuilder INSTANCE = new ShapePathBuilder();
    }
}
