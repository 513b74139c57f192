package unnamed;

/**
 * A file the page sends as base64 text: its content and the name to save it under.
 */
public final class Base64File {
    public final String content;
    public final String fileName;

    public Base64File(String content, String fileName) {
        this.content = content;
        this.fileName = fileName;
    }
}
