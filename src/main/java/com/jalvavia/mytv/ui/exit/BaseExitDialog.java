/*
 * Base exit dialog on the dialog_exit layout that wires eight buttons to four click-listener types
 * and one shared focus listener. Each listener type is used on two buttons, with index 0 on one
 * and 1 on the other. Subclasses supply four navigation action ids through the abstract getters,
 * and key events are ignored here. cachedValues is cleared when the view is destroyed.
 */
package com.jalvavia.mytv.ui.exit;

import android.view.KeyEvent;

import com.mytv.plustv.R;
import com.jalvavia.base.BaseDialogFragment;
import com.jalvavia.extension.ViewExtensionsKt;
import com.jalvavia.mytv.databinding.DialogExitBinding;

import handlers.ButtonFocusListener;

import listeners.ExitLoginClickListener;
import listeners.LiveTvCancelClickListener;
import listeners.MovieRefreshClickListener;
import listeners.SeriesSettingsClickListener;

import java.util.LinkedHashMap;
import java.util.Objects;

public abstract class BaseExitDialog extends BaseDialogFragment<DialogExitBinding> {

    /**
     * This one instance handles focus changes for all eight buttons. It receives this dialog and
     * the value 1.
     */
    public final ButtonFocusListener focusListener = new ButtonFocusListener(1, this);


    public LinkedHashMap cachedValues;
    private static final int FIRST_BUTTON = 0;

    @Override
    public void clearCache() {
        cachedValues.clear();
    }

    @Override
    public final void onViewReady() {

        // Each Objects.requireNonNull throws NullPointerException if binding is null, so this
        // method must run only once the view binding exists.
        Objects.requireNonNull(binding);
        // ExitLoginClickListener goes on exitButton with 0 and on loginButton with 1. The other
        // three listener types are paired the same way: liveTv/cancel, movie/refresh and
        // series/settings.
        binding.exitButton.setOnClickListener(new ExitLoginClickListener(this, FIRST_BUTTON));

        Objects.requireNonNull(binding);
        binding.liveTvButton.setOnClickListener(new LiveTvCancelClickListener(this, FIRST_BUTTON));

        Objects.requireNonNull(binding);
        binding.movieButton.setOnClickListener(new MovieRefreshClickListener(this, FIRST_BUTTON));

        Objects.requireNonNull(binding);
        binding.seriesButton.setOnClickListener(new SeriesSettingsClickListener(this, FIRST_BUTTON));

        Objects.requireNonNull(binding);
        binding.loginButton.setOnClickListener(new ExitLoginClickListener(this, 1));

        Objects.requireNonNull(binding);
        binding.cancelButton.setOnClickListener(new LiveTvCancelClickListener(this, 1));

        Objects.requireNonNull(binding);
        // refreshButton is made visible before its listener is set. No other button's visibility
        // is changed here.
        ViewExtensionsKt.show(binding.refreshButton);
        Objects.requireNonNull(binding);
        binding.refreshButton.setOnClickListener(new MovieRefreshClickListener(this, 1));

        Objects.requireNonNull(binding);
        binding.settingsButton.setOnClickListener(new SeriesSettingsClickListener(this, 1));

        Objects.requireNonNull(binding);
        binding.liveTvButton.setOnFocusChangeListener(focusListener);

        Objects.requireNonNull(binding);
        binding.movieButton.setOnFocusChangeListener(focusListener);

        Objects.requireNonNull(binding);
        binding.seriesButton.setOnFocusChangeListener(focusListener);

        Objects.requireNonNull(binding);
        binding.settingsButton.setOnFocusChangeListener(focusListener);

        Objects.requireNonNull(binding);
        binding.cancelButton.setOnFocusChangeListener(focusListener);

        Objects.requireNonNull(binding);
        binding.loginButton.setOnFocusChangeListener(focusListener);

        Objects.requireNonNull(binding);
        binding.refreshButton.setOnFocusChangeListener(focusListener);

        Objects.requireNonNull(binding);
        binding.exitButton.setOnFocusChangeListener(focusListener);
    }

    public BaseExitDialog() {
        super(R.layout.dialog_exit);
        this.cachedValues = new LinkedHashMap();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    /**
     * Abstract getters for the four navigation action ids, which subclasses fix. Nothing in this
     * class reads them directly.
     */
    public abstract int getMovieActionId();

    public abstract int getSeriesActionId();

    public abstract int getLoginActionId();

    public abstract int getAppSettingsActionId();

    @Override
    public final void onKeyEvent(int keyCode, KeyEvent event) {

    }
}
