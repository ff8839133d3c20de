package ah;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Minified name of kotlinx.coroutines.flow.FlowCollector, whose emit is called a here. */
public interface d_2<T> extends FlowCollector<T> {
    /** emit(value) with its continuation. */
    Object a(Object value, jg.c continuation);

    @Override
    default Object emit(T value, Continuation<? super Unit> continuation) {
        return a(value, new jg.c<>(continuation));
    }
}
