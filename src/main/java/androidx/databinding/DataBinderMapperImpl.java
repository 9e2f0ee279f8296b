package androidx.databinding;

/**
 * The merged mapper of the whole app: the app's own mapper and the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new de.lanvoza.meteroid.DataBinderMapperImpl());
    }
}
