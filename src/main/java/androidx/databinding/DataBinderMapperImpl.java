package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name; it merges the module mappers
 * (each brings its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new agi.wwyl.huoling.DataBinderMapperImpl());
    addMapper(new agi.wwyl.launch_module.DataBinderMapperImpl());
    addMapper(new agi.wwyl.login_module.DataBinderMapperImpl());
    addMapper(new agi.wwyl.push.DataBinderMapperImpl());
  }
}
