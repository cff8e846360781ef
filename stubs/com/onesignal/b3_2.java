// Stand-in for OneSignal's app-defined language provider (obfuscated b3_2).
package com.onesignal;

public class b3_2 {
}
