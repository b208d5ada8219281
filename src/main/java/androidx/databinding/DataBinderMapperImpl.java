package androidx.databinding;

/**
 * The root mapper that the data-binding compiler writes into the app and DataBindingUtil loads: the
 * app module's mapper, whose collectDependencies brings in the modules' and libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telritro.wsdj.DataBinderMapperImpl());
    }
}
