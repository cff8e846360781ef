package app.ads2;

/** The value that a ProtoWireReader step has just decoded, beside the position it returns. */
public final class ParseResult {
    public int intValue;
    public long longValue;
    public Object objectValue;
}
