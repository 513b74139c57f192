/*
 * Exception carrying only a message, passed unchanged to BaseTextException.
 */
package unnamed;

public final class TextException extends BaseTextException
{

    public TextException(String s)
    {
        super(s);
    }
}
