// Stand-in for the androidx.databinding.DataBinderMapperImpl that the Android build generates: hands on to the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.hzy.projectmanager.DataBinderMapperImpl());
    }
}
