package org.chromium.net;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils;

public abstract class JsonUtils {
    public static JSONObject getOrCreateJsonObject(JSONObject jSONObject, String str) {
        // Null both when the key is absent and when its value is not an object. In the second
        // case, put replaces that value.
        JSONObject optJSONObject = jSONObject.optJSONObject(str);
        if (optJSONObject != null) {
            return optJSONObject;
        }
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject.put(str, jSONObject2);
            return jSONObject2;
        } catch (JSONException e) {
            // The checked JSONException is rethrown as an unchecked exception that names the key.
            throw new IllegalArgumentException(StringUtils.concat("Failed adding a default object for key [", str, "]"), e);
        }
    }
}
