// Stand-in for an AppLovin SDK map helper (not served).
package com.applovin.impl.mediation.b.a;

import java.util.HashMap;

public class c_2 {

    /** A new map holding the one entry. */
    public static HashMap<String, String> n(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
