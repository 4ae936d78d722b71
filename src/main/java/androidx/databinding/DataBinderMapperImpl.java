/*
 * The constructor adds one app mapper, and the merged base class then resolves binding lookups
 * through every mapper it was given.
 */
package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by this name: the app's own mapper, which brings in the
 * mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanrovex.music.DataBinderMapperImpl());
    }
}
