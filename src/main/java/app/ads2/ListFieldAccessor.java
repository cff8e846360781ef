/*
 * Reads and writes zzgqv list fields of a message by raw field offset through UnsafeAccess, always
 * storing a replacement list back at the same offset. getMutableList swaps in a larger zzd copy
 * when zzc() is false. makeImmutable calls zzb on the stored list. mergeLists appends another
 * message's list into this one.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzgqv;

import java.util.List;

/**
 * Access to protobuf list fields stored at raw field offsets.
 */
public final class ListFieldAccessor extends ListFieldBase {

  public ListFieldAccessor() {
    super();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final List<?> getMutableList(long fieldOffset, Object message) {
    zzgqv<?> list = (zzgqv<?>) UnsafeAccess.getObject(fieldOffset, message);
    if (!list.zzc()) {
      int size = list.size();
      // This is the capacity passed to zzd: 10 for an empty list, otherwise double the size, so a
      // list of 7 gives 14.
      int newSize = size == 0 ? 10 : size * 2;
      list = list.zzd(newSize);
      // The copy is written back so that later reads at this offset see the replaced list.
      UnsafeAccess.putObject(message, fieldOffset, list);
    }
    return list;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void makeImmutable(long fieldOffset, Object message) {
    zzgqv<?> list = (zzgqv<?>) UnsafeAccess.getObject(fieldOffset, message);
    list.zzb();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void mergeLists(Object message, long fieldOffset, Object other) {
    zzgqv<Object> oldList = (zzgqv<Object>) UnsafeAccess.getObject(fieldOffset, message);
    zzgqv<Object> newList = (zzgqv<Object>) UnsafeAccess.getObject(fieldOffset, other);

    int oldSize = oldList.size();
    int newSize = newList.size();
    // Appending happens only when both lists have elements. If the other list is empty, this
    // message keeps its own list unchanged.
    if (oldSize > 0 && newSize > 0) {
      if (!oldList.zzc()) {
        oldList = oldList.zzd(oldSize + newSize);
      }
      oldList.addAll(newList);
    }
    // When this message's list is empty, the other message's list object itself is stored, so both
    // messages then refer to the same list.
    Object result = oldSize > 0 ? oldList : newList;
    UnsafeAccess.putObject(message, fieldOffset, result);
  }
}
