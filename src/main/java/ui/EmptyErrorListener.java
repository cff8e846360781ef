package ui;

import request.Response;

/**
 * Given where a request needs an error listener; failures are ignored.
 */
public final class EmptyErrorListener implements Response.ErrorListener {
    // Empty error listener
}
