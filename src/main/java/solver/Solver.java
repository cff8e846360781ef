package solver;

/**
 * The linear system that owns the rows and variables. Rows receive it when they absorb a fixed
 * variable or a new definition.
 */
public final class Solver {
}
