/*
 * Volley error listener that ignores every failed request.
 */
package ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener implements Response.ErrorListener {
    // Empty error listener
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
