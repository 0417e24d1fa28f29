/*
 * Supplies the development REST base URL through the Environment interface.
 */
package cysalio.agentapp.Config;

public class DevEnvironment implements Environment {

    @Override
    public String getBaseUrl() {
        return EnvironmentConfig.BASE_URL_DEV;
    }
}
