/*
 * Holds a player view, a loading spinner and an included player-controller binding as final
 * fields, set once by the constructor.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerLoadingBinding extends ViewDataBinding {

    // views
    public final AbstractPlayerControllerBinding includedLayout;
    public final PlayerView playerView;
    public final SpinKitView loadingSpinner;

    public PlayerLoadingBinding(Object bindingComponent, View root, AbstractPlayerControllerBinding includedLayout, PlayerView playerView, SpinKitView loadingSpinner) {
        // Passes 1, not 0, as ViewDataBinding's count of observed local fields.
        super(bindingComponent, root, 1);
        this.includedLayout = includedLayout;
        this.playerView = playerView;
        this.loadingSpinner = loadingSpinner;
    }


}
