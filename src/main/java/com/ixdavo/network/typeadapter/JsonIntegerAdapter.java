/*
 * A Gson adapter that reads loose JSON values as Integers, falling back to -1.
 */
package com.ixdavo.network.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Reads Integer and int with -1 for null or unparsable values; quoted numbers are accepted.
 */
public class JsonIntegerAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter jsonWriter, Integer integer) throws IOException {
        jsonWriter.value(integer == null ? -1 : integer);
    }

    @Override
    public Integer read(JsonReader jsonReader) throws IOException {
        Integer value = -1;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return value;
        }
        if (jsonReader.peek() == JsonToken.STRING) {
            try {
                // Quoted text must be a whole number: "3.5" fails parseInt and gives -1.
                return Integer.parseInt(jsonReader.nextString());
            } catch (NumberFormatException e) {
                return value;
            }
        }
        // Unquoted numbers go through BigDecimal, so 3.5 gives 3 (truncated) and values past the
        // int range keep only their low 32 bits.
        return new BigDecimal(jsonReader.nextString()).intValue();
    }
}
