/*
 * Declares the HTTP endpoints as Retrofit methods. Each annotation gives a path relative to the
 * base URL of whichever Retrofit instance creates the proxy, and each @Query adds a URL-encoded
 * query parameter. The return type names the model that Gson fills from the JSON reply. Calling a
 * method only builds a Call; nothing is sent until the caller runs execute or enqueue on it. Most
 * endpoints are GET requests keyed by uid, often with polcnic. A few POST a caller-built body, and
 * one uploads a multipart file.
 */
package cysalio.agentapp.Retrofit2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import cysalio.agentapp.Retrofit2.model.BusinessModel;
import cysalio.agentapp.Retrofit2.model.ComissionClient;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.MyResponse;
import cysalio.agentapp.Retrofit2.model.UpdateModel;
import cysalio.agentapp.Retrofit2.model.addLeads;
import cysalio.agentapp.Retrofit2.model.response_activity_agent;
import cysalio.agentapp.Retrofit2.model.zahid;
import cysalio.agentapp.model.CheckStatusModel;

public interface ApiInterface {



    /**
     * This is the only endpoint that sets an Accept header. It is a POST, but it carries its
     * single value as a query parameter, not a body.
     */
    @Headers("Accept: application/json")
    @POST("auth/android-login")
    Call<zahid> Zahid(@Query("agentCode") String agentCode);

    /**
     * Paths have no leading '/', so they are appended to the base URL's path rather than to the
     * host root. Adding a leading slash would change every resolved URL.
     */
    @GET("agentappversion.php")
    Call<Example> Agentappversion(@Query("uid") String uid);

    @GET("SignUp.php")
    Call<Example> Signup(@Query("uid") String uid, @Query("uname") String uname, @Query("cnic") String cnic, @Query("connum") String connum, @Query("Email") String Email, @Query("gender") String gender);

    @GET("agapptoast.php")
    Call<Example> toast(@Query("uid") String uid);

    /**
     * The orphan, renewal and birthday lists all take the same uid and month pair. Month is sent
     * as the caller formats it, only URL-encoded.
     */
    @GET("orphanlist.php")
    Call<Example> getorphan(@Query("uid") String uid, @Query("month") String month);

    @GET("renewallist.php")
    Call<Example> getrenewlist(@Query("uid") String uid, @Query("month") String month);

    @GET("birthdaylist.php")
    Call<Example> getbirthdaylist(@Query("uid") String uid, @Query("month") String month);

    @GET("profile.php")
    Call<Example> getdesc(@Query("uid") String uid);

    /**
     * bfigures and bfiguresdate both take only uid and differ only in path.
     */
    @GET("businessfigures.php")
    Call<Example> getbfigures(@Query("uid") String uid);

    @GET("businessfiguresdate.php")
    Call<Example> getbfiguresdate(@Query("uid") String uid);

    /**
     * The tsar, policy info and proposal lookups come in pairs, one path containing pol and one
     * containing cnic. Both members of a pair send the same polcnic key, so the path alone selects
     * the kind of lookup.
     */
    @GET("tsarpolcsd.php")
    Call<Example> gettsarinfopol(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("tsarcniccsd.php")
    Call<Example> gettsarinfocnic(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("policyinfopolcsd.php")
    Call<Example> getpolicyinfopol(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("policyinfocniccsd.php")
    Call<Example> getpolicyinfocnic(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("creditcardpaymentagent.php")
    Call<Example> creditcardagent(@Query("uid") String uid, @Query("polcnic") String polcnic);

    /**
     * Unlike creditcardagent, the branch variant sends no uid, only polcnic.
     */
    @GET("creditcardpaymentbranch.php")
    Call<Example> creditcardbranch(@Query("polcnic") String polcnic);

    @GET("proposalinfopolnbd.php")
    Call<Example> proposalno(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("proposalinfocnicnbd.php")
    Call<Example> proposalcnic(@Query("uid") String uid, @Query("polcnic") String polcnic);

    /**
     * The bod, cod, nbd and csd groups below repeat one set of calls, with only the prefix changed
     * in the path. The set is a process list by uid, docname and category by uid and polcnic,
     * check, chkdoc, and the upload reports.
     */
    @GET("boddocprocess2.php")
    Call<Example> bodprocess(@Query("uid") String uid);

    @GET("boddocpolicy2.php")
    Call<Example> boddocname(@Query("uid") String uid, @Query("polcnic") String polcnic);

    /**
     * check sends the keys polcnic, process and category, while chkdoc just below sends pol, proc,
     * cat and cdate. Each of the four groups repeats this split.
     */
    @GET("bodchkdocexist2.php")
    Call<Example> bodcheck(@Query("uid") String uid, @Query("polcnic") String polcnic, @Query("process") String process, @Query("category") String category);

    @GET("chkdocbod.php")
    Call<Example> bodchkdoc(@Query("uid") String uid, @Query("pol") String pol, @Query("proc") String proc, @Query("cat") String cat, @Query("cdate") String cdate);

    @GET("coddocprocess2.php")
    Call<Example> codprocess(@Query("uid") String uid);

    @GET("coddocpolicy2.php")
    Call<Example> coddocname(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("codchkdocexist2.php")
    Call<Example> codcheck(@Query("uid") String uid, @Query("polcnic") String polcnic, @Query("process") String process, @Query("category") String category);

    @GET("chkdoccod.php")
    Call<Example> codchkdoc(@Query("uid") String uid, @Query("pol") String pol, @Query("proc") String proc, @Query("cat") String cat, @Query("cdate") String cdate);

    @GET("nbddocprocess2.php")
    Call<Example> nbdprocess(@Query("uid") String uid);

    @GET("nbddocpolicy2.php")
    Call<Example> nbddocname(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("nbdchkdocexist2.php")
    Call<Example> nbdcheck(@Query("uid") String uid, @Query("polcnic") String polcnic, @Query("process") String process, @Query("category") String category);

    @GET("chkdocnbd.php")
    Call<Example> nbdchkdoc(@Query("uid") String uid, @Query("pol") String pol, @Query("proc") String proc, @Query("cat") String cat, @Query("cdate") String cdate);

    @GET("csddocprocess2.php")
    Call<Example> csdprocess(@Query("uid") String uid);

    @GET("csddocpolicy2.php")
    Call<Example> csddocname(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("csdchkdocexist2.php")
    Call<Example> csdcheck(@Query("uid") String uid, @Query("polcnic") String polcnic, @Query("process") String process, @Query("category") String category);

    @GET("chkdoccsd.php")
    Call<Example> csdchkdoc(@Query("uid") String uid, @Query("pol") String pol, @Query("proc") String proc, @Query("cat") String cat, @Query("cdate") String cdate);

    /**
     * The nbd and csd shipment trackers differ only in path; both send uid and polcnic.
     */
    @GET("shipmenttrackernbd.php")
    Call<Example> getshipmentnb(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("shipmenttrackercsd.php")
    Call<Example> getshipment(@Query("uid") String uid, @Query("polcnic") String polcnic);

    /**
     * For doctor lookups, province needs only uid, city adds prov, and drlist sends provid and
     * cityid.
     */
    @GET("doctorcity.php")
    Call<Example> city(@Query("uid") String uid, @Query("prov") String prov);

    @GET("doctorlist.php")
    Call<Example> drlist(@Query("uid") String uid, @Query("provid") String provid, @Query("cityid") String cityid);

    @GET("doctorprovince.php")
    Call<Example> province(@Query("uid") String uid);

    @GET("aglevelfinder.php")
    Call<Example> level(@Query("uid") String uid);

    @GET("outreqnonfinalteration.php")
    Call<Example> nonfinancial(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("outreqfinalteration.php")
    Call<Example> alterantion(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("outreqsurrender.php")
    Call<Example> surrender(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("outreqreinstate.php")
    Call<Example> reinstate(@Query("uid") String uid, @Query("polcnic") String polcnic);

    /**
     * These use the query keys proposal_no and agent_code instead of uid. PROPOSALNODATA and
     * PROPOSALNO call distinct paths despite their similar names.
     */
    @GET("outstandingreqnbd.php")
    Call<Example> PROPOSALNODATA(@Query("proposal_no") String proposal_no);

    @GET("deferredproposalnbd.php")
    Call<Example> PROPOSALNO(@Query("agent_code") String agent_code);


    /**
     * Same agent_code key as PROPOSALNO, but a separate _subvis path.
     */
    @GET("deferredproposalnbd_subvis.php")
    Call<Example> supervisorData(@Query("agent_code") String agent_code);

    @GET("outstandingrequirement.php")
    Call<Example> outstanding(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("initiaterequest.php")
    Call<Example> inireq(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("referencereportnbd.php")
    Call<Example> refreport(@Query("uid") String uid);

    @GET("boddocrefreport.php")
    Call<Example> refreportbod(@Query("uid") String uid);

    /**
     * The plain report paths end in 2 and the shrt ones in 2shrt. Unlike bodreport2, the method
     * names codreport, nbdreport and csdreport lack the 2.
     */
    @GET("coddocuploadreport2.php")
    Call<Example> codreport(@Query("uid") String uid);

    @GET("nbddocuploadreport2.php")
    Call<Example> nbdreport(@Query("uid") String uid);

    @GET("csddocuploadreport2.php")
    Call<Example> csdreport(@Query("uid") String uid);

    @GET("boddocuploadreport2.php")
    Call<Example> bodreport2(@Query("uid") String uid);

    @GET("coddocuploadreport2shrt.php")
    Call<Example> codreportshrt(@Query("uid") String uid);

    @GET("nbddocuploadreport2shrt.php")
    Call<Example> nbdreportshrt(@Query("uid") String uid);

    @GET("csddocuploadreport2shrt.php")
    Call<Example> csdreportshrt(@Query("uid") String uid);

    @GET("boddocuploadreport2shrt.php")
    Call<Example> bodreportshrt(@Query("uid") String uid);

    /**
     * The reportclick calls send pol, pro, cat and crdate, whereas chkdoc uses proc and cdate. All
     * four groups follow these same key names.
     */
    @GET("coddocuploadreporttestfortiff.php")
    Call<Example> codreportclick(@Query("uid") String uid, @Query("pol") String pol, @Query("pro") String pro, @Query("cat") String cat, @Query("crdate") String crdate);

    @GET("nbddocuploadreporttestfortiff.php")
    Call<Example> nbdreportclick(@Query("uid") String uid, @Query("pol") String pol, @Query("pro") String pro, @Query("cat") String cat,@Query("crdate") String crdate);

    @GET("csddocuploadreporttestfortiff.php")
    Call<Example> csdreportclick(@Query("uid") String uid, @Query("pol") String pol, @Query("pro") String pro, @Query("cat") String cat,@Query("crdate") String crdate);

    @GET("boddocuploadreporttestfortiff.php")
    Call<Example> bodreportclick(@Query("uid") String uid, @Query("pol") String pol, @Query("pro") String pro, @Query("cat") String cat,@Query("crdate") String crdate);

    @GET("coddoccategory2.php")
    Call<Example> codcategory(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("nbddoccategory2.php")
    Call<Example> nbdcategory(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("csddoccategory2.php")
    Call<Example> csdcategory(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("boddoccategory2.php")
    Call<Example> bodcategory(@Query("uid") String uid, @Query("polcnic") String polcnic);

    /**
     * The query keys ETNUMBER, UNUMBER and FORMNUMBER are upper case, while the Java parameters
     * start with a lowercase letter. Only the key strings reach the server.
     */
    @GET("generaterboddoceference2.php")
    Call<Example> bodRefno(@Query("uid") String uid, @Query("cname") String cname, @Query("cnic") String cnic, @Query("ETNUMBER") String eTNUMBER, @Query("UNUMBER") String uNUMBER, @Query("FORMNUMBER") String fORMNUMBER);

    @GET("passwordresetmain.php")
    Call<Example> passreset(@Query("uid") String uid, @Query("polcnic") String polcnic, @Query("contact") String contact);

    @GET("intiaterequestentry.php")
    Call<Example> inireqEntr(@Query("policyno") String policyno, @Query("name") String name, @Query("payment") String payment, @Query("lastpayment") String lastpayment, @Query("renewal") String renewal, @Query("tax") String tax, @Query("uid") String uid);

    @GET("agdetaillist.php")
    Call<Example> agent(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("agdetaillistwithoutbranch.php")
    Call<Example> agentwthout(@Query("uid") String uid, @Query("polcnic") String polcnic);

    /**
     * agentwise and count hit sibling paths with the same uid and polcnic keys.
     */
    @GET("agdetaillistlevelwisenew.php")
    Call<Example> agentwise(@Query("uid") String uid, @Query("polcnic") String polcnic);

    @GET("agdetaillistlevelwisecountnew.php")
    Call<Example> count(@Query("uid") String uid, @Query("polcnic") String polcnic);

    /**
     * This without-branch level-wise pair takes only uid, whereas agentwthout above still sends
     * polcnic.
     */
    @GET("agdetaillistlevelwisenewwithoutbranch.php")
    Call<Example> agentwisewthoutbrch(@Query("uid") String uid);

    @GET("agdetaillistlevelwisecountnewwithoutbranch.php")
    Call<Example> countwithoutbranch(@Query("uid") String uid);

    @GET("manager-validation.php")
    Call<Example> getvalidation(@Query("uid") String uid);

    /**
     * Sends polcnic and oldpass only, with no uid key.
     */
    @GET("passwordrechange.php")
    Call<Example> Changepass(@Query("polcnic") String polcnic, @Query("oldpass") String oldpass);

    /**
     * These two lead endpoints return addLeads rather than Example and are keyed by INDEXPTR.
     */
    @GET("UpdateLMSdata.php")
    Call<addLeads> UpdateLMSdata(@Query("INDEXPTR") String INDEXPTR);

    /**
     * Several keys differ from their Java parameters: SpinnerProduct goes out as SpinnerProductS,
     * and likewise for Source, Priority and Sales. A typo in any of these 26 key strings still
     * compiles.
     */
    @GET("addleadsfollowup.php")
    Call<addLeads> followupleads(@Query("INDEXPTR") String INDEXPTR, @Query("uid") String uid, @Query("LeadFollow") String LeadFollow, @Query("numb") String numb, @Query("city") String city, @Query("cnic") String cnic,
                                 @Query("email") String email, @Query("genby") String genby, @Query("genon") String genon, @Query("asson") String asson, @Query("Address") String Address,
                                 @Query("BriefDes") String BriefDes, @Query("PERIOD") String PERIOD, @Query("AMOUNT") String AMOUNT, @Query("Comments") String Comments, @Query("DeatilDes") String DeatilDes,
                                 @Query("Meeting") String Meeting, @Query("SpinnerProductS") String SpinnerProduct, @Query("SpinnerSourceS") String SpinnerSource, @Query("SpinnerPriorityS") String SpinnerPriority,
                                 @Query("SpinnerSalesS") String SpinnerSales, @Query("LeadCloseS") String LeadCloseS, @Query("DEPENDENTS") String DEPENDENTS, @Query("MARITALSTATUS") String MARITALSTATUS,
                                 @Query("PROFESSION") String PROFESSION, @Query("CHILDREN") String CHILDREN);

    @GET("viewleads.php")
    Call<Example> getleads(@Query("uid") String uid);

    /**
     * These are two follow-up reads with the same INDEXPTR key but different paths, leadFolloup
     * and leadFolloupTagapp.
     */
    @GET("leadFolloup.php")
    Call<Example> getleadsfollowup(@Query("INDEXPTR") String INDEXPTR);

    @GET("leadFolloupTagapp.php")
    Call<Example> getleadsfollowup2(@Query("INDEXPTR") String INDEXPTR);

    @GET("fundprice.php")
    Call<Example> funds(@Query("uid") String uid);

    @GET("training.php")
    Call<Example> gettraining(@Query("uid") String uid);

    /**
     * Both persistency calls take uid and a date string sent as given. The quater variant uses a
     * separate path.
     */
    @GET("persistency.php")
    Call<Example> getPersistency(@Query("uid") String uid, @Query("date") String date);

    @GET("persistencyquater.php")
    Call<Example> getPersistencyQuater(@Query("uid") String uid, @Query("date") String date);

    /**
     * The key here is cnic, not polcnic.
     */
    @GET("taxfiler.php")
    Call<Example> taxfiler(@Query("uid") String uid, @Query("cnic") String cnic);

    /**
     * The keys ext_nactive and branch_code take the place of uid here.
     */
    @GET("agent_list.php")
    Call<Example> agent_list_status(@Query("ext_nactive") String ext_nactive, @Query("branch_code") String branch_code);

    @GET("commission.php")
    Call<Example> getCommission(@Query("uid") String uid, @Query("pca_account") String pca_account);

    @GET("login.php")
    Call<Example> type(@Query("uid") String uid, @Query("pass") String pass);

    /**
     * This path has no .php suffix, and its key is userid, not uid.
     */
    @GET("GetNotifications")
    Call<Example> notification(@Query("userid") String userid);

    @GET("homefigures.php")
    Call<Example> getfetch(@Query("uid") String uid);

    @GET("claimpolinfo.php")
    Call<Example> claim(@Query("uid") String uid, @Query("polcnic") String polcnic);

    /**
     * AGENTNAME, AgentContact and AG_EMAIL take their values from name1, number and email,
     * separately from the name key.
     */
    @GET("deathclaim.php")
    Call<Example> death(@Query("policyno") String policyno, @Query("name") String name, @Query("address") String address, @Query("primcause") String primcause, @Query("deathdate") String deathdate,
                        @Query("deathtype") String deathtype, @Query("uid") String uid, @Query("mobno") String mobno,@Query("AGENTNAME") String name1, @Query("AgentContact") String number, @Query("AG_EMAIL") String email);

    /**
     * living shares those three agent keys and adds dc1 to dc6 plus nodaysadmit and dateoccure.
     */
    @GET("livbenclaim.php")
    Call<Example> living(@Query("policyno") String policyno, @Query("name") String name, @Query("address") String address, @Query("illness") String illness, @Query("uid") String uid, @Query("nodaysadmit") String nodaysadmit,@Query("dateoccure") String dateoccure, @Query("dc1") String dc1, @Query("dc2") String dc2,
                        @Query("dc3") String dc3,@Query("dc4") String dc4, @Query("dc5") String dc5, @Query("dc6") String dc6,@Query("AGENTNAME") String name1, @Query("AgentContact") String number, @Query("AG_EMAIL") String email);

    @GET("logincheck.php")
    Call<Example> logincheck(@Query("uid") String uid);

    @GET("loginfirst.php")
    Call<Example> typefrgt(@Query("uid") String uid);

    @GET("branch-admin.php")
    Call<Example> admin(@Query("uid") String uid);

    @GET("generatereference2.php")
    Call<Example> Refno(@Query("uid") String uid, @Query("cname") String cname, @Query("cnic") String cnic);

    @GET("agappterminate.php")
    Call<Example> Terminate(@Query("uid") String uid);

    /**
     * Creaditimeichk and monet send identical requests, with the same path and keys, and both read
     * the reply as Example.
     */
    @GET("creditcardmonetinfo.php")
    Call<Example> Creaditimeichk(@Query("uid") String uid, @Query("imeino") String imeino);

    @GET("creditcardmonetinfo.php")
    Call<Example> monet(@Query("uid") String uid, @Query("imeino") String imeino);


    @GET("agbranchlist_r.php")
    Call<Example> branches(@Query("uid") String uid);

    /**
     * The RequestBody is sent exactly as the caller built it, with no converter applied. The key
     * header is fixed at compile time, not set per call.
     */
    @POST("date_ranges.php")
    @Headers("key:YOUR_API_KEY")
    Call<Example> date_ranges(@Body RequestBody requestBody);

    /**
     * The commission endpoints return ComissionClient. to_date comes before from_date in the
     * parameter order, so swapped arguments still compile.
     */
    @GET("payment_voucher.php")
    @Headers("key:YOUR_API_KEY")
    Call<ComissionClient> payment_voucher(@Query("to_date") String to_date, @Query("from_date") String from_date, @Query("agent_code") String agent_code);

    /**
     * CheckStatusModel comes from a different model package than the other response types.
     */
    @GET("check_status.php")
    @Headers("key:YOUR_API_KEY")
    Call<CheckStatusModel> checkStatus(@Query("agent_code") String agent_code);

    @GET("pay_det.php")
    @Headers("key:YOUR_API_KEY")
    Call<ComissionClient> pay_det(@Query("to_date") String to_date, @Query("from_date") String from_date, @Query("agent_code") String agent_code);

    @GET("sales_tax.php")
    @Headers("key:YOUR_API_KEY")
    Call<ComissionClient> sales_tax(@Query("to_date") String to_date, @Query("from_date") String from_date, @Query("agent_code") String agent_code);

    @GET("client_list.php")
    Call<Example> client_list(@Query("agent_code") String agent_code);

    @GET("pending_requirements.php")
    Call<Example> pending_requirement_data(@Query("agent_code") String agent_code);


    /**
     * Same path as pending_requirement_data, but this form sends branch_code, even though its Java
     * parameter is still named agent_code.
     */
    @GET("pending_requirements.php")
    Call<Example> pending_requirement_data_manager(@Query("branch_code") String agent_code);


    @GET("C1.php")
    @Headers("key:YOUR_API_KEY")
    Call<ComissionClient> CommissionSummary(@Query("to_date") String to_date, @Query("from_date") String from_date, @Query("agent_code") String agent_code);

    @GET("payment_confirmation.php")
    @Headers("key:YOUR_API_KEY")
    Call<ComissionClient> CommissionC1(@Query("to_date") String to_date, @Query("from_date") String from_date, @Query("agent_code") String agent_code);

    /**
     * UnclearedCheque carries the key header yet returns Example, not ComissionClient.
     */
    @GET("uncleared_chq.php")
    @Headers("key:YOUR_API_KEY")
    Call<Example> UnclearedCheque(@Query("to_date") String to_date, @Query("from_date") String from_date, @Query("agent_code") String agent_code);

    /**
     * jobtype is sent under the key type.
     */
    @GET("agent_tax_report.php")
    Call<Example> agent_tax_report(@Query("to_date") String to_date, @Query("from_date") String from_date, @Query("agent_code") String agent_code, @Query("type") String jobtype);

    /**
     * The code key carries the agent_code argument.
     */
    @GET("AgentPercentageApi.php")
    Call<BusinessModel> FetchBussiness(@Query("uid") String uid, @Query("code") String agent_code);

    @GET("activity_logs_manager_check.php")
    Call<response_activity_agent> activitymanagercheckactivity(@Query("uid") String uid);


    /**
     * This is the only endpoint with no parameters.
     */
    @GET("tax_year.php")
    Call<Example> tax_year();



    /**
     * Uses the same fixed key header as the commission calls, but the reply is read as Example.
     */
    @GET("get-agent-heirarcy.php")
    @Headers("key:YOUR_API_KEY")
    Call<Example> getAgentHeirarcy(@Query("agent_code") String agent_code);

    /**
     * The uid parameter is sent under the key type.
     */
    @GET("app-version.php")
    Call<UpdateModel> AppVersion(@Query("type") String uid);

    @Multipart
    @POST("PostUserImage")
    Call<MyResponse> PostUserImage(@Part MultipartBody.Part file);


    /**
     * POSTs a caller-built RequestBody without the key header that date_ranges uses, and reads the
     * reply as ComissionClient.
     */
    @POST("validate-sub-agent_revised.php")
    Call<ComissionClient> validate_sub_agent(@Body RequestBody requestBody);

}
