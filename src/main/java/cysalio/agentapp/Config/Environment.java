/*
 * Declares the one call that yields a REST base URL for a build environment.
 */
package cysalio.agentapp.Config;

public interface Environment {
    public String getBaseUrl();
}
