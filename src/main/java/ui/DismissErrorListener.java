/*
 * Dialog button listener that dismisses the dialog and falls back to a toast if dismissing fails.
 */
package ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mitemex.newtv52024.activity.MainActivity;

public final class DismissErrorListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DismissErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Tente mais tarde", Toast.LENGTH_SHORT).show();
        }
    }
}
