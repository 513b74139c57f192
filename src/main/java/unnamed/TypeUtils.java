/*
 * Stateless helpers with no shared data: lenient %s formatting that keeps an argument's toString
 * failure from escaping, hiding of an alert dialog's button containers, and adding to a list
 * passed as Object.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TypeUtils {
   public TypeUtils() {
   }

   /**
    * Replaces each %s in template, left to right, with the next argument's string form and leaves
    * any other % sequence as it is. The args array is changed in place, each element becoming its
    * string. Example: "a %s b" with args (1, 2) gives "a 1 b [2]".
    */
   public static String formatMessage(String template, Object... args) {
      int argIndex = 0;
      for (int i = 0; i < args.length; i++) {
         Object arg = args[i];
         if (arg == null) {
            arg = "null";
         } else {
            try {
               arg = arg.toString();
            } catch (Exception e) {
               // A toString that throws is logged at WARNING and replaced by a marker of the form
               // <className@hexIdentityHash threw exceptionClassName>, so formatting still
               // completes.
               String className = arg.getClass().getName();
               String hash = Integer.toHexString(System.identityHashCode(arg));
               // These capacities are only size hints for the builders; a wrong estimate changes
               // no output.
               int prefixLength = className.length() + 1;
               int capacity = String.valueOf(hash).length() + prefixLength;
               String objectToString = new StringBuilder(capacity).append(className).append('@').append(hash).toString();
               Logger logger = Logger.getLogger("com.google.common.base.Strings");
               Level level = Level.WARNING;
               String description = String.valueOf(objectToString);
               logger.log(level,
                     description.length() != 0 ? "Exception during lenientFormat for ".concat(description)
                     : new String("Exception during lenientFormat for "), e);
               String exceptionName = e.getClass().getName();
               int length = String.valueOf(objectToString).length() + 9;
               int fullLength = exceptionName.length() + length;
               arg = new StringBuilder(fullLength).append("<").append(objectToString).append(" threw ").append(exceptionName).append(">")
                     .toString();
            }
         }
         args[i] = arg;
      }

      int templateLength = template.length();
      // Initial capacity allows 16 characters per argument on top of the template, so a
      // 10-character template with 3 arguments starts at 58.
      int capacity = args.length * 16 + templateLength;
      StringBuilder builder = new StringBuilder(capacity);
      int templateStart = 0;
      // Stops when either the placeholders or the arguments run out; unused %s stay literal, so
      // "%s %s" with one argument x gives "x %s".
      for (; argIndex < args.length; argIndex++) {
         int placeholderStart = template.indexOf("%s", templateStart);
         if (placeholderStart == -1) {
            break;
         }
         builder.append(template, templateStart, placeholderStart);
         builder.append(args[argIndex]);
         templateStart = placeholderStart + 2;
      }

      // Copies the template after the last used placeholder, or the whole template if none was
      // used.
      builder.append(template, templateStart, template.length());
      // Arguments without a placeholder are appended in square brackets.
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex]);
         for (int i = argIndex + 1; i < args.length; i++) {
            builder.append(", ");
            builder.append(args[i]);
         }
         builder.append(']');
      }

      return builder.toString();
   }

   /**
    * Creates the dialog and, for the positive (-1) and negative (-2) buttons, hides each button's
    * parent view, leaving the neutral button's container alone. A button is touched only if its
    * view exists and its parent is a View.
    */
   public static final AlertDialog hideDialogButtons(AlertDialog.Builder $this$hideDialogButtons) {
      AlertDialog dialog = $this$hideDialogButtons.create();
      Iterator iterator = CollectionUtils.listOf(new Integer[]{-1, -2}).iterator();

      while(iterator.hasNext()) {
         int element = ((Number)iterator.next()).intValue();
         AlertController alertController = dialog.mAlert;
         View parentView = null;
         View view;
         // Maps DialogInterface button codes to AlertController fields: -3 neutral, -2 negative,
         // -1 positive; any other code yields no view.
         if (element != -3) {
            if (element != -2) {
               if (element != -1) {
                  view = null;
               } else {
                  view = alertController.mButtonPositive;
               }
            } else {
               view = alertController.mButtonNegative;
            }
         } else {
            view = alertController.mButtonNeutral;
         }

         // A missing button, or a parent that is not a View, is skipped rather than failing.
         if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
               parentView = (View)parent;
            }

            if (parentView != null) {
               ViewExtensionsKt.hide(parentView);
            }
         }
      }

      return dialog;
   }


   /**
    * Throws ClassCastException unless other is a List, and passes on whatever that list's add
    * throws, such as UnsupportedOperationException for an unmodifiable list.
    */
   public void addToList(Object other, Object element) {
      ((List)other).add(element);
   }

   public TypeUtils(int i) {
   }
}
