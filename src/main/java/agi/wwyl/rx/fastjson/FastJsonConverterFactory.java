package agi.wwyl.rx.fastjson;

import agi.wwyl.encryte.SM4;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Parses response bodies with fastjson into the declared type. Request bodies are already
 * RequestBody objects, which Retrofit passes through itself.
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, Object>) body -> {
            try {
                // Plain JSON passes SM4.decode unchanged; an encrypted body is decrypted first.
                return JSON.parseObject(SM4.decode(body.string()), type);
            } finally {
                body.close();
            }
        };
    }
}
