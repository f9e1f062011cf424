/*
 * Abstract row of the simplex solver, used together with SolverVariable, which lists the rows that
 * use it. A row's terms are read by index through ArrayRowVariables. Subclasses decide pivot
 * candidates and emptiness, and how to update from another row.
 */
package app.solver;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.LinearSystem;

/**
 * Row of the simplex solver (ConstraintLayout's ArrayRow, whose fields are package-private there):
 * the row's variable, its constant and its terms.
 */
public abstract class ArrayRow {
    public SolverVariable variable;
    public float constant;
    public ArrayRowVariables variables;

    /**
     * The row's terms: variable and coefficient at each index.
     */
    public interface ArrayRowVariables {
        /**
         * Valid indices for getVariable and getVariableValue run from 0 to this size minus one.
         */
        int getCurrentSize();

        SolverVariable getVariable(int index);

        float getVariableValue(int index);
    }

    // The cache is where ConstraintLayout pools its rows; these rows are not pooled.
    public ArrayRow(Cache cache) {
    }

    public abstract SolverVariable getPivotCandidate(boolean[] isMarked);

    public abstract boolean isEmpty();

    public abstract void updateFromRow(LinearSystem system, ArrayRow definition, boolean removeFromDefinition);
}
