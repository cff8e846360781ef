// Stand-in for Google Mobile Ads' internal zzduj (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public class zzduj {
    // A failure message that is a number alone gives that number as the status.
    public static final Pattern h = Pattern.compile("(\\d+)");
    public Status e;

    public interface Status {
        void zzi(int code);

        void zzj(String value);
    }
}
