/*
 * Two static text helpers. drawParagraphs paints each paragraph of a MultiParagraph in order and
 * moves the canvas down by that paragraph's height, so the next one starts below it. escapeString
 * turns the bytes of a ByteString into a printable literal using backslash escapes.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraph;

import java.util.ArrayList;

public final class TextUtils3 {
    public static final void drawParagraphs(MultiParagraph paragraph, Canvas canvas, Brush paint, float alpha, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
        ArrayList paragraphInfoList = paragraph.paragraphInfoList;
        int size = paragraphInfoList.size();
        // After the loop the canvas stays translated by the total height of all paragraphs; a
        // caller that draws more afterwards has to allow for that offset.
        for (int i = 0; i < size; i++) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfoList.get(i);
            paragraphInfo.paragraph.paint(canvas, paint, alpha, shadow, decoration, drawStyle);
            canvas.translate(0.0F, paragraphInfo.paragraph.getHeight());
        }
    }

    public static String escapeString(ByteString byteString) {
        // Capacity is the byte count, the minimum output length; escapes can grow it up to four
        // characters per byte.
        StringBuilder builder = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte b = byteString.byteAt(i);
            // Named escapes cover control bytes 7 to 13 and the quote, apostrophe and backslash
            // characters, which would be unreadable or ambiguous inside a quoted literal.
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    // Printable ASCII from space to tilde is copied as is; bytes above 127 are
                    // negative as Java bytes, so they take the octal path.
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                        break;
                    } else {
                        builder.append('\\');
                        // Three octal digits, most significant first, each added to 48, the code
                        // of '0'; the & 3 mask drops the sign-extended bits. Example: 27 gives 0,
                        // 3, 3, so \033; byte -1 gives 3, 7, 7, so \377.
                        builder.append((char) (((b >>> 6) & 3) + 48));
                        builder.append((char) (((b >>> 3) & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                        break;
                    }
            }
        }
        return builder.toString();
    }
}
