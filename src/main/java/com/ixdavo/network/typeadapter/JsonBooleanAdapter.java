/*
 * A Gson adapter that turns loose JSON values into Booleans.
 */
package com.ixdavo.network.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads Boolean and boolean from true/false, numbers (non-zero is true) and their quoted forms;
 * null reads as false.
 */
public class JsonBooleanAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter jsonWriter, Boolean aBoolean) throws IOException {
        // A null Boolean is written as false.
        jsonWriter.value(aBoolean != null && aBoolean);
    }

    @Override
    public Boolean read(JsonReader jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return false;
        }
        if (token == JsonToken.BOOLEAN) {
            return jsonReader.nextBoolean();
        }
        // Numbers also arrive here as text: 2 and "2" give true, 0.0 gives false, and other text
        // than "true" in any case, such as "yes" or "1e3", gives false.
        String text = jsonReader.nextString();
        return "true".equalsIgnoreCase(text) || (text.matches("-?\\d+(\\.\\d+)?") && Double.parseDouble(text) != 0);
    }
}
