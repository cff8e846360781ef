package solver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A row of the system: variable = constant + the sum of coefficient * term. Each term variable
 * holds this row as a client, so a fixed value or a new definition reaches it.
 */
public final class Row {
    public SolverVariable variable;
    public float constant;
    public final Map<SolverVariable, Float> terms = new LinkedHashMap<>();

    /**
     * Adds coefficient to the term of v; a term that cancels out is dropped.
     */
    public final void add(SolverVariable v, float coefficient) {
        float sum = terms.getOrDefault(v, 0f) + coefficient;
        if (sum == 0f) {
            terms.remove(v);
            v.removeClient(this);
        } else {
            terms.put(v, sum);
            v.addClient(this);
        }
    }

    /**
     * Replaces the term of a variable whose value is now fixed by that value.
     */
    public final void updateFromVariable(Solver solver, SolverVariable fixed, boolean removeFromDefinition) {
        Float coefficient = terms.remove(fixed);
        if (coefficient != null) {
            constant += coefficient * fixed.value;
            if (removeFromDefinition) {
                fixed.removeClient(this);
            }
        }
    }

    /**
     * Replaces the term of the variable that definition defines by definition's right-hand side.
     */
    public final void updateFromRow(Solver solver, Row definition, boolean removeFromDefinition) {
        Float coefficient = terms.remove(definition.variable);
        if (coefficient != null) {
            if (removeFromDefinition) {
                definition.variable.removeClient(this);
            }
            constant += coefficient * definition.constant;
            for (Map.Entry<SolverVariable, Float> term : definition.terms.entrySet()) {
                add(term.getKey(), coefficient * term.getValue());
            }
        }
    }
}
