/*
 * Shows a full-screen, non-cancellable update dialog built from the first shared ad entry. The
 * message comes from that entry's update description, the icon gets a rubber-band animation, and
 * the update button opens the entry's redirect URL through UrlClickListener. SharedAdList.ads must
 * hold at least one entry, or get(0) throws before any dialog is made.
 */
package ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AppUtils;
import app.ads.SharedAdList;
import app.ads.UrlClickListener;

import com.mitemex.newtv52024.R;
import com.mitemex.newtv52024.activity.MainActivity;

public final class UpdateDialogRunnable implements Runnable {
    public final MainActivity activity;

    public UpdateDialogRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AppUtils appUtils = activity.appUtils;
        // Both texts come from entry 0, so the list must not be empty when this runs.
        String appUpdateDesc = SharedAdList.ads.get(0).appUpdateDesc;
        String appRedirectUrl = SharedAdList.ads.get(0).appRedirectUrl;
        
        // Built on the AppUtils context rather than directly on the activity.
        Dialog updateDialog = new Dialog(appUtils.context);
        updateDialog.setContentView(R.layout.item_update_dialog);
        
        TextView tvTitle = updateDialog.findViewById(R.id.dialog_message);
        Button btnUpdate = updateDialog.findViewById(R.id.btnUpdate);
        ImageView ivIcon = updateDialog.findViewById(R.id.dialog_icon);
        
        tvTitle.setText(appUpdateDesc);
        
        ivIcon.setAnimation(AnimationUtils.loadAnimation(appUtils.context, R.anim.rubber_band));
        
        updateDialog.show();
        // Neither outside touches nor back can close it; only the update button acts.
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        
        // The dialog fills the screen once the changed attributes are set back on its shown
        // window, and the window background is transparent.
        updateDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        updateDialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
        updateDialog.getWindow().setAttributes(updateDialog.getWindow().getAttributes());
        updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
        // The listener receives the AppUtils instance and the redirect URL read above.
        btnUpdate.setOnClickListener(new UrlClickListener(appUtils, appRedirectUrl));
    }
}
