/*
 * A Gson adapter that reads any scalar JSON value as a String and writes Strings back unchanged.
 */
package com.ixdavo.network.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads String fields from strings, numbers and booleans alike, so a numeric code reads as text.
 */
public class JsonStringAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter jsonWriter, String s) throws IOException {
        jsonWriter.value(s);
    }

    @Override
    public String read(JsonReader jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        if (token == JsonToken.BOOLEAN) {
            // Booleans become "true" or "false".
            return String.valueOf(jsonReader.nextBoolean());
        }
        // Strings and numbers both come back as text, e.g. 200 as "200"; an object or array here
        // makes nextString throw.
        return jsonReader.nextString();
    }
}
