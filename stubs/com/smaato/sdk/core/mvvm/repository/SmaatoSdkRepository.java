// Stand-in for Smaato SDK's ad repository (not served).
package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkRepository {

    public static void g(Consumer callback) {
    }
}
