package androidx.databinding;

/**
 * The app's merged data-binding mapper, which the build tools generate for an app module: it joins
 * the app's mapper, whose collectDependencies brings in every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding can create it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.quavibex.user.DataBinderMapperImpl());
    }
}
