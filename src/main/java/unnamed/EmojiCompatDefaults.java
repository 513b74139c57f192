/*
 * Creates one shared loader at class load; its config is loaded only when the emoji2 check passes
 * and is otherwise null.
 */
package unnamed;

public final class EmojiCompatDefaults {
    public static final EmojiCompatLoader defaults;

    static {
        EmojiCompatLoader loader = new EmojiCompatLoader();
        loader.config = androidx.emoji2.text.d.c() ? loader.load() : null;
        defaults = loader;
    }
}
