package app.ads2;

import java.util.List;

/** Access to the repeated fields of messages, by the field's raw offset. */
public abstract class ListFieldBase {
    public abstract List<?> getMutableList(long fieldOffset, Object message);

    public abstract void makeImmutable(long fieldOffset, Object message);

    public abstract void mergeLists(Object message, long fieldOffset, Object other);
}
