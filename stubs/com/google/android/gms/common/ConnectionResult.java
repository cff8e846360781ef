// Stand-in for Play services' ConnectionResult (not served): only the members this app calls.
package com.google.android.gms.common;

public class ConnectionResult {
}
