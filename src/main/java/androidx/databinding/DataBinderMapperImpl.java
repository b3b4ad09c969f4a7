package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: DataBindingUtil creates it and asks it for
 * every binding. It joins the mappers of the app's modules; each adds the mappers it depends on
 * (base, umeng, MVVMHabit, the adapters library) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * One mapper per feature module. Base and the libraries come in through those mappers'
   * collectDependencies, so they are not listed here.
   */
  DataBinderMapperImpl() {
    addMapper(new com.evtaro.main.DataBinderMapperImpl());
    addMapper(new com.evtaro.user.DataBinderMapperImpl());
    addMapper(new com.evtaro.work.DataBinderMapperImpl());
  }
}
