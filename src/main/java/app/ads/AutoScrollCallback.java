package app.ads;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import app.player2.HomeFragment;

public final class AutoScrollCallback extends ViewPager2.OnPageChangeCallback {
    public final Handler handler;
    public final Runnable scrollRunnable;

    public AutoScrollCallback(Handler handler, HomeFragment.AutoScrollTask autoScrollTask) {
        super();
        this.handler = handler;
        this.scrollRunnable = autoScrollTask;
    }

    @Override
    public final void onPageSelected(int position) {
        // Remove o Runnable anterior e agende o próximo
        handler.removeCallbacks(scrollRunnable);
        // Every page change, manual or automatic, restarts the 5 s countdown, so only one scroll
        // task is ever pending.
        handler.postDelayed(scrollRunnable, 5000); // Reinicia a rolagem a cada 5 segundos
    }

}
