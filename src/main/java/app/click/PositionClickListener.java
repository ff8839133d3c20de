/*
 * Forwards each click on a view to the callback, passing the position fixed at construction.
 */
package app.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final Callback listener;

    public interface Callback {
        void select(int position);
    }

    /**
     * One listener is made per position, and the clicked view itself is not passed on.
     */
    public PositionClickListener(Callback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.listener.select(this.position);
    }
}
