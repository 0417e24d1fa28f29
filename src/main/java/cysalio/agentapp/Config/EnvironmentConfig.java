package cysalio.agentapp.Config;

public class EnvironmentConfig {

    public static String APP_ENVIRONMENT= "LIVE"; // values can be LIVE or DEV

    public static String BASE_URL_LIVE= "https://branch.insurer.example/restapi/restapi2/";  // for live
    public static String BASE_URL_DEV= "http://branchdev.insurer.example/restapi/restapi2/";  // for dev

    public static String BRANCH_BUYNOW_URL="https://branch.insurer.example/buynowapi/agentapp/";// for live
    public static String BUY_NOW_DEV_URL="https://www.insurer.example/dpp/"; //for dev
    public static String BASE_URL_BANCA = "http://testapi.agentapp.example/convbanca/v1_0/";
    // the payment middleware's base; the code names no host of its own for it
    public static String PAYMENT_URL = BASE_URL_LIVE;

}
