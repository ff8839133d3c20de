package androidx.lifecycle;

import kotlinx.coroutines.flow.Flow;

/** Minified name of {@code FlowLiveDataConversions}; {@code b} is asLiveData. */
public final class h_2 {

    private h_2() {
    }

    public static <T> LiveData<T> b(Flow<? extends T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }
}
