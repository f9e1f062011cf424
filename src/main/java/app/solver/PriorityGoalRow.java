package app.solver;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.LinearSystem;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Goal row that keeps its variables in an array and stores each variable's coefficients as nine
 * strength values.
 */
public final class PriorityGoalRow extends ArrayRow {
    /**
     * Reusable view of one variable so its strengths can be printed or compared without
     * allocating.
     */
    public final class RowCursor {
        public SolverVariable variable;

        @Override
        public final String toString() {
            // A null variable prints as just the brackets followed by "null".
            SolverVariable current = variable;
            String res = "[ ";
            if (current != null) {
                int i = 0;
                // Prints all nine strength slots in index order.
                while (i < 9) {
                    res = new StringBuilder(res).append(variable.values[i]).append(" ").toString();
                    i++;
                }
            }
            return res + "] " + variable;
        }
    }
    public RowCursor cursor;
    public int count;
    public SolverVariable[] sortedVariables;
    public SolverVariable[] variables;

    public PriorityGoalRow(Cache mCache) {
        super(mCache);
        this.cursor = new RowCursor();
        this.sortedVariables = new SolverVariable[128];
        this.variables = new SolverVariable[128];
    }

    /**
     * Appends the variable, doubling the array when full, then marks the variable as part of this
     * goal.
     */
    public final void addVariable(SolverVariable variable) {
        int needed = count + 1;
        SolverVariable[] current = variables;
        // Example: with 8 slots and count 8, the array grows to 16 before the ninth variable is
        // stored.
        if (needed > current.length) {
            SolverVariable[] grown = Arrays.copyOf(current, current.length * 2);
            variables = grown;
            sortedVariables = Arrays.copyOf(grown, grown.length * 2);
        }
        SolverVariable[] target = variables;
        int i2 = count;
        target[i2] = variable;
        int i3 = i2 + 1;
        count = i3;
        if (i3 > 1 && target[i2 - 1].id > variable.id) {
            int i4 = 0;
            int i5;
            while (true) {
                i5 = count;
                if (i4 >= i5) {
                    break;
                }
                // Sorting goes through sortedVariables so that variables ends up in ascending id
                // order.
                sortedVariables[i4] = variables[i4];
                i4++;
            }
            Arrays.sort(sortedVariables, 0, i5, new VariableIdComparator());
            for (int i6 = 0; i6 < count; i6++) {
                variables[i6] = sortedVariables[i6];
            }
        }
        // inGoal lets updateFromRow tell existing members from new ones without searching the
        // array.
        variable.inGoal = true;
        variable.addToGoal(this);
    }

    /**
     * Removes only the first match and shifts later entries left, so order is kept. An absent
     * variable changes nothing.
     */
    public final void removeVariable(SolverVariable variable) {
        for (int i = 0; i < count; i++) {
            if (variables[i] == variable) {
                for (int i2 = i; i2 < count - 1; i2++) {
                    SolverVariable[] current = variables;
                    current[i2] = current[i2 + 1];
                }
                count--;
                variable.inGoal = false;
                return;
            }
        }
    }

    /**
     * Picks the unmarked variable with the most negative strengths, comparing from slot 8 down, so
     * higher slots decide first.
     */
    @Override
    public final SolverVariable pickPivot(boolean[] isMarked) {
        SolverVariable candidate = null;
        int index = -1;
        for (int j = 0; j < count; j++) {
            SolverVariable temp = variables[j];
            if (!isMarked[temp.id]) {
                cursor.variable = temp;
                // A first candidate counts only if its highest nonzero strength is negative. All
                // zeros or a positive top slot skip it.
                if (index == -1) {
                    for (int k = 8; k >= 0; k--) {
                        float imt = cursor.variable.values[k];
                        if (imt > 0) {
                            break;
                        } else if (imt < 0) {
                            index = j;
                            break;
                        }
                    }
                } else {
                    // Later variables replace the current best only if their first differing
                    // strength, from the top, is smaller.
                    SolverVariable current = variables[index];
                    int k2 = 8;
                    while (k2 >= 0) {
                        float cj = current.values[k2];
                        float c = cursor.variable.values[k2];
                        if (c != cj) {
                            if (c < cj) {
                                index = j;
                            }
                            break;
                        } else {
                            k2--;
                        }
                    }
                }
            }
        }
        // Returns null when every variable is marked or none qualifies.
        if (index != -1) {
            candidate = variables[index];
        }
        return candidate;
    }

    @Override
    public final boolean isEmpty() {
        return count == 0;
    }

    @Override
    public final void updateFromRow(LinearSystem goalSystem, ArrayRow definition, boolean removeGoalVariables) {
        SolverVariable goalVariable = definition.variable;
        if (goalVariable == null) {
            return;
        }
        ArrayRow.ArrayRowVariables definitionVariables = definition.variables;
        int definitionSize = definitionVariables.size();
        for (int i = 0; i < definitionSize; i++) {
            SolverVariable definitionVariable = definitionVariables.getVariable(i);
            float definitionValue = definitionVariables.getValue(i);
            cursor.variable = definitionVariable;
            // For an existing member, adds goal strength times coefficient to each slot. For
            // example, 2 * -0.5 + 1 = 0.
            if (definitionVariable.inGoal) {
                boolean addToGoal = true;
                for (int k = 0; k < 9; k++) {
                    cursor.variable.values[k] = (goalVariable.values[k] * definitionValue) + cursor.variable.values[k];
                    // Values below 0.0001 in magnitude are snapped to zero so rounding noise does
                    // not keep a term alive.
                    if (Math.abs(cursor.variable.values[k]) < 0.0001f) {
                        cursor.variable.values[k] = 0.0f;
                    } else {
                        addToGoal = false;
                    }
                }
                // A member whose nine strengths all became zero is dropped from the goal.
                if (addToGoal) {
                    SolverVariable var = cursor.variable;
                    removeVariable(var);
                }
            } else {
                // A new member gets the goal strengths scaled by its coefficient, with tiny
                // results snapped to zero.
                for (int i2 = 0; i2 < 9; i2++) {
                    float gv = goalVariable.values[i2];
                    if (gv != 0.0f) {
                        float value = gv * definitionValue;
                        if (Math.abs(value) < 0.0001f) {
                            value = 0.0f;
                        }
                        cursor.variable.values[i2] = value;
                    } else {
                        cursor.variable.values[i2] = 0.0f;
                    }
                }
                addVariable(definitionVariable);
            }
            // The constant accumulates the definition constant once per term, scaled by that
            // term's coefficient.
            constant = (definition.constant * definitionValue) + constant;
        }
        // The substituted variable itself leaves the goal last, after all its terms were merged.
        removeVariable(goalVariable);
    }

    @Override
    public final String toString() {
        String ret = " goal -> (" + constant + ") : ";
        for (int i = 0; i < count; i++) {
            cursor.variable = variables[i];
            ret = ret + cursor + " ";
        }
        return ret;
    }

    /**
     * Orders variables by ascending id.
     */
    public static final class VariableIdComparator implements Comparator<SolverVariable> {
        @Override
        public final int compare(SolverVariable obj1, SolverVariable obj2) {
            return obj1.id - obj2.id;
        }
    }
}
