package androidx.databinding;

/**
 * Generated in the app module by the databinding compiler; DataBindingUtil loads it by this name.
 * Each module mapper added here brings the mappers it depends on. The feature modules are named by package, and
 * their mappers are loaded the first time a layout is not found in the mappers already loaded.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.taldabex.commonlib.DataBinderMapperImpl());
    addMapper(new com.taldabex.base.DataBinderMapperImpl());
    addMapper("com.taldabex.property.login");
    addMapper("com.taldabex.property.main");
    addMapper("com.taldabex.property.mine");
    addMapper("com.taldabex.property.phonebook");
    addMapper("com.taldabex.property.qddoor");
    addMapper("com.taldabex.property.crm");
    addMapper("com.taldabex.property.fm");
    addMapper("com.taldabex.property.em");
    addMapper("com.taldabex.property.tm");
    addMapper("com.taldabex.property.point");
    addMapper("com.taldabex.property.qm");
    addMapper("com.taldabex.property.special");
    addMapper("com.taldabex.property.check");
    addMapper("com.taldabex.property.sc");
    addMapper("com.taldabex.property.meter");
    addMapper("com.taldabex.property.revisit");
    addMapper("com.taldabex.property.open");
    addMapper("com.taldabex.fire");
    addMapper("com.taldabex.enterprise");
    addMapper("com.taldabex.scanning");
  }
}
