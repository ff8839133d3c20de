/*
 * Gives data-binding dialogs and dialog-fragment screens one lifecycle: inflate the layout,
 * install Back and key routing, then run the view hooks in a fixed order. Each key press goes
 * through dispatchKey, which runs the key-hook chain and sets backTaken when the screen took Back.
 * Keys come from the dialog's key listener, or from EventBus when the screen is shown in place.
 * BackCallback reads backTaken on the Back press that follows, then either swallows it or lets it
 * close the screen. So the key must reach dispatchKey before the Back press reaches the
 * dispatcher.
 */
package com.jalvavia.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.LinkedHashMap;

import keyevent.KeyDownEvent;

/**
 * Base of the data-binding dialogs and of the screens built as dialog fragments. It inflates the
 * layout given to its constructor and calls the view hooks once the view is made. Keys reach the
 * key hooks from the dialog, or, when the fragment sits in the navigation host, as the KeyDownEvent
 * MainActivity posts. A screen whose key hook acts on Back (and says so by its Back flags) handles
 * Back there; any other closes on Back. As in BaseFragment, each hook name's default hands on to the next.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {
    public final int layoutId;
    public T binding;
    public final LifecycleCoroutineScope fragmentScope;
    public final LifecycleCoroutineScope uiScope;
    public LinkedHashMap cache = new LinkedHashMap();
    /** Cleared when a key reaches no override of the key hooks, or Back one that did not act on it. */
    public boolean keyHandled;
    /** Set when the screen's key hook took the last Back key. */
    public boolean backTaken;
    /** Set by the player screens while their key hook handles a Back key. */
    public boolean isBackPressed;
    public boolean backPressed;
    /** Set by a screen when Back opened its exit dialog. */
    public boolean isExit;

    public BaseDialogFragment(int layoutId) {
        super();
        this.layoutId = layoutId;
        // Tied to the fragment's lifecycle rather than the view's, so its coroutines end only when
        // the fragment is destroyed; uiScope is the same scope.
        this.fragmentScope = LifecycleOwnerKt.getLifecycleScope(this);
        this.uiScope = fragmentScope;
    }

    public T getViewBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        // Using the view's lifecycle stops LiveData-bound views from updating after the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // A ComponentDialog has its own back dispatcher, and that is where its Back presses
        // arrive; without one, the activity's dispatcher is used.
        OnBackPressedDispatcher dispatcher = dialog instanceof ComponentDialog
                ? ((ComponentDialog) dialog).getOnBackPressedDispatcher()
                : requireActivity().getOnBackPressedDispatcher();
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        dispatcher.addCallback(getViewLifecycleOwner(), new BackCallback(dispatcher));
        if (dialog != null) {
            // Only a shown dialog listens for keys here; a screen shown in place gets its keys
            // from EventBus (onStart).
            dialog.setOnKeyListener(new KeyListener());
        }
        onViewReady();
        onViewCreatedExtra();
        populateViews();
        setupList();
        initView();
        bindViewModel();
        bindMovie();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is shown in place rather than as a dialog, which
        // is the only case where keys come from EventBus.
        if (getDialog() == null) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Checked because a dialog-shown instance never registered in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /** Closes the dialog, or, for a screen that the navigation host shows in place, leaves it. */
    @Override
    public void dismiss() {
        if (getShowsDialog()) {
            super.dismiss();
        } else {
            // Shown in place, there is no dialog to close, so the screen leaves by popping the
            // navigation back stack.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    /** The view hooks, called in this order once the view is made. */
    public void onViewReady() {
    }

    public void onViewCreatedExtra() {
    }

    public void populateViews() {
    }

    public void setupList() {
    }

    public void initView() {
    }

    public void bindViewModel() {
    }

    public void bindMovie() {
    }

    @Subscribe
    public final void onKeyDownEvent(KeyDownEvent event) {
        dispatchKey(event.getKeyCode(), event.getEvent());
    }

    /**
     * Runs the key hooks; answers whether the screen handled the key itself. A screen takes Back only
     * when its hook says so (isBackPressed, backPressed or isExit, as the players and the code login
     * set them); one whose hook acts on other keys alone (movie info's play keys) leaves on Back.
     */
    public final boolean dispatchKey(int keyCode, KeyEvent event) {
        // Starts from handled and clears the Back flags, so values left by the previous key never
        // count.
        keyHandled = true;
        isBackPressed = backPressed = isExit = false;
        onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: Back on a screen that overrides onKeyDown but sets no flag leaves
            // keyHandled true until here, then false. With isBackPressed set, it stays true and
            // backTaken becomes true.
            keyHandled = keyHandled && (isBackPressed || backPressed || isExit);
        }
        // Every non-Back key resets backTaken to false, so an earlier Back cannot cause a later
        // Back press to be swallowed.
        backTaken = keyHandled && keyCode == KeyEvent.KEYCODE_BACK;
        return keyHandled;
    }

    /** A key of the remote. */
    public void onKeyDown(int keyCode, KeyEvent event) {
        onKeyDownExtra(keyCode, event);
    }

    public void onKeyDownExtra(int keyCode, KeyEvent event) {
        onPlayerKey(keyCode, event);
    }

    public void onPlayerKey(int keyCode, KeyEvent event) {
        onKeyEvent(keyCode, event);
    }

    public void onKeyEvent(int keyCode, KeyEvent event) {
        // Reached when no hook above it was overridden, or when every override called super; it
        // marks the key as not handled.
        keyHandled = false;
    }

    public void clearCache() {
        cache.clear();
    }

    public void clearViewCache() {
    }

    /** Back closes the screen unless its key hook took the Back key. */
    public final class BackCallback extends OnBackPressedCallback {
        public final OnBackPressedDispatcher dispatcher;

        public BackCallback(OnBackPressedDispatcher dispatcher) {
            super(true);
            this.dispatcher = dispatcher;
        }

        @Override
        public void handleOnBackPressed() {
            // True only right after dispatchKey saw the screen take Back; it is reset so the next
            // Back press is judged anew.
            if (backTaken) {
                backTaken = false;
            } else {
                // Disabled before re-dispatching, so this callback is skipped and the dialog or
                // activity handles Back; it stays disabled afterwards.
                setEnabled(false);
                dispatcher.onBackPressed();
            }
        }
    }

    /** Hands the dialog's key presses to the key hooks; they never consume a key, Back goes on to BackCallback. */
    public final class KeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                dispatchKey(keyCode, event);
            }
            // Returning false leaves the key to the dialog, so Back still reaches the back
            // dispatcher and BackCallback.
            return false;
        }
    }
}
