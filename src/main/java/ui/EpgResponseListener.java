package ui;

import com.mitemex.newtv52024.activity.DetailActivity;

import org.json.JSONObject;

import request.Response;

/**
 * Response listener for EPG JSON requests, bound to the detail activity.
 */
public final class EpgResponseListener implements Response.Listener<JSONObject> {
    public final DetailActivity activity;

    public EpgResponseListener(DetailActivity activity) {
        this.activity = activity;
    }

}
