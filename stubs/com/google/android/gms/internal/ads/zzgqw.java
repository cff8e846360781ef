// Stand-in for Google Mobile Ads' internal zzgqw (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class zzgqw {
    public static final Charset a = StandardCharsets.UTF_8;
}
