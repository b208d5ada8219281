/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, the root mapper that the data-binding
 * compiler writes into the app when it is built and that DataBindingUtil loads. It adds the app
 * module's mapper (com.telritro.wsdj), whose dependencies bring in the other modules' and the
 * libraries' mappers. The app's mapper is named rather than referenced so that this compiles
 * while that module is not built yet; MergedDataBinderMapper loads it when a layout is bound.
 * Until then the modules' mappers are added directly (a mapper added twice is kept once).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.telritro.wsdj.DataBinderMapperImpl");
        addMapper(new com.ralverex.filedisk.DataBinderMapperImpl());
        addMapper(new com.ralverex.organization.DataBinderMapperImpl());
    }
}
