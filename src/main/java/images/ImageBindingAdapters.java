/*
 * Static image helpers for layout bindings; every entry comes down to showing one placeholder
 * drawable or clearing the view, depending on whether a URL is present.
 */
package images;

import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.mytv.plustv.R;

/**
 * The bindings' image adapters. Nothing fetches images from the network here, so an image with an
 * address shows a placeholder, and one without shows nothing.
 */
public final class ImageBindingAdapters {
    /**
     * The class holds only static helpers and has no instances.
     */
    private ImageBindingAdapters() {
    }

    private static void show(ImageView view, String url, int placeholder) {
        if (url == null || url.isEmpty()) {
            // Clearing matters for recycled views, which would otherwise keep the previous item's
            // image.
            view.setImageDrawable(null);
        } else {
            view.setImageResource(placeholder);
        }
    }

    public static void loadImage(ImageView view, String url) {
        show(view, url, R.drawable.placeholder_image);
    }

    public static void setUrl(ImageView view, String url) {
        show(view, url, R.drawable.placeholder_image);
    }

    public static void loadIcon(ImageView view, String url) {
        show(view, url, R.drawable.placeholder_icon);
    }

    public static void loadPoster(ImageView view, String url) {
        show(view, url, R.drawable.placeholder_poster);
    }

    public static void loadRoundedPoster(ShapeableImageView view, String url) {
        // Rounds all corners with the poster radius on every bind, before the placeholder is set.
        view.setShapeAppearanceModel(view.getShapeAppearanceModel().toBuilder()
                .setAllCornerSizes(view.getResources().getDimension(R.dimen.poster_corner_radius)).build());
        show(view, url, R.drawable.placeholder_poster);
    }
}
