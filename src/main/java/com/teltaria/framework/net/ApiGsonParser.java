/*
 * A shared Gson configuration with list and object helpers. The list readers turn bad JSON into an
 * empty list, while fromJSONObject lets Gson's exceptions through.
 */
package com.teltaria.framework.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson that knows org.json: JSONObject and JSONArray are read from and written as the JSON they
 * hold (not as Gson's view of their fields).
 */
public final class ApiGsonParser {

    /**
     * Hierarchy adapters also cover subclasses of JSONObject and JSONArray; Gson instances are
     * thread-safe, so this one is shared by all callers.
     */
    static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(JSONObject.class, new OrgJsonAdapter())
            .registerTypeHierarchyAdapter(JSONArray.class, new OrgJsonAdapter())
            .create();

    private ApiGsonParser() {
    }

    /** Never null: a null or unreadable array gives an empty list. */
    public static <T> List<T> fromJSONArray(JSONArray array, Class<T> clazz) {
        return fromJSONArray(array == null ? null : array.toString(), clazz);
    }

    /** Never null: a null, empty or unreadable string gives an empty list. */
    public static <T> List<T> fromJSONArray(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            // The element type must be built at runtime because the Class alone is lost to
            // erasure, and without it Gson would fill the list with maps instead of T.
            List<T> list = GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
            // Gson returns null for the text "null", hence the check.
            return list == null ? new ArrayList<>() : list;
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    /** Null for null or empty input. */
    public static <T> T fromJSONObject(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Unlike the list readers, malformed text throws JsonParseException here;
        // ApiResponse.getFormatData catches it.
        return GSON.fromJson(json, clazz);
    }

    public static JSONArray toJSONArray(List<?> list) {
        try {
            // A value that Gson does not write as an array, such as a null list written as "null",
            // makes JSONArray throw and gives an empty array.
            return new JSONArray(GSON.toJson(list));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private static class OrgJsonAdapter implements JsonSerializer<Object>, JsonDeserializer<Object> {
        @Override
        public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
            // Serialises by reparsing the org.json text, so the output is the JSON held and not
            // the object's internal fields.
            return JsonParser.parseString(src.toString());
        }

        @Override
        public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            try {
                // A JSONArray target is rebuilt from the element's text and every other target
                // becomes a JSONObject; org.json failures are rethrown as Gson's exception type.
                return type == JSONArray.class ? new JSONArray(json.toString()) : new JSONObject(json.toString());
            } catch (JSONException e) {
                throw new JsonParseException(e);
            }
        }
    }
}
