package androidx.databinding;

/**
 * Generated in the app module by the databinding compiler; DataBindingUtil loads it by this name.
 * Each module mapper added here brings the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.taldabex.commonlib.DataBinderMapperImpl());
    addMapper(new com.taldabex.base.DataBinderMapperImpl());
    addMapper(new com.taldabex.property.login.DataBinderMapperImpl());
    addMapper(new com.taldabex.property.main.DataBinderMapperImpl());
  }
}
