/*
 * Sends JSON requests through Volley. The six public methods differ only in HTTP method and base
 * URL, and each hands off to send. send builds one shared RequestQueue on first use from
 * HttpRequestHandler.context, so HttpRequestHandler.setAndroidContext must run before the first
 * request. Each request is tagged, kept out of Volley's cache and enqueued.
 */
package cysalio.agentapp.HttpUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import cysalio.agentapp.Config.EnvironmentConfig;
import cysalio.agentapp.Listener.ServiceListener;

/**
 * Volley JSON calls. The whole reply goes to success; a failure goes to error with a non-null
 * message. Callbacks run on the main thread.
 */
public class RestAPI {
    /**
     * Shared by every request and created lazily in send; it stays null until the first call.
     */
    static RequestQueue queue;

    public static void GetRequest(String tag, String path, ServiceListener<JSONObject, VolleyError> listener) {
        send(tag, Request.Method.GET, ConfigConstants.API_BASE_URL + path, null, listener);
    }

    public static void PostRequest(String tag, String path, JSONObject body, ServiceListener<JSONObject, VolleyError> listener) {
        send(tag, Request.Method.POST, ConfigConstants.API_BASE_URL + path, body, listener);
    }

    public static void PostRequestpayment(String tag, String path, JSONObject body, ServiceListener<JSONObject, VolleyError> listener) {
        send(tag, Request.Method.POST, EnvironmentConfig.PAYMENT_URL + path, body, listener);
    }

    public static void GetRequestBuyNow(String tag, String path, ServiceListener<JSONObject, VolleyError> listener) {
        send(tag, Request.Method.GET, buyNowUrl() + path, null, listener);
    }

    public static void BuyNowPostRequest(String tag, String path, JSONObject body, ServiceListener<JSONObject, VolleyError> listener) {
        send(tag, Request.Method.POST, buyNowUrl() + path, body, listener);
    }

    public static void BranchBuyNowPost(String tag, String path, JSONObject body, ServiceListener<JSONObject, VolleyError> listener) {
        send(tag, Request.Method.POST, EnvironmentConfig.BRANCH_BUYNOW_URL + path, body, listener);
    }

    /**
     * An APP_ENVIRONMENT of "LIVE" selects the branch Buy Now URL; any other value, null included,
     * selects the development one. BranchBuyNowPost always uses the branch URL.
     */
    private static String buyNowUrl() {
        return "LIVE".equals(EnvironmentConfig.APP_ENVIRONMENT) ? EnvironmentConfig.BRANCH_BUYNOW_URL : EnvironmentConfig.BUY_NOW_DEV_URL;
    }

    private static void send(String tag, int method, String url, JSONObject body, final ServiceListener<JSONObject, VolleyError> listener) {
        if (queue == null)
            queue = Volley.newRequestQueue(HttpRequestHandler.context);
        JsonObjectRequest request = new JsonObjectRequest(method, url, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A JSONException thrown by the listener is caught and printed here, so it
                    // never reaches Volley and no error callback follows it.
                    listener.success(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                String message = error.getMessage();
                // The message comes from Volley's own message first, then the HTTP status (a 404
                // reply gives "Error 404"), then the error's toString when no response arrived.
                if (message == null)
                    message = error.networkResponse != null ? "Error " + error.networkResponse.statusCode : error.toString();
                // The received com.android.volley.VolleyError is rewrapped as the listener's
                // com.android.volley.error.VolleyError, which carries only the message.
                listener.error(new VolleyError(message));
            }
        });
        // The tag lets pending requests be cancelled together through the queue.
        request.setTag(tag);
        // With caching off, each GET reaches the server and never returns a stored reply.
        request.setShouldCache(false);
        queue.add(request);
    }
}
