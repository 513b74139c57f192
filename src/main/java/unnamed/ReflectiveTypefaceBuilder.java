/*
 * Builds Typefaces through reflection on android.graphics.FontFamily and
 * Typeface.createFromFamiliesWithDefault, both looked up once in the static initializer. Both
 * create methods follow one path: instantiate a FontFamily, load each font into a ByteBuffer, add
 * it with addFontWeightStyle, then wrap the family in a one-element array to create the Typeface.
 * Any step that fails makes the whole call return null rather than a partial family.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

public final class ReflectiveTypefaceBuilder extends TypefaceCompatBase {

    public static final Class<?> fontFamilyClass;
    public static final Method addFontWeightStyleMethod;
    public static final Method createFromFamiliesMethod;
    public static final Constructor<?> familyConstructor;

    static {
        // Lookups go into locals and are copied to the static finals once at the end, so each
        // final is assigned exactly once whether every lookup succeeds or one throws.
        Class<?> fontFamily;
        Method addMethod;
        Method createMethod;
        Constructor<?> fontFamilyConstructor;
        try {
            Class<?> fontFamilyClass =
                    Class.forName("android.graphics.FontFamily");
            Constructor<?> initFontFamily = fontFamilyClass.getConstructor();
            Method addFontMethod = fontFamilyClass.getMethod("addFontWeightStyle",
                    ByteBuffer.class, int.class, List.class, int.class, boolean.class);

            // getMethod matches parameter types exactly. The FontFamily[] class is therefore taken
            // from a throwaway length-1 array, since the element class is only known at run time.
            Class fontFamilyArray = Array.newInstance(fontFamilyClass, 1).getClass();
            Method createFontFamilyMethod = Typeface.class.getMethod("createFromFamiliesWithDefault",
                    fontFamilyArray);

            fontFamilyConstructor = initFontFamily;
            fontFamily = fontFamilyClass;
            addMethod = addFontMethod;
            createMethod = createFontFamilyMethod;
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // A missing class or method leaves all four static members null together.
            fontFamily = null;
            addMethod = null;
            createMethod = null;
            fontFamilyConstructor = null;
        }
        familyConstructor = fontFamilyConstructor;
        fontFamilyClass = fontFamily;
        addFontWeightStyleMethod = addMethod;
        createFromFamiliesMethod = createMethod;
    }

    public static boolean addFontWeightStyle(Object fontFamily, ByteBuffer buffer,
            int ttcIndex, int weight, boolean italic) {
        try {
            // The List parameter is passed as null. A reflective failure, including an exception
            // thrown inside the method, is reported as false.
            return (Boolean) addFontWeightStyleMethod.invoke(fontFamily, buffer, ttcIndex,
                    null, weight, italic);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    public static Typeface createFromFamilies(Object fontFamily) {
        try {
            // The static method takes a FontFamily array, so the single family goes into a new
            // length-1 array; the receiver is null because the method is static.
            Object params = Array.newInstance(fontFamilyClass, 1);
            Array.set(params, 0, fontFamily);
            return (Typeface) createFromFamiliesMethod.invoke(null /* static method */, params);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    @Override
    public Typeface createFromFamilyResource(Context context, FontResourceEntries.FileFamily family,
            Resources resources, int style) {
        final Object fontFamily;

        try {
            fontFamily = familyConstructor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            return null;
        }

        if (fontFamily == null) {
            return null;
        }

        for (FontResourceEntries.FileFontFile file : family.files) {
            // Each resource font is copied to a cache file and memory-mapped, one file per font
            // entry.
            File cacheFile = FontFileHelper.getCacheFile(context);
            if (cacheFile == null) {
                return null;
            }
            MappedByteBuffer buffer = null;
            try {
                // A failed copy returns null; the finally block still deletes the cache file, as
                // it does after a successful mapping.
                if (!FontFileHelper.copyResourceToFile(cacheFile, resources, file.resourceId)) {
                    return null;
                }
                // Closing the stream and its channel does not invalidate the mapped buffer, so the
                // buffer stays usable after this block.
                try (FileInputStream inputStream = new FileInputStream(cacheFile)) {
                    FileChannel fc = inputStream.getChannel();
                    long fontSize = fc.size();
                    buffer = fc.map(FileChannel.MapMode.READ_ONLY, 0, fontSize);
                } catch (IOException e) {
                    return null;
                }
            } finally {
                //noinspection ResultOfMethodCallIgnored
                cacheFile.delete();
            }

            if (buffer == null || !addFontWeightStyle(fontFamily, buffer, file.ttcIndex, file.weight,
                    file.italic)) {
                return null;
            }
        }
        return createFromFamilies(fontFamily);
    }

    @Override
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts,
            int style) {
        final Object fontFamily;

        try {
            fontFamily = familyConstructor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            return null;
        }
        if (fontFamily == null) {
            return null;
        }

        // Buffers are cached by Uri, so several entries from one file map it only once; for
        // example, two faces of a collection with ttcIndex 0 and 1.
        UriBufferMap bufferMap = new UriBufferMap<>();
        for (FontInfo font : fonts) {
            Uri uri = font.uri;
            ByteBuffer buffer = (ByteBuffer) bufferMap.get(uri);
            if (buffer == null) {
                // A failed mapping is cached as null and makes this call return null just below.
                buffer = FontFileHelper.mapUriToBuffer(context, uri);
                bufferMap.put(uri, buffer);
            }
            if (buffer == null || !addFontWeightStyle(fontFamily, buffer, font.ttcIndex,
                    font.weight, font.italic)) {
                return null;
            }
        }
        Typeface typeface = createFromFamilies(fontFamily);
        if (typeface == null) {
            return null;
        }
        // Typeface.create applies the requested style on top of the family's typeface.
        return Typeface.create(typeface, style);
    }
}
