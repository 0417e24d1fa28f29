/*
 * Reports success with a T, which may throw JSONException, or failure with an E.
 */
package cysalio.agentapp.Listener;

import org.json.JSONException;

public interface ServiceListener <T,E> {
    void success(T  actionId) throws JSONException;
    void error(E actionId);
}
