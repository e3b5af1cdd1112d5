// Stands in for the data-binding compiler's app-level mapper that DataBindingUtil loads by this name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixlelix.change.DataBinderMapperImpl());
  }
}
