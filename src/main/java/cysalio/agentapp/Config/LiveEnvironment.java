/*
 * Supplies the live REST base URL through the Environment interface.
 */
package cysalio.agentapp.Config;

public class LiveEnvironment implements Environment {

    @Override
    public String getBaseUrl() {
        return EnvironmentConfig.BASE_URL_LIVE;
    }
}
