/*
 * Tests how SolverVariable keeps the rows that refer to it (its clients) in step with its own
 * state. The first two tests check that fixing the variable to a value, or giving it a new
 * definition row, is written into every client row and then clears its client count. The third
 * test checks that the client array stays free of duplicates and in order when a client is
 * removed, and that reset empties it. Rows are built with the row helper and filled with add,
 * without a real solve.
 */
package solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class SolverVariableTest {

    /**
     * Sets only the row's defining variable and its constant; tests then add terms one at a time
     * with add.
     */
    private static Row row(SolverVariable defined, float constant) {
        Row row = new Row();
        row.variable = defined;
        row.constant = constant;
        return row;
    }

    @Test
    public void aFixedValueReachesEveryRowThatHoldsTheVariable() {
        Solver solver = new Solver();
        SolverVariable v = new SolverVariable(0);
        SolverVariable w = new SolverVariable(0);
        Row first = row(new SolverVariable(0), 2f);
        first.add(v, 3f);
        Row second = row(new SolverVariable(0), 0f);
        second.add(v, -1f);
        second.add(w, 1f);

        // Fixing v at 4 folds each term's coefficient times 4 into that row's constant and removes
        // the term.
        v.updateValue(solver, 4f);

        assertTrue(v.inBasis);
        // First row: 2 + 3 × 4 = 14, and its only term was v, so no terms remain.
        assertEquals(14f, first.constant, 0f);
        assertTrue(first.terms.isEmpty());
        // Second row: 0 + (−1) × 4 = −4, while the w term stays untouched.
        assertEquals(-4f, second.constant, 0f);
        assertEquals(Collections.singleton(w), second.terms.keySet());
        assertEquals(0, v.clientCount);
    }

    @Test
    public void aNewDefinitionIsSubstitutedIntoTheClientRows() {
        Solver solver = new Solver();
        SolverVariable a = new SolverVariable(0);
        SolverVariable b = new SolverVariable(0);
        Row client = row(new SolverVariable(0), 1f);
        client.add(a, 2f);
        Row definition = row(a, 5f);
        definition.add(b, 1f);

        // Client is 1 + 2a and a = 5 + b, so substitution gives 1 + 2(5 + b) = 11 + 2b, and the
        // row moves from a's clients to b's.
        a.notifyClients(solver, definition);

        assertEquals(11f, client.constant, 0f);
        assertEquals(2f, client.terms.get(b), 0f);
        assertFalse(client.terms.containsKey(a));
        assertEquals(0, a.clientCount);
        assertSame(client, b.clients[b.clientCount - 1]);
    }

    @Test
    public void clientsAreKeptOnceInOrderAndResetDropsThem() {
        SolverVariable v = new SolverVariable(2);
        List<Row> rows = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            rows.add(new Row());
            v.addClient(rows.get(i));
        }
        // Adding a row that is already a client leaves the count at 20.
        v.addClient(rows.get(0));
        assertEquals(20, v.clientCount);
        v.removeClient(rows.get(1));
        // Removing a row that was never added changes nothing, so only the earlier removal lowers
        // the count to 19.
        v.removeClient(new Row());
        assertEquals(19, v.clientCount);
        // Removal shifts later clients down in order: rows 0, 2, 3 … 19 now fill indexes 0 to 18.
        assertSame(rows.get(2), v.clients[1]);
        assertSame(rows.get(19), v.clients[18]);

        v.reset();
        assertEquals(0, v.clientCount);
        // After reset, kind reads 5 even though the constructor was given 2.
        assertEquals(5, v.kind);
        assertEquals(null, v.clients[0]);
    }
}
