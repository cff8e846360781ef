/*
 * Checks DepthPageTransformer(20, 10) by applying it to bare views at chosen positions and reading
 * back translation, scale and alpha. Pages between 0 and 1 are expected to slide left and fade as
 * the position grows, and pages at -2 and 2 lie off either side.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DepthPageTransformerTest {

    private final DepthPageTransformer transformer = new DepthPageTransformer(20, 10);

    private View page(float position) {
        View view = new View(RuntimeEnvironment.getApplication());
        transformer.transformPage(view, position);
        return view;
    }

    @Test
    public void visiblePagesShiftAndShrinkTowardTheFloor() {
        View near = page(0.2F);
        // -10 at 0.2 and -50 at 1 both equal -50 times the position.
        assertEquals(-10F, near.getTranslationX(), 0.001F);
        assertEquals(0.8F, near.getScaleY(), 0.001F);
        assertEquals(0.8F, near.getAlpha(), 0.001F);
        View far = page(1F);
        assertEquals(-50F, far.getTranslationX(), 0.001F);
        assertEquals(0.7F, far.getAlpha(), 0.001F);
    }

    @Test
    public void pagesOffEitherSide() {
        // Both off-screen pages get -100, yet the left one stays opaque while the right one is
        // fully transparent.
        View left = page(-2F);
        assertEquals(-100F, left.getTranslationX(), 0.001F);
        assertEquals(1F, left.getAlpha(), 0.001F);
        View right = page(2F);
        assertEquals(-100F, right.getTranslationX(), 0.001F);
        assertEquals(0F, right.getAlpha(), 0.001F);
    }
}
