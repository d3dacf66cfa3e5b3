package androidx.databinding;

/**
 * What the data-binding plugin generates: the mapper that DataBindingUtil loads by this name, merging
 * the app's own mapper (which adds its dependencies' mappers itself).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only the app module's mapper is added; it pulls in the rest.
        addMapper(new com.melnolix.melnolix_educate.DataBinderMapperImpl());
    }
}
