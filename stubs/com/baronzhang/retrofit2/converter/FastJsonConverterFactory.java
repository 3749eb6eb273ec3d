// Stand-in for baronzhang's retrofit2 converter-fastjson (not served): converts bodies with fastjson through fastjson's own Retrofit2ConverterFactory.
package com.baronzhang.retrofit2.converter;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

public class FastJsonConverterFactory extends Retrofit2ConverterFactory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }
}
