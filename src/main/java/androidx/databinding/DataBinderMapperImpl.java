/*
 * Its package-private constructor registers a single mapper, the app package's, with the merged
 * mapper it extends.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's mapper (and, through its
 * dependencies, the library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.android.pregnacytracker.DataBinderMapperImpl());
  }
}
