package androidx.databinding;

/**
 * Generated in the app module by the databinding compiler; DataBindingUtil loads it by this name.
 * It adds the app's own mapper, which brings the mappers of every module it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.taldabex.property.DataBinderMapperImpl());
  }
}
