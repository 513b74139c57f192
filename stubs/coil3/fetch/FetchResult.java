// Stand-in for Coil 3's FetchResult (not served): what a fetcher returns.
package coil3.fetch;

public interface FetchResult {
}
