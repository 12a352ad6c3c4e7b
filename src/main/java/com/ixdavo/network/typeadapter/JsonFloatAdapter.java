/*
 * Gson adapter for Float that turns JSON null and string values into -1 and parses numbers through
 * BigDecimal.
 */
package com.ixdavo.network.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class JsonFloatAdapter extends TypeAdapter<Float> {

    @Override
    public void write(JsonWriter jsonWriter, Float aFloat) throws IOException {
        // A null Float is written as -1, the same value read returns for null.
        jsonWriter.value(aFloat == null ? Float.valueOf(-1f) : aFloat);
    }

    @Override
    public Float read(JsonReader jsonReader) throws IOException {
        Float value = -1f;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return value;
        }
        if (jsonReader.peek() == JsonToken.STRING) {
            // A string token, even a numeric one such as "2.5", is consumed and read as -1.
            jsonReader.skipValue();
            return value;
        }

        // For a number token nextString returns its text, so 2.5 becomes BigDecimal 2.5 and then
        // 2.5f; any other token, such as a boolean, makes nextString throw.
        BigDecimal bigDecimal = new BigDecimal(jsonReader.nextString());
        value = bigDecimal.floatValue();

        return value;
    }

}
