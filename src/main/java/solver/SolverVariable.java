/*
 * Solver variable that tracks its value, basis state and the rows (clients) that reference it.
 * Rows register through addClient; updateValue and notifyClients push a change to every registered
 * row and then empty the list, so rows must re-register to hear later changes. reset returns the
 * object to a reusable blank state.
 */
package solver;

import ad.StringUtil;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean inBasis;
    public int kind;
    public int type;
    public int id = -1;
    public int pivotIndex = -1;
    public float value;
    public float[] strengthVector = new float[9];
    public float[] strengthBuffer = new float[9];
    /**
     * Grows by doubling in addClient; only the first clientCount slots are live.
     */
    public Row[] clients = new Row[16];
    public int clientCount = 0;
    public int numReferences = 0;
    public boolean restricted;

    public SolverVariable(int kind) {
        this.kind = kind;
    }


    /**
     * Ignores a row already present, so each row is held once; when full, for example with 16
     * entries, the array is copied to 32 before adding.
     */
    public final void addClient(Row client) {
        for (int i = 0; i < clientCount; i++) {
            if (clients[i] == client) {
                return;
            }
        }
        if (clientCount >= clients.length) {
            clients = Arrays.copyOf(clients, clients.length * 2);
        }
        clients[clientCount] = client;
        clientCount++;
    }

    /**
     * Removes the first matching row by shifting later entries left, keeping order; an absent row
     * changes nothing.
     */
    public final void removeClient(Row client) {
        int count = clientCount;
        for (int i = 0; i < count; i++) {
            if (clients[i] == client) {
                for (int j = i; j < count - 1; j++) {
                    clients[j] = clients[j + 1];
                }
                clientCount--;
                return;
            }
        }
    }

    /**
     * Drops client references and counters so the variable can be reused.
     */
    public final void reset() {
        kind = 5;
        type = 0;
        id = -1;
        pivotIndex = -1;
        value = 0f;
        inBasis = false;
        for (int i = 0; i < clientCount; i++) {
            clients[i] = null;
        }
        clientCount = 0;
        numReferences = 0;
        restricted = false;
        Arrays.fill(strengthBuffer, 0f);
    }

    /**
     * The count is read once before the loop, then the client list is cleared, so each row
     * registered at call time is told once.
     */
    public final void updateValue(Solver solver, float value) {
        this.value = value;
        inBasis = true;
        int count = clientCount;
        pivotIndex = -1;
        for (int i = 0; i < count; i++) {
            clients[i].updateFromVariable(solver, this, false);
        }
        clientCount = 0;
    }

    /**
     * Same pattern as updateValue, but rows update from the given row rather than from this
     * variable.
     */
    public final void notifyClients(Solver solver, Row excluded) {
        int count = clientCount;
        for (int i = 0; i < count; i++) {
            clients[i].updateFromRow(solver, excluded, false);
        }
        clientCount = 0;
    }

    @Override
    public final String toString() {
        return StringUtil.newBuilder("")
                .append(id)
                .toString();
    }

    /**
     * Orders variables by ascending id.
     */
    @Override
    public final int compareTo(Object o) {
        return id - ((SolverVariable) o).id;
    }
}
