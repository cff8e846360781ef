// Stand-in for Play services' GooglePlayServicesRepairableException (not served): only the members this app calls.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
