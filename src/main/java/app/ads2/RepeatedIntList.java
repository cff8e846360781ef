/*
 * Keeps boxed ints in an ArrayList whose add and addAll throw UnsupportedOperationException once
 * zzb has cleared the mutable flag, which zzc reports; zzd copies the items into a new list.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzgqv;

import java.util.ArrayList;
import java.util.Collection;

/** A repeated int32 field: a list that can be frozen, after which adding throws. */
public final class RepeatedIntList extends ArrayList<Integer> implements zzgqv<Integer> {
    public boolean mutable = true;

    public RepeatedIntList(int capacity) {
        super(capacity);
    }

    @Override
    public final boolean zzc() {
        return mutable;
    }

    @Override
    public final RepeatedIntList zzd(int capacity) {
        // The copy is never sized below the current size, e.g. zzd(4) on 10 items sizes it for 10,
        // and it starts mutable even when this list is frozen.
        RepeatedIntList copy = new RepeatedIntList(Math.max(capacity, size()));
        copy.addAll(this);
        return copy;
    }

    @Override
    public final void zzb() {
        mutable = false;
    }

    public final void addInt(int value) {
        // Boxes the value and goes through the checked add, so a frozen list throws here too.
        add(value);
    }

    @Override
    public final boolean add(Integer value) {
        checkMutable();
        return super.add(value);
    }

    @Override
    public final boolean addAll(Collection<? extends Integer> values) {
        checkMutable();
        return super.addAll(values);
    }

    private void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
