/*
 * Wraps a response's success flag, code, message and untyped payload, and can turn that payload
 * back into JSON with Gson.
 */
package com.hzy.modulebase.bean.request;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import lombok.Data;

@Data
public class ResponseBean {
    private boolean success;
    private int code;
    private String msg;
    private Object data;

    public String getDataJson() {
        // A new Gson is built on every call, and toJson picks its adapter from the payload's
        // runtime class; a null payload yields the text "null". read only runs on parsing, where
        // it takes the next token as an int and returns its decimal text.
        return new GsonBuilder().registerTypeAdapter(Object.class, new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
            }

            @Override
            public String read(JsonReader jsonReader) throws IOException {
                return String.valueOf(jsonReader.nextInt());
            }
        }).create().toJson(data);
    }
}
