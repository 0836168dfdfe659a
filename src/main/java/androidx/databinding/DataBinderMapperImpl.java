package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.braletor.joy.PartialDataBinderMapper());
    addMapper(new com.evlaza.base.DataBinderMapperImpl());
    addMapper(new com.evlaza.kotlin.DataBinderMapperImpl());
  }
}
