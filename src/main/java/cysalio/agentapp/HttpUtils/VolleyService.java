/*
 * Wraps each backend endpoint in a static method that builds the path or body, hands it to one of
 * the RestAPI request helpers, and relays the outcome to a ServiceListener whose error side
 * carries a String. Paths come from the statically imported ConfigConstants names, with query
 * strings or path segments joined on by plain concatenation. Most methods pass the JSONObject
 * response through untouched. EasyPayPayment reshapes the response into a one-element list, and
 * the four account methods unwrap a success flag and parse the data object into Registration. The
 * class keeps no state of its own, though PolicyWiseBusinessSupport reads the shared
 * BaseActivity.UserName.
 */
package cysalio.agentapp.HttpUtils;

import com.android.volley.error.VolleyError;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import cysalio.agentapp.Activities.BaseActivity;
import cysalio.agentapp.Listener.ServiceListener;
import cysalio.agentapp.model.EasyPayModel;
import cysalio.agentapp.model.Registration;

import static cysalio.agentapp.HttpUtils.ConfigConstants.*;

public class VolleyService {
    /**
     * Posts the body to the payment endpoint through RestAPI.PostRequestpayment and passes the
     * response JSONObject to the listener unchanged; the option argument is forwarded to RestAPI
     * as given.
     */
    public static void sendPayment(String option, JSONObject jsonObject, final ServiceListener<JSONObject, String> listener){
        RestAPI.PostRequestpayment(option ,payment, jsonObject, new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    // ServiceListener.success declares the checked JSONException, which is why
                    // every relay is wrapped in try/catch. When it is thrown here, the trace is
                    // printed and the listener gets no error call.
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                // Only the VolleyError's message reaches the caller; status code and response data
                // are not passed on from this point.
                listener.error(s.getMessage());
            }
        });
    }

    /**
     * Issues a GET on get_task_ids.php with the email argument used as the type query value,
     * appended as written; for email "x" the path is "get_task_ids.php?type=x".
     */
    public static void GetTaskIds(String option ,String email,final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequest(option, taskId +"?type="+email,new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * Fetches the product list through GetRequestBuyNow, the GET helper used for the dash-named
     * endpoints, with no parameters.
     */
    public static void GetProductListBuyNow(String option,final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequestBuyNow(option, GetProductListBuyNow,new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }

    /**
     * Requests the get-dpp-token/channel/DPP path; the channel segment is fixed in the constant,
     * so no argument changes it.
     */
    public static void GetToken(String option,final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequestBuyNow(option,GetToken,new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * Fetches the relations list via GetRequestBuyNow and relays the response object as received.
     */
    public static void GetRelations(String option,final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequestBuyNow(option, GetRelations,new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * Same parameterless GET pattern for the city list, using the getCity constant.
     */
    public static void GetCity(String option,final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequestBuyNow(option,getCity,new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * Appends the agent id as a path segment, so agentId "A1" gives "get-dashboard-agentCode/A1".
     * A null agentId becomes the text "null" through string concatenation.
     */
    public static void GetDashboardData(String option , String agentId , final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequestBuyNow(option,getDashboardDataApi+"/"+agentId,new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * Posts the body to sms-resend via RestAPI.BuyNowPostRequest, the POST helper shared with
     * InsertData, and relays the response unchanged.
     */
    public static void SendSMS(String option , JSONObject jsonObject, final ServiceListener<JSONObject, String> listener){
        RestAPI.BuyNowPostRequest(option, sendSMS , jsonObject, new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * Parameterless GET for the occupation list, relayed as received.
     */
    public static void GetOccupationList(String option, final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequestBuyNow(option,GetOccupationList,new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * Parameterless GET for the education list, relayed as received.
     */
    public static void GetEducationList(String option , final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequestBuyNow(option,GetEducationList,new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * The product id becomes the last path segment: ProductId "P7" requests "get-income-range/P7".
     */
    public static void GetSalaryRangeByProductId(String option , String ProductId , final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequestBuyNow(option,GetSalaryRangeByProductCode+"/"+ProductId,new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * The agent id becomes the last path segment, so agentId "A1" requests "get-order-no/A1".
     */
    public static void GetOrderNo(String option , String agentId ,final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequestBuyNow(option,GetOrderNo+"/"+agentId,new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * Posts the body to cnichslapi.php through RestAPI.BranchBuyNowPost, the helper also used by
     * AMLValidation; the response is passed through.
     */
    public static void FetchDataByCnic(String option , JSONObject jsonObject, final ServiceListener<JSONObject, String> listener){
        RestAPI.BranchBuyNowPost(option, FetchDataByCnic , jsonObject, new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * Posts the body to amlvalidation_revised.php through BranchBuyNowPost and relays the response
     * unchanged.
     */
    public static void AMLValidation(String option , JSONObject jsonObject, final ServiceListener<JSONObject, String> listener){
        RestAPI.BranchBuyNowPost(option, AMLValidation , jsonObject, new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * Posts transaction data to post-transaction-data via BuyNowPostRequest and passes the
     * response through.
     */
    public static void InsertData(String option , JSONObject jsonObject, final ServiceListener<JSONObject, String> listener){
        RestAPI.BuyNowPostRequest(option, PostData , jsonObject, new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * Joins two path segments in the order id then product code: id "3" and productcode "P7" give
     * "get-variants-by-income/3/P7". Swapping the arguments produces a different path.
     */
    public static void GetVariantByAnnualIncome(String option , String id , String productcode, final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequestBuyNow(option,GetVariantByAnnualIncome+"/"+id+"/"+productcode,new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * Calls the EasyPay processor endpoint and turns the response into a list holding one
     * EasyPayModel. That model is the paymentGatewayData object parsed by Gson, with status,
     * message, epayId and orderId copied onto it from the top level of the response.
     */
    public static void EasyPayPayment(String option, JSONObject jsonObject, final ServiceListener<ArrayList<EasyPayModel>, String> listener){
        RestAPI.PostRequestpayment(option,EasyPay, jsonObject, new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    // The first model only stages the top-level fields and is removed before
                    // delivery, so index 0 of the delivered list is the gateway model.
                    ArrayList<EasyPayModel> arrayList = new ArrayList<>();
                    EasyPayModel easyPayModel = new EasyPayModel();
                    // getString and getJSONObject throw JSONException when a key is missing, so if
                    // any of these four keys or paymentGatewayData is absent, the listener gets an
                    // error with an empty string.
                    easyPayModel.status = t.getString("status");
                    easyPayModel.message = t.getString("message");
                    easyPayModel.epayId = t.getString("epayId");
                    easyPayModel.orderId = t.getString("orderId");
                    EasyPayModel easyPayModel1 = GsonUtils.fromJSON(t.getJSONObject("paymentGatewayData"), EasyPayModel.class);
                    arrayList.add(easyPayModel);
                    arrayList.add(easyPayModel1);
                    // Copying after parsing overwrites any status, message, epayId or orderId that
                    // Gson read from paymentGatewayData, so the top-level values win.
                    arrayList.get(1).status = arrayList.get(0).status.toString();
                    arrayList.get(1).message = arrayList.get(0).message.toString();
                    arrayList.get(1).epayId = arrayList.get(0).epayId.toString();
                    arrayList.get(1).orderId = arrayList.get(0).orderId.toString();
                    // Removing index 0 shifts the gateway model down, leaving a list of size one.
                    arrayList.remove(0);
                    listener.success(arrayList);
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.error("");
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * The uid and code query values are concatenated as given: uid "u1" and code "c2" yield
     * "agentbusinesspereapi_1.php?uid=u1&code=c2".
     */
    public static void FetchBusiness(String option, String uid,String code,final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequest(option,FETCH_BUSINESS + "?uid="+uid+"&code="+code, new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }

    /**
     * Chooses the query by reportType: "SpecificAgent" adds agent_code1, "All" sends only uid, and
     * any other value, null included, adds branch_code. For reportType "B", uid "u1" and
     * BranchCode "b9", the path is "branchwisebusinessfigures.php?uid=u1&branch_code=b9".
     */
    public static void FetchBusinessWithRespecttoAgentAndBranch(String option, String reportType,String uid, String BranchCode, String AgentCode, final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequest(option,((!ConfigConstants.ReportTypeSpecifiAgent.equals(reportType)) ? (ConfigConstants.ReportTypeAll.equals(reportType)) ?
                FETCH_BUSINESS_FIGURES + "?uid="+uid: FETCH_BUSINESS_FIGURES + "?uid="+uid +"&branch_code="+BranchCode : FETCH_BUSINESS_FIGURES + "?uid="+uid +"&agent_code1="+AgentCode)
                , new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }

    /**
     * Takes uid from the static BaseActivity.UserName rather than from a parameter, so that field
     * must hold the user name before the call; if it is null, the query carries the text "null".
     */
    public static void PolicyWiseBusinessSupport(String option, String type,final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequest(option,BUSINESS_FIGURES_AGENT_WISE+ "?uid="+ BaseActivity.UserName + "&type="+type, new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }

    /**
     * Sends agentcode as the agent_code query value on persistency_new.php through GetRequest and
     * relays the response.
     */
    public static void persistency_new(String option, String agentcode, final ServiceListener<JSONObject, String> listener){
        RestAPI.GetRequest(option ,PERSISTANCY_NEW+ "?agent_code="+ agentcode,new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    listener.success(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }

    /**
     * Posts registration data and unwraps the response envelope. A true success flag delivers the
     * data object parsed into Registration; a false one delivers the msg text as the error.
     */
    public static void Registration(String option, JSONObject jsonObject, final ServiceListener<Registration, String> listener){
        RestAPI.PostRequest(option ,ConfigConstants.Registration, jsonObject, new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    if (t.getBoolean("success")){
                        listener.success(GsonUtils.fromJSON(t.getJSONObject("data"), Registration.class));
                    }else {
                        listener.error(t.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A missing success, data or msg key, or a success value that getBoolean
                    // cannot read, lands here, and the caller receives an empty error string.
                    e.printStackTrace();
                    listener.error("");
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }

    /**
     * Posts the OTP body to verify_otp.php with the same envelope handling as Registration,
     * parsing the data object into the Registration model as well.
     */
    public static void checkOTP(String option, JSONObject jsonObject, final ServiceListener<Registration, String> listener){
        RestAPI.PostRequest(option, checkOTP, jsonObject, new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    if (t.getBoolean("success")) {
                        listener.success(GsonUtils.fromJSON(t.getJSONObject("data"), Registration.class));
                    } else {
                        listener.error(t.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.error("");
                }
            }
            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }

    /**
     * Posts to set_password.php with the same success, data and msg unwrapping, so callers get a
     * Registration on success.
     */
    public static void set_password(String option,JSONObject jsonObject,final ServiceListener<Registration, String> listener){
        RestAPI.PostRequest(option, ConfigConstants.set_password, jsonObject, new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    if(t.getBoolean("success")){
                        listener.success(GsonUtils.fromJSON(t.getJSONObject("data"), Registration.class));
                    }else {
                        listener.error(t.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.error("");
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
    /**
     * Posts to forget_password.php and handles the reply exactly like set_password, including the
     * empty error string on unreadable JSON.
     */
    public static void set_forget(String option,JSONObject jsonObject,final ServiceListener<Registration, String> listener){
        RestAPI.PostRequest(option, ConfigConstants.set_forget, jsonObject, new ServiceListener<JSONObject, VolleyError>() {
            @Override
            public void success(JSONObject t) {
                try {
                    if(t.getBoolean("success")){
                        listener.success(GsonUtils.fromJSON(t.getJSONObject("data"), Registration.class));
                    }else {
                        listener.error(t.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.error("");
                }
            }

            @Override
            public void error(VolleyError s) {
                listener.error(s.getMessage());
            }
        });
    }
}
