package app.ads2;

/** Gives the type id of what it describes. */
public interface TypeIdSource {
    int getTypeId();
}
