/*
 * Lets code fill a channel row's views from a ChannelItem through setItem.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.channels.ChannelItem;

/** The binding of a channel row (item_channel): its channel's number, logo and name. */
public abstract class ChannelRowBinding extends ViewDataBinding {
    public ChannelRowBinding(Object bindingComponent, View root) {
        // The 0 is the count of observable local fields this binding tracks.
        super(bindingComponent, root, 0);
    }

    public abstract void setItem(ChannelItem item);
}
