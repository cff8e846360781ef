/*
 * Handles the detail screen's buttons, one listener per action code chosen at construction. The
 * favorite toggle reads the comma-wrapped id list from the PREFS preferences, hands the new list
 * to PrefsUtil.saveFavoriteId, swaps the heart icon and toasts the result. The play action starts
 * VideoPlayerActivity with the activity's current source URL. The share action sends a plain-text
 * ACTION_SEND intent built from a string resource and the package name.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.ads.PrefsUtil;

import com.mitemex.newtv52024.R;
import com.mitemex.newtv52024.activity.DetailActivity;
import com.mitemex.newtv52024.activity.VideoPlayerActivity;

/**
 * Action 0 toggles the favorite, 1 opens the embedded player, and any other value shares the app.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final int action;
    public final DetailActivity activity;

    public DetailClickListener(DetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The id and button are read at click time, so they follow whatever item the
                // activity currently shows.
                int itemId = activity.itemId;
                ImageView btnFavorite = activity.binding.btnFav;
                SharedPreferences prefs = activity.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
                // Favorites are stored as comma-wrapped ids, e.g. ",12,,40,". Matching ",12,"
                // therefore never hits 112.
                String favoriteId = prefs.getString("fav_id", "");
                String msg;
                // Without a saved list the empty default still takes this branch: the empty string
                // plus ",7," stores ",7,".
                if (favoriteId != null) {
                    // With ",12,,40,", removing 12 leaves ",40,". Adding 7 appends ",7,".
                    if (favoriteId.contains("," + itemId + ",")) {
                        // Remove favorite
                        String updatedFavorites = favoriteId.replace("," + itemId + ",", "");
                        PrefsUtil.saveFavoriteId(activity, updatedFavorites);
                        // The icon is set here directly rather than re-read from preferences, so
                        // the button shows the new state at once.
                        btnFavorite.setImageResource(R.drawable.ic_favorite_border);
                        msg = "Removido dos favoritos";
                    } else {
                        // Add favorite
                        PrefsUtil.saveFavoriteId(activity, favoriteId + "," + itemId + ",");
                        btnFavorite.setImageResource(R.drawable.ic_favorite);
                        msg = "Adiconado aos favoritos";
                    }
                } else {
                    // No favorites yet, add first one
                    PrefsUtil.saveFavoriteId(activity, "," + itemId + ",");
                    btnFavorite.setImageResource(R.drawable.ic_favorite);
                    msg = "Adicionado aos favoritos";
                }
                // Every branch assigns msg, so one toast reports whichever change was made.
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Intent playerIntent = new Intent(activity, VideoPlayerActivity.class);
                // The player reads the stream address from the "source_url" extra.
                playerIntent.putExtra("source_url", activity.sourceUrl);
                activity.startActivity(playerIntent);
                break;
            // Any action other than 0 or 1 lands here, so an unexpected code shares the app rather
            // than doing nothing.
            default:
                Intent intent = new Intent();
                // Shares plain text: the share message followed by the store link.
                intent.setAction(Intent.ACTION_SEND);
                // The share message and the store address are joined with no separator added, so
                // any space must come from the string resource.
                intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.app_share_msg) + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                intent.setType("text/plain");
                activity.startActivity(intent);
                break;
        }
    }
}
