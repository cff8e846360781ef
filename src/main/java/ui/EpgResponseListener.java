/*
 * Volley listener for the EPG request: it hands the listings to DetailActivity.updateEpg, then
 * starts an EpgProgressUpdater on the main thread. If the listings cannot be read, the method
 * returns before any progress updates are started.
 */
package ui;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.mitemex.newtv52024.R;
import com.mitemex.newtv52024.activity.DetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class EpgResponseListener implements Response.Listener<JSONObject> {
    public final DetailActivity activity;

    public EpgResponseListener(DetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Fills the current and next programme, then keeps the current programme's progress bar
     * moving.
     */
    @Override
    public final void onResponse(JSONObject response) {
        try {
            DetailActivity.updateEpg(activity, response.getJSONArray("epg_listings"));
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns here so no progress updater starts for a response without readable listings.
            return;
        }
        // Main-looper handler so the progress bar is updated on the UI thread; the updater reposts
        // itself through this same handler.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new EpgProgressUpdater(this, response,
                activity.findViewById(R.id.current_epg_progress), handler));
    }
}
