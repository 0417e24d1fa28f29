/*
 * Converts between model objects and org.json types by round-tripping through a JSON string, using
 * a fresh Gson instance on each call.
 */
package cysalio.agentapp.HttpUtils;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtils {

    public static  <T> JSONObject toJSON(T model) throws JSONException {
        Gson gson = new Gson();
        String json = gson.toJson(model);
        // Throws JSONException when the model serializes to anything other than an object, such as
        // a list; toJSONArray handles that shape.
        return new JSONObject(json);
    }

    public static  <T> JSONArray toJSONArray(T model) throws JSONException {
        Gson gson = new Gson();
        String json = gson.toJson(model);
        return new JSONArray(json);
    }

    public static <T> T fromJSON(String json, Class<T> classtype) {
        Gson gson = new Gson();
        return gson.fromJson(json, classtype);
    }

    public static <T> T fromJSON(JSONObject jsonObject, Class<T> classtype) {
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), classtype);
    }
}
