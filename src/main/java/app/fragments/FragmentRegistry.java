package app.fragments;

import com.jalvavia.base.BaseFragment;
import com.jalvavia.mytv.based.BaseSagaFragment;

import java.util.HashMap;

import events.FragmentBinder;
import keyevent.KeyDownEvent;

import li.c;

public class FragmentRegistry {
    // Builds the index of fragment classes and their handler classes; the map is not kept.
    static {
        HashMap map = new HashMap<>();
        // Each key is repeated as the first li.a_2 argument, with its handler class wrapped in a
        // one-element c array.
        map.put(BaseFragment.class , new li.a_2(BaseFragment.class, new c[]{new c(FragmentBinder.class)}));
        map.put(BaseSagaFragment.class,new li.a_2(BaseSagaFragment.class ,
                new c[]{new c(KeyDownEvent.class)}
                ));
    }


}
