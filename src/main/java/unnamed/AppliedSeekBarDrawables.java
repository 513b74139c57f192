/*
 * Rebuilds the drawables of one seek bar from its styled attributes so that bitmap-based tracks
 * draw as repeating tiles. applyAttributes reads the indeterminate and progress drawables, passes
 * each through tileDrawable and installs the results on the bar. tileDrawable walks wrapper and
 * layer drawables recursively. It turns each bitmap into a rounded shape painted by a repeating
 * shader, and wraps that shape in a horizontal clip when the caller asks for one. The first bitmap
 * met by any conversion is kept in cachedBitmap for the lifetime of the instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsSeekBar;

public class AppliedSeekBarDrawables {

   public final AbsSeekBar seekBar;
   /**
    * Attribute ids are read in this order, so index 0 of the obtained array is the indeterminate
    * drawable and index 1 is the progress drawable.
    */
   public static final int[] TIMEOUT_ATTRS = new int[]{
         android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

   /**
    * Holds the first bitmap that any tileDrawable call converted; once set, this class never
    * replaces it.
    */
   public Bitmap cachedBitmap;

   public AppliedSeekBarDrawables(AbsSeekBar seekBar) {
      this.seekBar = seekBar;
   }

   public void applyAttributes(AttributeSet attrs, int defStyleAttr) {
      AbsSeekBar seekBar = this.seekBar;
      Context context = seekBar.getContext();

      TypedArrayWrapper a = TypedArrayWrapper.obtain(context, attrs, TIMEOUT_ATTRS, defStyleAttr);
      final Drawable indeterminateDrawable = a.getCachedDrawable(0);

      if (indeterminateDrawable != null) {
         final Drawable newIndeterminateDrawable;
         // An animation is rebuilt frame by frame because each frame must be tiled and clipped on
         // its own; the one-shot flag and each frame's duration are copied over.
         if (indeterminateDrawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) indeterminateDrawable;
            final int N = animationDrawable.getNumberOfFrames();
            AnimationDrawable newAnimationDrawable = new AnimationDrawable();
            newAnimationDrawable.setOneShot(animationDrawable.isOneShot());
            for (int i = 0; i < N; i++) {
               Drawable frame = tileDrawable(animationDrawable.getFrame(i), true);
               // Level 10000 is the top of the drawable level range, so a clipped frame shows at
               // full width instead of being cut to nothing at level 0.
               frame.setLevel(10000);
               newAnimationDrawable.addFrame(frame, animationDrawable.getDuration(i));
            }
            newAnimationDrawable.setLevel(10000);
            newIndeterminateDrawable = newAnimationDrawable;
         } else {
            // Indeterminate drawables other than animations are installed as read, without tiling.
            newIndeterminateDrawable = indeterminateDrawable;
         }
         this.seekBar.setIndeterminateDrawable(newIndeterminateDrawable);
      }

      final Drawable progressDrawable = a.getCachedDrawable(1);
      if (progressDrawable != null) {
         // The progress drawable is tiled without clipping at the top level; inside a layer list,
         // each layer's id decides whether it is clipped.
         final Drawable tile = tileDrawable(progressDrawable, false);
         this.seekBar.setProgressDrawable(tile);
      }
      // Released only after both indexes have been read.
      a.recycle();
   }

   /**
    * Returns a tiled copy for layer and bitmap drawables. For a WrappedDrawable it returns the
    * same wrapper with its inner drawable replaced, and it returns any other drawable unchanged.
    * With clip true, a bitmap result is wrapped in a ClipDrawable anchored left, so at level 5000
    * only the left half is drawn.
    */
   public final Drawable tileDrawable(Drawable d, boolean clip) {
      if (d instanceof WrappedDrawable) {
         Drawable wrapped = ((WrappedDrawable) d).getWrappedDrawable();
         if (wrapped != null) {
            ((WrappedDrawable) d).setWrappedDrawable(
                  tileDrawable(wrapped, clip));
         }
      } else if (d instanceof LayerDrawable) {
         LayerDrawable background = (LayerDrawable) d;
         final int N = background.getNumberOfLayers();
         Drawable[] outDrawables = new Drawable[N];

         for (int i = 0; i < N; i++) {
            int id = background.getId(i);
            // Only the progress and secondary progress layers are clipped, so their visible width
            // follows the level while other layers such as the background stay whole.
            outDrawables[i] = tileDrawable(background.getDrawable(i), (id == android.R.id.progress
                  || id == android.R.id.secondaryProgress));
         }
         LayerDrawable newBg = new LayerDrawable(outDrawables);

         // A new LayerDrawable starts with default layer settings, so each layer's id, gravity,
         // size and six insets are copied back to keep the same layout and id lookup.
         for (int i = 0; i < N; i++) {
            newBg.setId(i, background.getId(i));
            newBg.setLayerGravity(i, background.getLayerGravity(i));
            newBg.setLayerWidth(i, background.getLayerWidth(i));
            newBg.setLayerHeight(i, background.getLayerHeight(i));
            newBg.setLayerInsetLeft(i, background.getLayerInsetLeft(i));
            newBg.setLayerInsetRight(i, background.getLayerInsetRight(i));
            newBg.setLayerInsetTop(i, background.getLayerInsetTop(i));
            newBg.setLayerInsetBottom(i, background.getLayerInsetBottom(i));
            newBg.setLayerInsetStart(i, background.getLayerInsetStart(i));
            newBg.setLayerInsetEnd(i, background.getLayerInsetEnd(i));
         }

         return newBg;

      } else if (d instanceof BitmapDrawable) {
         final BitmapDrawable bitmapDrawable = (BitmapDrawable) d;
         final Bitmap tileBitmap = bitmapDrawable.getBitmap();
         if (cachedBitmap == null) {
            cachedBitmap = tileBitmap;
         }

         // The eight radii give each of the four corners an x and a y radius of 5 pixels.
         float radius = 5.0f;
         Shape roundRectShape =
               new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius,
                     radius, radius}, null, null);
         ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);

         BitmapShader bitmapShader =
               new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
         shapeDrawable.getPaint().setShader(bitmapShader);
         // The source drawable's color filter is carried over so that tinting still applies to the
         // tiled shape.
         shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());

         return (clip) ? new ClipDrawable(shapeDrawable, Gravity.LEFT,
               ClipDrawable.HORIZONTAL) : shapeDrawable;
      }
      return d;
   }

}
