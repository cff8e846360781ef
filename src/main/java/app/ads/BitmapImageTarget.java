package app.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Load target that shows the bitmap center-cropped. onLoadCleared ignores placeholders, so the view keeps
 * its previous content.
 */
public final class BitmapImageTarget extends CustomTarget<Bitmap> {
    public final ImageView imageView;

    public BitmapImageTarget(ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(bitmap);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
