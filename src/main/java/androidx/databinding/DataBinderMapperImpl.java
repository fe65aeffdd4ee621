package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name. The data binding
 * annotation processor would generate it; this build runs none, so it is written here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new co.torvotro.cinematv.DataBinderMapperImpl());
  }
}
