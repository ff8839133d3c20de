/*
 * Registers the app's generated mapper, so DataBindingUtil can find bindings for the app's
 * layouts.
 */
package androidx.databinding;

/** The mapper DataBindingUtil uses: the app's own, with the mappers it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalvavia.mytv.DataBinderMapperImpl());
    }
}
