// Stand-in for the library base class (R8-merged) that the app-check holders extend.
package android.support.v4.media;

public class a_2 {
}
