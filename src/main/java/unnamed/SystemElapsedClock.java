/*
 * Reports time since boot through SystemClock.elapsedRealtime and gathers unrelated static
 * helpers. They turn a float opacity into a TextPaint alpha, pick a corner treatment, attach one
 * coroutine scope to a view model on first request, save and load the app's locale list in a small
 * XML file, and sum ancestor elevations into a shape drawable. The scope helper locks on helper
 * and the locale helpers lock on LOCALES_LOCK, so a view model gets one scope and a locale save
 * and load never run at once.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.Xml;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.coroutines.CoroutineContext;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class SystemElapsedClock implements Clock {
   public static final Logger LOG = new Logger("KotlinTypeRefiner", 3);
   public static final ViewModelHelper helper = new ViewModelHelper();
   public static final Object LOCALES_LOCK = new Object();

   public static final void setTextAlpha(final TextPaint paint, float floatValue) {
      // NaN leaves the paint alone; other values are clamped to 0..1 and scaled, so 0.5 gives
      // round(127.5) = 128 and 1.5 gives 255.
      if(!Float.isNaN(floatValue)){
         if(floatValue < 0.0f) floatValue = 0.0f;
         paint.setAlpha(Math.round(Math.min(floatValue, 1.0f) * 255));
      }
   }

   @Override
   public final long elapsedMillis() {
      // Counts from boot, including deep sleep, so changes to the wall clock do not affect it.
      return SystemClock.elapsedRealtime();
   }

   public static ViewUtils createForType(final int n) {
      // Only 1 picks the cut treatment; 0 and every other value give rounded corners.
      if(n != 0 && n == 1) return new CutCornerTreatment();
      return new RoundedCornerTreatment();
   }

   public static final CloseableCoroutineScope getViewModelScope(final ViewModelBase viewModel) {
      // The lock makes check-then-put atomic, so two threads cannot attach two scopes to one view
      // model.
      synchronized(helper) {
         CloseableCoroutineScope scope = (CloseableCoroutineScope)viewModel.get("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
         if(scope == null){
            CoroutineContext coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            try {
               DefaultDispatcher dc = DefaultValues.DEFAULT_FIRST;
               coroutineContext = MainDispatcherLoader.mainDispatcher.getImmediate();
            }catch(MissingDispatcherException | IllegalStateException ex2) {
               // no main dispatcher available: keep the empty context
            }
            scope = new CloseableCoroutineScope(coroutineContext.plus(BindingAdapters.supervisorJob()));
            // Storing the scope under the key makes every later call return this same scope.
            viewModel.put("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
         }
         return scope;
      }
   }

   public static void saveApplicationLocales(final Context context, final String s) {
      synchronized(SystemElapsedClock.LOCALES_LOCK){
         // Empty input deletes the record file; anything else overwrites it.
         if(!s.equals("")){
            FileOutputStream openFileOutput = null;
            try {
               openFileOutput = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
            }catch(FileNotFoundException ex2){
               // If the file cannot be opened, the locales are not saved and no error is reported.
               return;
            }
            final XmlSerializer serializer = Xml.newSerializer();
            try {
               serializer.setOutput(openFileOutput, null);
               serializer.startDocument("UTF-8", Boolean.TRUE);
               serializer.startTag(null, "locales");
               // The whole string goes into one attribute of a single locales element, the one
               // loadApplicationLocales looks for.
               serializer.attribute(null, "application_locales", s);
               serializer.endTag(null, "locales");
               serializer.endDocument();
            }catch(Exception ex) {
            }finally {
               // The stream is closed even when writing fails, and errors from both writing and
               // closing are swallowed.
               if(openFileOutput != null){
                  try {
                     openFileOutput.close();
                  }catch(IOException ex3) {}
               }
            }
         }else{
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
         }
      }
   }

   public static String loadApplicationLocales(final Context context) {
      synchronized(SystemElapsedClock.LOCALES_LOCK){
         String s = "";
         FileInputStream openFileInput;
         try {
            openFileInput = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
         }catch(FileNotFoundException ex2){
            // No record file yields an empty result.
            return "";
         }
         try {
            final XmlPullParser pullParser = Xml.newPullParser();
            pullParser.setInput(openFileInput, "UTF-8");
            final int depth = pullParser.getDepth();
            while(true) {
               final int next = pullParser.next();
               // stop at the end of the document or when leaving the starting depth
               if(next == XmlPullParser.END_DOCUMENT || next == XmlPullParser.END_TAG && pullParser.getDepth() <= depth) break;
               if(next == XmlPullParser.END_TAG || next == XmlPullParser.TEXT) continue;
               // The first locales start tag ends the search with its application_locales
               // attribute.
               if(pullParser.getName().equals("locales")) {
                  s = pullParser.getAttributeValue(null, "application_locales");
                  break;
               }
            }
         }catch(XmlPullParserException | IOException ex) {
         }finally {
            if(openFileInput != null){
               try {
                  openFileInput.close();
               }catch(IOException ex4) {}
            }
         }
         // An empty result, whether from a parse error or from a record without the element, also
         // deletes the file.
         if(s.isEmpty()){
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
         }
         return s;
      }
   }

   public static void setParentElevation(final View view, final MaterialShapeDrawable drawable) {
      final ElevationOverlay overlay = drawable.d.c;
      // Does nothing unless the overlay exists and is enabled. Otherwise it sums getElevation over
      // each ancestor View up to the first non-View parent, so parents at 2 and 4 give 6.
      if(overlay != null && overlay.enabled){
         ViewParent parent = view.getParent();
         float elevation = 0.0f;
         for(; parent instanceof View; parent = parent.getParent()){
            elevation += ((View)parent).getElevation();
         }
         final MaterialShapeDrawable.c state = drawable.d;
         // Comparing first skips the call to x when the sum is unchanged.
         if(state.m != elevation){
            state.m = elevation;
            drawable.x();
         }
      }
   }

}
