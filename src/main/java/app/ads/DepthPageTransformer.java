/*
 * Page transformer for a ViewPager2 that draws neighbouring pages closer to the current one and
 * shrinks and fades them by their distance from it.
 */
package app.ads;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {

    public final float offset;
    public final float margin;

    public DepthPageTransformer(float offset, float margin) {
        super();
        this.offset = offset;
        this.margin = margin;
    }

    @Override
    public void transformPage(View view, float position) {
        // Each page moves by -(2*offset + margin) times its position. With offset 20, margin 10
        // and position 1, this gives -50, so the page one step to the right is drawn 50 px nearer.
        final float translation = -(offset * 2 + margin) * position;
        // A page more than one step to the left gets the opposite translation, with no change to
        // scale or alpha.
        if (position < -1.0F) {
            view.setTranslationX(-translation);
        } else if (position <= 1.0F) {
            // Scale and alpha fall linearly with distance but stop at 0.7: position 0.2 gives 0.8,
            // and position 0.5 gives 0.5, which is raised to 0.7.
            final float scaleFactor = Math.max(0.7F, 1.0F - Math.abs(position - 0.0F));
            view.setTranslationX(translation);
            view.setScaleY(scaleFactor);
            view.setAlpha(scaleFactor);
        } else {
            // A page more than one step to the right is made fully transparent but still
            // translated.
            view.setAlpha(0.0F);
            view.setTranslationX(translation);
        }
    }
}
