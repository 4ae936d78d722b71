/*
 * Returns the JSONObject stored under a key, or inserts and returns a new empty one when the key
 * is absent or holds a non-object value.
 */
package org.chromium.net;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils;

public abstract class JsonUtils {
    public static JSONObject getOrCreateJsonObject(JSONObject json, String key) {
        JSONObject existing = json.optJSONObject(key);
        if (existing != null) {
            return existing;
        }
        JSONObject created = new JSONObject();
        try {
            // put replaces any non-object value under the key; a JSONException from put is
            // rethrown as IllegalArgumentException naming the key.
            json.put(key, created);
            return created;
        } catch (JSONException e) {
            throw new IllegalArgumentException(StringUtils.concat("Failed adding a default object for key [", key, "]"), e);
        }
    }
}
