/*
 * Focus listener that relays each focus change, view and flag, to a two-argument function. The
 * switch on mode has identical arms, so every mode, listed or not, forwards the same way.
 */
package com.jalvavia.mytv.player;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class FocusForwarderD implements View.OnFocusChangeListener {

    /**
     * Receives invoke(view, flag) with the flag autoboxed to Boolean for Function2.
     */
    public final Function2 target;

    public final int mode;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                target.invoke(view, hasFocus);
                return;
            case 1:
                target.invoke(view, hasFocus);
                return;
            case 2:
                target.invoke(view, hasFocus);
                return;
            case 3:
                target.invoke(view, hasFocus);
                return;
            default:
                target.invoke(view, hasFocus);
                return;
        }
    }

    public FocusForwarderD(Function2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
