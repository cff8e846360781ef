/*
 * Final subclass of ListSchemaBase that passes its zzgdy and Class arguments straight to the
 * superclass.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzgdy;

public final class ClassBoundWrapper extends ListSchemaBase {

  public ClassBoundWrapper(zzgdy zzgdy, Class cls) {
    super(zzgdy, cls);
  }
}
