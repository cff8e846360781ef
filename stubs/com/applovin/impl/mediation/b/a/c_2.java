// Stand-in for AppLovin's c_2 (map helper) (not served): only the members this app calls.
package com.applovin.impl.mediation.b.a;

import java.util.HashMap;

public final class c_2 {
    public static HashMap<String, String> n(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
