// Stands in for the mapper the data binding compiler generates; DataBindingUtil instantiates it.
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Adds the app package's mapper, so its layouts resolve through this merged one.
        addMapper(new com.galrolin.motordetariffapp.DataBinderMapperImpl());
    }
}
