package app.ads2;

import com.google.android.gms.internal.ads.zzgdy;

/** Binds a source of list values to the class of its values. */
public class ListSchemaBase {
    public final zzgdy source;
    public final Class type;

    public ListSchemaBase(zzgdy source, Class type) {
        this.source = source;
        this.type = type;
    }
}
