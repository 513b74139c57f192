package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it. Each constructor sets only its own fields; the others stay unset.
 */
public final class MessageSender2 {
    public Provider6<ResourceProvider> resources;
    public LinkOptionSource linkOptionSource;
    public Object variant;
    public ActivityResultSource activityResultSource;

    public MessageSender2(Provider6<ResourceProvider> resources, LinkOptionSource linkOptionSource, int variant) {
        this.resources = resources;
        this.linkOptionSource = linkOptionSource;
        this.variant = variant;
    }

    public MessageSender2(Provider6<ResourceProvider> resources, ActivityResultSource activityResultSource, int variant) {
        this.resources = resources;
        this.activityResultSource = activityResultSource;
        this.variant = variant;
    }
}
