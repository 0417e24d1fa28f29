/*
 * Single-method listener that hands one result of type T back to a caller.
 */
package cysalio.agentapp.Listener;

public interface Callback<T> {
    void callback(T result);
}
