// Stand-in for Google Mobile Ads' internal u_2 (shared state of a future aggregate) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.Set;

public class u_2 {
    public Set j;
    public int k;
}
