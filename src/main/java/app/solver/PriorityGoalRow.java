/*
 * Maintains a solver goal row made of variables, each with a nine-slot goalStrengthVector. The
 * variables are kept in arrayGoals in ascending id order, and count marks how many are live.
 * addVariable and removeVariable keep that order and each variable's inGoal flag in step.
 * updateFromRow folds a defining row into the goal by scaling and merging strength vectors, and
 * drops entries that fall to all zeros. getPivotCandidate scans for the variable whose vector is
 * most negative, comparing from slot 8 downward. The one cursor object is shared scratch reused by
 * getPivotCandidate, updateFromRow and toString.
 */
package app.solver;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.LinearSystem;

import java.util.Arrays;
import java.util.Comparator;

public final class PriorityGoalRow extends ArrayRow {
    /**
     * Holds one variable at a time. toString prints its nine strengths in slot order followed by
     * the variable, or "[ ] null" when no variable is set.
     */
    public final class RowCursor {
        public SolverVariable variable;

        @Override
        public final String toString() {
            SolverVariable current = variable;
            String result = "[ ";
            if (current != null) {
                int i = 0;
                while (i < 9) {
                    result = new StringBuilder(result).append(variable.goalStrengthVector[i]).append(" ").toString();
                    i++;
                }
            }
            return result + "] " + variable;
        }
    }
    public RowCursor cursor;
    /**
     * Number of live entries at the front of arrayGoals; every loop here stops at it.
     */
    public int count;
    public SolverVariable[] sortedVariables;
    public SolverVariable[] arrayGoals;

    public PriorityGoalRow(Cache cache) {
        super(cache);
        this.cursor = new RowCursor();
        this.sortedVariables = new SolverVariable[128];
        this.arrayGoals = new SolverVariable[128];
    }

    /**
     * Appends the variable and re-sorts only when the new id is smaller than the previous last id.
     * Example: ids [2, 5] plus 3 give [2, 5, 3]; since 5 > 3 they are sorted back to [2, 3, 5],
     * while adding 7 skips sorting. No duplicate check is made here; updateFromRow only adds
     * variables whose inGoal flag is false.
     */
    public final void addVariable(SolverVariable variable) {
        int needed = count + 1;
        SolverVariable[] current = arrayGoals;
        // Doubles capacity when full: 128 live entries plus one grow arrayGoals to 256.
        // sortedVariables is rebuilt from the grown array at twice that size, so it can hold every
        // live entry.
        if (needed > current.length) {
            SolverVariable[] grown = Arrays.copyOf(current, current.length * 2);
            arrayGoals = grown;
            sortedVariables = Arrays.copyOf(grown, grown.length * 2);
        }
        SolverVariable[] target = arrayGoals;
        int index = count;
        target[index] = variable;
        int newCount = index + 1;
        count = newCount;
        if (newCount > 1 && target[index - 1].id > variable.id) {
            int i = 0;
            int size;
            while (true) {
                size = count;
                if (i >= size) {
                    break;
                }
                // Sorting goes through sortedVariables so that arrayGoals ends up in ascending id
                // order.
                sortedVariables[i] = arrayGoals[i];
                i++;
            }
            // Sorting by VariableIdComparator restores ascending id order over the first count
            // entries, which are then copied back.
            Arrays.sort(sortedVariables, 0, size, new VariableIdComparator());
            for (int j = 0; j < count; j++) {
                arrayGoals[j] = sortedVariables[j];
            }
        }
        // updateFromRow reads this flag to choose between merging into a variable's strengths and
        // overwriting them.
        variable.inGoal = true;
        variable.addToRow(this);
    }

    /**
     * Finds the variable by reference and shifts later entries left, which keeps ascending id
     * order. If the variable is absent, nothing changes, including its inGoal flag.
     */
    public final void removeVariable(SolverVariable variable) {
        for (int i = 0; i < count; i++) {
            if (arrayGoals[i] == variable) {
                for (int j = i; j < count - 1; j++) {
                    SolverVariable[] current = arrayGoals;
                    current[j] = current[j + 1];
                }
                count--;
                variable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final SolverVariable getPivotCandidate(boolean[] isMarked) {
        SolverVariable candidate = null;
        int index = -1;
        for (int j = 0; j < count; j++) {
            SolverVariable variable = arrayGoals[j];
            if (!isMarked[variable.id]) {
                cursor.variable = variable;
                // The first candidate is taken only if its highest nonzero slot is negative. A
                // variable whose highest nonzero slot is positive, or whose slots are all zero, is
                // passed over.
                if (index == -1) {
                    for (int k = 8; k >= 0; k--) {
                        float strength = cursor.variable.goalStrengthVector[k];
                        if (strength > 0) {
                            break;
                        } else if (strength < 0) {
                            index = j;
                            break;
                        }
                    }
                } else {
                    // A later variable is compared with the current best at the first slot where
                    // they differ. Equal vectors keep the earlier entry, which has the lower id.
                    SolverVariable best = arrayGoals[index];
                    int k = 8;
                    while (k >= 0) {
                        float bestStrength = best.goalStrengthVector[k];
                        float strength = cursor.variable.goalStrengthVector[k];
                        if (strength != bestStrength) {
                            if (strength < bestStrength) {
                                index = j;
                            }
                            break;
                        } else {
                            k--;
                        }
                    }
                }
            }
        }
        if (index != -1) {
            candidate = arrayGoals[index];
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
        // Without a defined variable there is nothing to substitute, so the row and its constant
        // stay unchanged.
        if (goalVariable == null) {
            return;
        }
        ArrayRow.ArrayRowVariables definitionVariables = definition.variables;
        int definitionSize = definitionVariables.getCurrentSize();
        for (int i = 0; i < definitionSize; i++) {
            SolverVariable definitionVariable = definitionVariables.getVariable(i);
            float definitionValue = definitionVariables.getVariableValue(i);
            cursor.variable = definitionVariable;
            // A variable already in the goal accumulates the scaled vector. Values within 0.0001
            // of zero snap to zero, and if all nine slots become zero, the variable leaves the
            // goal.
            if (definitionVariable.inGoal) {
                boolean empty = true;
                for (int k = 0; k < 9; k++) {
                    cursor.variable.goalStrengthVector[k] = (goalVariable.goalStrengthVector[k] * definitionValue) + cursor.variable.goalStrengthVector[k];
                    if (Math.abs(cursor.variable.goalStrengthVector[k]) < 0.0001f) {
                        cursor.variable.goalStrengthVector[k] = 0.0f;
                    } else {
                        empty = false;
                    }
                }
                if (empty) {
                    removeVariable(cursor.variable);
                }
            } else {
                // A variable new to the goal has its old vector overwritten, not added to, before
                // addVariable inserts it.
                for (int k = 0; k < 9; k++) {
                    float goalStrength = goalVariable.goalStrengthVector[k];
                    if (goalStrength != 0.0f) {
                        float value = goalStrength * definitionValue;
                        if (Math.abs(value) < 0.0001f) {
                            value = 0.0f;
                        }
                        cursor.variable.goalStrengthVector[k] = value;
                    } else {
                        cursor.variable.goalStrengthVector[k] = 0.0f;
                    }
                }
                addVariable(definitionVariable);
            }
            // The constant grows by definition.constant times each term's coefficient, once per
            // term.
            constant = (definition.constant * definitionValue) + constant;
        }
        // The replaced variable is removed only after its strengths have been spread to the terms.
        removeVariable(goalVariable);
    }

    @Override
    public final String toString() {
        String ret = " goal -> (" + constant + ") : ";
        for (int i = 0; i < count; i++) {
            cursor.variable = arrayGoals[i];
            ret = ret + cursor + " ";
        }
        return ret;
    }

    public static final class VariableIdComparator implements Comparator<SolverVariable> {
        @Override
        public final int compare(SolverVariable variable1, SolverVariable variable2) {
            // Orders ascending by id; equal ids compare as equal.
            return variable1.id - variable2.id;
        }
    }
}
