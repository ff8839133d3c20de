/*
 * Observer that toggles a pair of status views as NetworkStatus values arrive. Connected stops
 * their animations and hides them; Disconnected shows them and starts the shared animation on
 * both. Any other value, including null, leaves the views untouched.
 */
package com.jalvavia.mytv;

import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalvavia.extension.ViewExtensionsKt;
import com.jalvavia.mytv.service.broadcast.NetworkStatus;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStatusObserver implements Observer<NetworkStatus> {

    public final ImageView imageView;
    public final TextView textView;
    public final Animation animation;

    public NetworkStatusObserver(ImageView imageView, TextView textView, Animation animation) {
        this.imageView = imageView;
        this.textView = textView;
        this.animation = animation;
    }

    @Override
    public final void onChanged(NetworkStatus networkStatus) {
        // Connected is matched by type, so any instance of it counts; Disconnected below is
        // matched by equality with its single INSTANCE, and Kotlin's areEqual returns false for
        // null.
        if (networkStatus instanceof NetworkStatus.Connected) {
            // Clearing first stops the animation started for a Disconnected value before the views
            // are hidden.
            imageView.clearAnimation();
            textView.clearAnimation();

            ViewExtensionsKt.hide(imageView);
            ViewExtensionsKt.hide(textView);
        } else if (Intrinsics.areEqual(networkStatus, NetworkStatus.Disconnected.INSTANCE)) {
            ViewExtensionsKt.show(imageView);
            ViewExtensionsKt.show(textView);

            imageView.startAnimation(animation);
            textView.startAnimation(animation);
        }
    }
}
