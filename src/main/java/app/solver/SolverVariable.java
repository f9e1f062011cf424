/*
 * Solver variable holding its id, a goal flag, nine goal strengths and the rows that use it;
 * addToRow is how a row joins that list.
 */
package app.solver;

import java.util.ArrayList;

/**
 * Variable of the simplex solver (ConstraintLayout's SolverVariable, whose strength vector is
 * package-private there): its id, its nine goal strengths and the rows it is used in.
 */
public class SolverVariable {
    public int id;
    public boolean inGoal;
    public final float[] goalStrengthVector = new float[9];
    public final ArrayList<ArrayRow> rows = new ArrayList<>();

    /**
     * Records the row as one that uses this variable, once.
     */
    public final void addToRow(ArrayRow row) {
        // A linear scan, so a row added twice stays listed once.
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }
}
