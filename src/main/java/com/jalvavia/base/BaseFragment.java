/*
 * Runs a data-binding screen hosted in place: it inflates the layout, registers a Back callback
 * for the view's lifetime, then runs the view hooks in order. Back presses, and remote keys
 * delivered as FragmentBinder events, each pass down a chain of overridable methods. A subclass
 * takes over at whichever step it overrides. Keys arrive only between onStart and onStop, while
 * the fragment is registered on EventBus.
 */
package com.jalvavia.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.LinkedHashMap;

import events.FragmentBinder;

/**
 * Base of the data-binding screens of the navigation host. It inflates the layout given to its
 * constructor, calls the view hooks once the view is made, and hands Back and the remote's keys
 * (the FragmentBinder events MainActivity posts) to the screen. The screens name one hook in
 * several ways: each name's default hands on to the next, so overriding any of them takes the slot.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    public final int layoutId;
    public T binding;
    public final LifecycleCoroutineScope fragmentScope;
    public LinkedHashMap cache = new LinkedHashMap();
    /** The Back callback of the view shown, handed to the hooks. */
    public BackCallback backCallback;

    public BaseFragment(int layoutId) {
        super();
        this.layoutId = layoutId;
        // Scoped to the fragment's lifecycle, not the view's.
        this.fragmentScope = LifecycleOwnerKt.getLifecycleScope(this);
    }

    public BaseFragment() {
        this(0);
    }

    public T getViewBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        // The view lifecycle keeps LiveData bindings from updating a destroyed view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view gets a new callback bound to that view's lifecycle, so callbacks of
        // destroyed views are removed.
        backCallback = new BackCallback();
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
        onCreateViewExtra();
        setupViews();
        setupListeners();
        sendStartEvent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so a stopped screen under another one receives no keys.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** The view hooks, called in this order once the view is made. */
    public void onCreateViewExtra() {
    }

    public void setupViews() {
    }

    public void setupListeners() {
    }

    public void sendStartEvent() {
    }

    /** Back: without an override the callback steps aside and Back goes on (the screen closes). */
    public void handleBackPressed(OnBackPressedCallback callback) {
        // Example: a screen that overrides showExitDialog gets Back there, since handleBackPress
        // above it still routes to it; the steps below run only if it calls super.
        handleBackPress(callback);
    }

    public void handleBackPress(OnBackPressedCallback callback) {
        showExitDialog(callback);
    }

    public void showExitDialog(OnBackPressedCallback callback) {
        showExitSaveDialog(callback);
    }

    public void showExitSaveDialog(OnBackPressedCallback callback) {
        onSessionExpired(callback);
    }

    public void onSessionExpired(OnBackPressedCallback callback) {
        handleLoginFailure(callback);
    }

    public void handleLoginFailure(OnBackPressedCallback callback) {
        initProfile(callback);
    }

    public void initProfile(OnBackPressedCallback callback) {
        // Disabled first, so the re-dispatch skips this callback and the activity's next callback
        // or its default closes the screen; it stays disabled for this view.
        callback.setEnabled(false);
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Subscribe
    public final void onFragmentBinder(FragmentBinder event) {
        handleEvent(event);
    }

    /** A key of the remote, as its code. */
    public void handleEvent(FragmentBinder event) {
        // Keys follow the same pattern: onDeviceEvent, the default at the end, ignores the key.
        handleNavigationEvent(event);
    }

    public void handleNavigationEvent(FragmentBinder event) {
        onDeviceEvent(event);
    }

    public void onDeviceEvent(FragmentBinder event) {
    }

    public void clearCache() {
        cache.clear();
    }

    public void clearViewCache() {
    }

    /** Hands Back to the screen's hook while its view lives. */
    public final class BackCallback extends OnBackPressedCallback {
        public BackCallback() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            // Passes itself, so the screen can disable it before re-dispatching Back.
            handleBackPressed(this);
        }
    }
}
