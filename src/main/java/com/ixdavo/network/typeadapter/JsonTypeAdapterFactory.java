/*
 * Routes float, int, long, String and boolean values, boxed or primitive, to the matching custom
 * adapter and leaves every other type to Gson.
 */
package com.ixdavo.network.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class JsonTypeAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        TypeAdapter<T> result = null;

        // Only the raw class is compared, and the unchecked casts below hold because each
        // adapter's value type matches the class just tested.
        Class<T> type = (Class<T>) typeToken.getRawType();
        if (type == Float.class || type == float.class) {
            result = (TypeAdapter<T>) new JsonFloatAdapter();
        } else if (type == Integer.class || type == int.class) {
            result = (TypeAdapter<T>) new JsonIntegerAdapter();
        } else if (type == Long.class || type == long.class) {
            result = (TypeAdapter<T>) new JsonLongAdapter();
        } else if (type == String.class) {
            result = (TypeAdapter<T>) new JsonStringAdapter();
        } else if (type == Boolean.class || type == boolean.class) {
            result = (TypeAdapter<T>) new JsonBooleanAdapter();
        }

        // A null result tells Gson to try the next factory, so unmatched types keep their default
        // adapters.
        return result;
    }
}
