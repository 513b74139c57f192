/*
 * Immutable holder pairing one FirstDependency with one SecondDependency.
 */
package unnamed;

public final class DependencyPair {
	public final FirstDependency first;
	public final SecondDependency second;

	public DependencyPair(FirstDependency first, SecondDependency second) {
		this.first = first;
		this.second = second;
	}
}
