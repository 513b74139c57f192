/*
 * Groups a start and an end AnchorEndpoint with an array of constraint-solver variables.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable;

public final class AnchorPair {
  public AnchorEndpoint end;
  public AnchorEndpoint start;
  public SolverVariable[] solverVariables;
}
