// Stand-in for the wrapper around a provided source.
package model;

public final class SourceWrapper {
    public final Source source;

    public SourceWrapper(Source source) {
        this.source = source;
    }
}
