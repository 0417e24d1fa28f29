/*
 * Holds the backend base address and the endpoint names that VolleyService joins into request
 * paths. The base URL is read from the environment configuration when the class initializes. Every
 * other field is a fixed path fragment, either a PHP script or a dash-named route, plus two
 * report-type keywords that are compared against caller input.
 */
package cysalio.agentapp.HttpUtils;

import cysalio.agentapp.Config.EnvironmentFactory;

public class ConfigConstants {

    /**
     * Evaluated during class initialization, so the environment lookup runs once per class loader.
     * Reading the literal String fields does not trigger it, because Java inlines compile-time
     * String constants.
     */
    public static  final String API_BASE_URL = new EnvironmentFactory().EnvironmentFactory().getBaseUrl();
    public static final String Registration = "registration.php";
    public static final String checkOTP = "verify_otp.php";
    public static final String set_password = "set_password.php";
    public static final String set_forget = "forget_password.php";
    public static final String FETCH_BUSINESS_FIGURES = "branchwisebusinessfigures.php";
    public static final String BUSINESS_FIGURES_AGENT_WISE = "businessfiguresagentwise_1.php";
    public static final String taskId = "get_task_ids.php";
    public static final String FETCH_BUSINESS = "agentbusinesspereapi_1.php";
    public static final String PERSISTANCY_NEW = "persistency_new.php";
    /**
     * FetchBusinessWithRespecttoAgentAndBranch matches reportType against these two values with
     * equals, so the case must match exactly.
     */
    public static final String ReportTypeSpecifiAgent = "SpecificAgent";
    public static final String ReportTypeAll = "All";
    public static final String sendSMS = "sms-resend";

    public static final String getCity = "getCity";
    public static final String getDashboardDataApi = "get-dashboard-agentCode";
    public static final String GetProductListBuyNow = "get-product-list";
    public static final String GetToken = "get-dpp-token/channel/DPP";
    public static final String payment = "payment-response-middleware.php";
    public static final String EasyPay = "payment-processor-middleware.php";
    public static final String GetVariantByAnnualIncome = "get-variants-by-income";
    public static final String PostData = "post-transaction-data";
    public static final String AMLValidation = "amlvalidation_revised.php";
    public static final String FetchDataByCnic = "cnichslapi.php";
    public static final String GetOrderNo = "get-order-no";
    public static final String GetSalaryRangeByProductCode = "get-income-range";
    public static final String GetEducationList = "get-education-list";
    public static final String GetOccupationList = "get-occupation-list";
    public static final String GetRelations = "get-relations";
}
