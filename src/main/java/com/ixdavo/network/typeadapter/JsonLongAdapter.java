/*
 * Gson adapter for Long that reads null as -1, accepts integers given as strings and truncates
 * fractional numbers.
 */
package com.ixdavo.network.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class JsonLongAdapter extends TypeAdapter<Long> {

    @Override
    public void write(JsonWriter jsonWriter, Long aLong) throws IOException {
        // A null Long is written as 0, whereas read turns JSON null into -1.
        jsonWriter.value(aLong == null ? 0 : aLong);
    }

    @Override
    public Long read(JsonReader jsonReader) throws IOException {
        Long value = -1L;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return value;
        }

        // String 转换long
        if (jsonReader.peek() == JsonToken.STRING) {
            String str = jsonReader.nextString();

            if (str == null || str.length() == 0) {
                return value;
            }
            try {
                // "42" gives 42; a decimal or non-numeric string such as "4.5" or "abc" throws
                // NumberFormatException and yields -1.
                return Long.parseLong(str);
            } catch (NumberFormatException e) {
                return value;
            }
        }

        BigDecimal decimal = new BigDecimal(jsonReader.nextString());

        // longValue drops the fraction, so 4.9 becomes 4.
        value = decimal.longValue();

        return value;
    }

}
