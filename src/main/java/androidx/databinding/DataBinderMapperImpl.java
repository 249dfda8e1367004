package androidx.databinding;

/**
 * The app's merged data binding mapper, which DataBindingUtil loads: the app module's mapper and,
 * through its dependencies, those of the gift and mood square modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenletec.acht.DataBinderMapperImpl());
  }
}
