/*
 * Checks PriorityGoalRow's bookkeeping on SolverVariables that differ only in the strength stored
 * at slot 8 of goalStrengthVector. Adding a variable raises count, sets inGoal and links the row
 * in the variable's rows. getPivotCandidate takes a boolean array indexed by variable id that
 * excludes variables. Removing a variable keeps arrayGoals packed.
 */
package app.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.constraintlayout.core.Cache;

import org.junit.Test;

public class PriorityGoalRowTest {
    private static SolverVariable variable(int id, float topStrength) {
        SolverVariable v = new SolverVariable();
        v.id = id;
        v.goalStrengthVector[8] = topStrength;
        return v;
    }

    @Test
    public void addRemoveAndPivot() {
        PriorityGoalRow row = new PriorityGoalRow(new Cache());
        SolverVariable a = variable(0, -1f);
        SolverVariable b = variable(1, -2f);
        SolverVariable c = variable(2, 3f);
        row.addVariable(a);
        row.addVariable(b);
        row.addVariable(c);
        assertEquals(3, row.count);
        assertTrue(a.inGoal);
        assertTrue(a.rows.contains(row));

        // b has the most negative top strength; c's positive one never qualifies.
        assertSame(b, row.getPivotCandidate(new boolean[3]));
        // A true entry skips the variable with that id. With b excluded, a at -1 is the only
        // negative strength left.
        assertSame(a, row.getPivotCandidate(new boolean[] {false, true, false}));
        // With a and b excluded, only c remains, and its positive strength gives no candidate, so
        // the result is null.
        assertNull(row.getPivotCandidate(new boolean[] {true, true, false}));

        row.removeVariable(a);
        assertEquals(2, row.count);
        // The later entries shift down and keep their order, so arrayGoals stays packed from index
        // 0.
        assertSame(b, row.arrayGoals[0]);
        assertSame(c, row.arrayGoals[1]);
        assertFalse(a.inGoal);
        // Removing a variable that is no longer in the row changes nothing; count stays 2.
        row.removeVariable(a);
        assertEquals(2, row.count);
    }
}
