package app.fragments;

import com.jalvavia.base.BaseFragment;
import com.jalvavia.mytv.based.BaseSagaFragment;

import java.util.HashMap;

import events.FragmentBinder;
import keyevent.KeyDownEvent;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class FragmentRegistry {
    // Builds the EventBus index of the fragment classes and their subscriber methods; the map is
    // not kept.
    static {
        HashMap map = new HashMap<>();
        // Each key is repeated as the subscriber class of its info, with its one subscriber method
        // and the event it takes.
        map.put(BaseFragment.class , new SimpleSubscriberInfo(BaseFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onFragmentBinder", FragmentBinder.class)}));
        map.put(BaseSagaFragment.class,new SimpleSubscriberInfo(BaseSagaFragment.class, true,
                new SubscriberMethodInfo[]{new SubscriberMethodInfo("baseOnKeyDown", KeyDownEvent.class)}
                ));
    }


}
