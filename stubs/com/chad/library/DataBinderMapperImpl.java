// Stand-in for the com.chad.library.DataBinderMapperImpl that the Android build generates for BRVAH: it has no layouts to map.
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
    }
}
