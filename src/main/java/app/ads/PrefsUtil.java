/*
 * Static helpers that read and write single values in the app-private PREFS shared-preferences
 * file.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.mitemex.newtv52024.activity.DetailActivity;

public final class PrefsUtil {

    public static String getUserToken(Context context) {
        // Returns an empty string when no user_token has been saved.
        return context.getSharedPreferences("PREFS",
                Context.MODE_PRIVATE).getString("user_token", "");
    }

    public static void saveFavoriteId(DetailActivity activity, String favoriteId) {
        SharedPreferences prefs =
                activity.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("fav_id", favoriteId);
        // commit writes to storage synchronously on the calling thread, unlike apply.
        editor.commit();
    }
}
