package unnamed;

/**
 * Tells a list's divider decoration how far its dividers are inset from the start and end edges,
 * in pixels.
 */
public interface ItemDecorator {
    int getStartPadding();

    int getEndPadding();
}
