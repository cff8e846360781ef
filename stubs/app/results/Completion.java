// Stand-in for the unit value a completed callback returns.
package app.results;

public enum Completion {
    INSTANCE
}
