/*
 * Holds a request descriptor's name, key, kind, source and options in final fields. It passes the
 * first four to the Descriptor constructor as well, and its overridden getters answer from these
 * fields rather than from the superclass.
 */
package unnamed;

public abstract class BaseRequestDescriptor extends Descriptor {

    public final String key;
    public final String name;
    public final MessageBundle options;
    public final RequestSource source;
    public final CtaParams kind;

    public BaseRequestDescriptor(String name, String key, CtaParams kind, RequestSource source, MessageBundle options) {
        super(name, key, kind, source);
        this.name = name;
        this.key = key;
        this.kind = kind;
        this.source = source;
        this.options = options;
    }

    @Override
    public RequestSource getSource() {
        return this.source;
    }

    @Override
    public CtaParams getKind() {
        return this.kind;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    /**
     * Options are kept only in this class; the superclass constructor never receives them.
     */
    public MessageBundle getOptions() {
        return this.options;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
