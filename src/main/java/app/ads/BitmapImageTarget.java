package app.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Load target that shows the bitmap center-cropped. e() ignores placeholders, so the view keeps
 * its previous content.
 */
public final class BitmapImageTarget extends n3.a_2<Bitmap> {
    public final ImageView imageView;

    public BitmapImageTarget(ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public final void a(Object bitmap) {
        imageView.setImageBitmap((Bitmap) bitmap);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public final void e(Drawable placeholder) {
    }
}
