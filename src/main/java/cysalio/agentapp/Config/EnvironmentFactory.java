/*
 * Returns the live environment when APP_ENVIRONMENT holds LIVE, otherwise the dev one.
 * EnvironmentFactory has a return type, so it is an ordinary method, not a constructor.
 */
package cysalio.agentapp.Config;

public class EnvironmentFactory {

    public Environment EnvironmentFactory() {

        if (EnvironmentConfig.APP_ENVIRONMENT == "LIVE") {
            return new LiveEnvironment();
        } else {
            return new DevEnvironment();
        }

    }

}
