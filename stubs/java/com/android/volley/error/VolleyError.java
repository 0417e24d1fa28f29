// Stands in for com.android.volley.error.VolleyError (its library is not served): the error RestAPI hands
// on, a served Volley error.
package com.android.volley.error;

public class VolleyError extends com.android.volley.VolleyError {
    public VolleyError(String message) { super(message); }
}
