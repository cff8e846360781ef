/*
 * Repeating task that shows how far the current programme has run. Each run reads the start time
 * of the first EPG listing, subtracts it from the current time in seconds and sets that as the
 * progress bar value, then posts itself again on the same handler after 120000 ms. For example, a
 * start of 1000 and a current time of 1600 give progress 600, if parseTimestamp returns seconds.
 */
package ui;

import android.os.Handler;
import android.widget.ProgressBar;

import com.mitemex.newtv52024.activity.DetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class EpgProgressUpdater implements Runnable {
    public final EpgResponseListener owner;
    public final JSONObject epgJson;
    public final ProgressBar progressBar;
    public final Handler handler;

    public EpgProgressUpdater(EpgResponseListener owner, JSONObject epgJson,
                              ProgressBar progressBar, Handler handler) {
        this.owner = owner;
        this.epgJson = epgJson;
        this.progressBar = progressBar;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            // Get the first program's start timestamp from the EPG listings
            JSONObject firstProgram = epgJson.getJSONArray("epg_listings").getJSONObject(0);
            String startTimestamp = firstProgram.getString("start");
            
            // Parse the timestamp and calculate progress
            long programStartTime = DetailActivity.parseTimestamp(startTimestamp);
            long currentTime = System.currentTimeMillis() / 1000;
            long elapsedTime = currentTime - programStartTime;
            
            // Update progress bar and schedule next update in 2 minutes
            progressBar.setProgress((int) elapsedTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Rescheduled outside the try, so a JSON failure skips one update but the two-minute cycle
        // continues.
        handler.postDelayed(this, 120000L);
    }
}
