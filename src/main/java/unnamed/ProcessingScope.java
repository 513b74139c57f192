package unnamed;

/**
 * The scope a ValueProcessor keeps values in. Its users only pass it along (SecondArgFunction checks
 * its type); they call no member of it.
 */
public interface ProcessingScope {
}
