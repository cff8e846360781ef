// Stand-in for Google Mobile Ads' internal zzgek (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class zzgek {
    public static final Charset zza = StandardCharsets.UTF_8;
}
