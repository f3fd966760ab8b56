package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates. The data-binding compiler would generate it; here it
 * only adds the app's mapper, which lists the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor is package-private, so only androidx.databinding code creates this mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.ralterix.mail.DataBinderMapperImpl());
  }
}
