package unnamed;

/**
 * Maps support links to the agent from the support-link repository.
 */
public final class SupportLinkMapper {
    public final Object repository;
    public final int kind;

    public SupportLinkMapper(Object repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    /** Stores the config's value; a missing value counts as off. */
    public final void apply(Boolean convertSupportLinkToAgent) {
        ((SupportLinkRepository) repository).setConvertSupportLinkToAgent(Boolean.TRUE.equals(convertSupportLinkToAgent));
    }
}
