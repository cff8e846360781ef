package com.mitemex.newtv52024.activity;

import ad.StringUtil;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Runs a countdown each time the dialog is shown, then reveals the button and the image.
 */
public final class DetailActivity$CountdownShowListener implements DialogInterface.OnShowListener {
    public final TextView countdownText;
    public final TextView countdownNumber;
    public final Button button;
    public final ImageView image;
    public final int durationMillis;

    public DetailActivity$CountdownShowListener(DetailActivity activity, TextView textView, TextView textView2, Button button, ImageView img) {
        this.countdownText = textView;
        this.countdownNumber = textView2;
        this.button = button;
        this.image = img;
        // Read once at construction; later changes to countdownDuration do not affect this
        // listener.
        this.durationMillis = activity.countdownDuration;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Ticks every 100 ms, so the whole-second text updates close to each second boundary.
        // Dismissing the dialog cancels it, so it no longer updates or reveals the views.
        CountDownTimer timer = new CountDownTimer(durationMillis, 100L) {
            @Override
            public final void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left: 4900 ms displays as 4.
                countdownText.setText(StringUtil.newBuilder("Gr\u00e1tis aguarde:  ").append(millisUntilFinished / 1000L).toString());
                countdownNumber.setText("" + millisUntilFinished / 1000L);
            }

            @Override
            public final void onFinish() {
                // The button and image stay hidden until the full duration has passed.
                countdownText.setVisibility(View.GONE);
                countdownNumber.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
            }
        }.start();
        ((Dialog) dialog).setOnDismissListener(d -> timer.cancel());
    }
}
