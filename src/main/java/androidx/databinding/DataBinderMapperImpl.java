/*
 * Adds the app package's mapper to the merged mapper so that layout lookups reach the app's
 * bindings.
 */
package androidx.databinding;

/** What the data binding compiler generates into the app module: merges the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new locale.android.DataBinderMapperImpl());
    }
}
