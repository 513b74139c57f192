// Stand-in for Coil 3's Image (not served): an image a fetcher or decoder hands back.
package coil3;

public interface Image {
}
