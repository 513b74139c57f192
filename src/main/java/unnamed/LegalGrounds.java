/*
 * Value holder for a legal-grounds text. Its equality, hash and string form all come from its
 * single content field, so two instances with equal content compare equal.
 */
package unnamed;

/**
 * The legal grounds an experience subscription shows before the user subscribes.
 */
public final class LegalGrounds {
    public final TextValue content;

    public LegalGrounds(TextValue content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LegalGrounds && java.util.Objects.equals(content, ((LegalGrounds) other).content);
    }

    @Override
    public int hashCode() {
        // A null content hashes to 0, which agrees with equals, because Objects.equals treats two
        // null contents as equal.
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public String toString() {
        return "LegalGrounds(content=" + content + ")";
    }
}
