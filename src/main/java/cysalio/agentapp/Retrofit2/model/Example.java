/*
 * Gson fills this class by reflection from a single JSON object, matching each @SerializedName key
 * exactly and case-sensitively to a field. The class holds a few status and message scalars and
 * many optional lists of row objects. The getters return whatever the parse left, and the setters
 * replace the stored reference. A key missing from the JSON leaves its field at the declared
 * initializer null, and no member depends on another or on call order.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import cysalio.agentapp.model.AgentPendingRequestList;
import cysalio.agentapp.model.ClientPdfModel;
import cysalio.agentapp.model.TaxPDFModel;
import cysalio.agentapp.model.TerminatedList;

public class Example {

    /**
     * Bound to the JSON key "test" and reached through getMsgMonetImei and setgetMsgMonetImei,
     * whose names do not follow the field's.
     */
    @SerializedName("test")
    @Expose
    private String messageIMEI;

    public String getMsgMonetImei() {
        return messageIMEI;
    }

    public void setgetMsgMonetImei(String msg) {
        this.messageIMEI = msg;
    }



    /**
     * Upper-case "STATUS" is kept as a String and is a different key from "Status", which feeds
     * the Integer field below. With {"STATUS":"1"} only this field is set, getstatuss() returns
     * "1" and getStatus() stays null.
     */
    @SerializedName("STATUS")
    @Expose
    private String Status;


    /**
     * Only Gson can fill this field, because no setter exists for it, so code cannot assign it
     * after parsing.
     */
    public String getSignupstatus() {
        return Signupstatus;
    }

    @SerializedName("SIGNUPSTATUS")

    @Expose
    private String Signupstatus;
    /**
     * When "pending_requirement_data" is absent this stays null rather than an empty list, as
     * every list field here does, so callers must null-check before iterating.
     */
    @SerializedName("pending_requirement_data")
    @Expose
    private List<AgentPendingRequestList> agentPendingRequestLists = null;

    @SerializedName("terminated_list")
    @Expose
    private List<TerminatedList> terminatedLists = null;

    public List<TaxPDFModel> getTax_data() {
        return tax_data;
    }

    public void setTax_data(List<TaxPDFModel> tax_data) {
        this.tax_data = tax_data;
    }

    public List<DateRangeModel> getTax_year() {
        return tax_year;
    }

    public void setTax_year(List<DateRangeModel> tax_year) {
        this.tax_year = tax_year;
    }

    public List<UnclearedChequeModel> getUncleared_chq() {
        return uncleared_chq;
    }

    public void setUncleared_chq(List<UnclearedChequeModel> uncleared_chq) {
        this.uncleared_chq = uncleared_chq;
    }


    public List<PaymentDetails> getPay_det() {
        return pay_det;
    }

    public void setPay_det(List<PaymentDetails> pay_det) {
        this.pay_det = pay_det;
    }

    public List<DateRangeModel> getRanges() {
        return ranges;
    }

    public void setRanges(List<DateRangeModel> ranges) {
        this.ranges = ranges;
    }

    public List<AgentHeirarcyModel> getAgent_details() {
        return agent_details;
    }

    public void setAgent_details(List<AgentHeirarcyModel> agent_details) {
        this.agent_details = agent_details;
    }

    @SerializedName("nbd")
    @Expose
    private List<nbd> nbd = null;

    public List<nbd> getnbd() {
        return nbd;
    }

    public void setNbd(List<nbd> nbd) {
        this.nbd = nbd;
    }

    @SerializedName("bod")
    @Expose
    private List<bod> bod = null;

    public List<bod> getbod() {
        return bod;
    }

    public void setbod(List<bod> bod) {
        this.bod = bod;
    }

    /**
     * The "cod" key uses the same Claim element type as the "claim" key. The two lists are filled
     * independently, and neither getter falls back to the other when its own key is missing.
     */
    @SerializedName("cod")
    @Expose
    private List<Claim> cod = null;

    /**
     * Returns the String from "STATUS", not the Integer that getStatus returns from "Status".
     */
    public String getstatuss() {
        return Status;
    }

    public void setstatus(String status) {
        this.Status = status;
    }

    public List<Claim> getcod() {
        return cod;
    }

    public void setcod(List<Claim> cod) {
        this.cod = cod;
    }


    /**
     * The JSON key "data" is stored under the field name samples, which getSamples and setSamples
     * read and write.
     */
    @SerializedName("data")
    @Expose
    private List<data> samples = null;

    @SerializedName("pay_det")
    @Expose
    private List<PaymentDetails> pay_det = null;


@SerializedName("csd")
    @Expose
    private List<Csd> csd = null;


    /**
     * Shares DateRangeModel with the "ranges" key, but a JSON carrying both keys yields two
     * separate lists.
     */
    @SerializedName("tax_year")
    @Expose
    private List<DateRangeModel> tax_year = null;

    @SerializedName("tax_data")
    @Expose
    private List<TaxPDFModel> tax_data = null;
@SerializedName("comission_summary")
    @Expose
    private List<CommissionSummaryModel> CommissionSummaryList = null;


    @SerializedName("uncleared_chq")
    @Expose
    private List<UnclearedChequeModel> uncleared_chq = null;

    /**
     * The "comm_pay_conf" list is held in a field named like its element type. getCommissionC1
     * reads it and setCommissionC1Model writes it.
     */
    @SerializedName("comm_pay_conf")
    @Expose
    private List<CommissionC1Model> CommissionC1Model = null;
    @SerializedName("Notif")
    @Expose
    private List<Notif> notif = null;
    @SerializedName("claim")
    @Expose
    private List<Claim> claim = null;
    @SerializedName("funds")
    @Expose
    private List<FundsClass> funds = null;
    @SerializedName("ranges")
    @Expose
    private List<DateRangeModel> ranges = null;
    @SerializedName("leads")
    @Expose
    private List<leads> leads = null;
    @SerializedName("agent_details")
    @Expose
    private List<AgentHeirarcyModel> agent_details = null;

    @SerializedName("client_data")
    @Expose

    private List<ClientPdfModel> clientList = null;
    @SerializedName("info")
    @Expose
    private List<Info> info = null;
    /**
     * Lower-case "msg" and upper-case "MESSAGE" are separate keys. getMsg returns the first and
     * getMsg1 the second, and each is null when its key is absent.
     */
    @SerializedName("msg")
    @Expose
    private String msg;


    @SerializedName("MESSAGE")
    @Expose
    private String message;

    public String getMsg1() {
        return message;
    }

    public void setMsg1(String msg1) {
        this.message = msg1;
    }




    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Declared as Integer, so an absent "Status" key leaves null. Auto-unboxing getStatus() into
     * an int would then throw a NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Login")
    @Expose
    private List<Login> login = null;

    public List<data> getSamples() {
        return samples;
    }

    public void setSamples(List<data> samples) {
        this.samples = samples;
    }

    public List<leads> getLeads() {
        return leads;
    }

    public void setLeads(List<leads> leads) {
        this.leads = leads;
    }

    public List<FundsClass> getFunds() {
        return funds;
    }

    public void setFunds(List<FundsClass> funds) {
        this.funds = funds;
    }

    public List<Info> getInfo() {
        return info;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public List<CommissionSummaryModel> getCommissionSummaryList() {
        return CommissionSummaryList;
    }

    public void setCommissionSummaryList(List<CommissionSummaryModel> commissionSummaryList) {
        CommissionSummaryList = commissionSummaryList;
    }

    @SerializedName("leadsfollowup")
    @Expose
    private List<leadsfollowup> leadsfollowup = null;

    public List<leadsfollowup> getLeadsfollowup() {
        return leadsfollowup;
    }

    public void setLeadsfollowup(List<leadsfollowup> leadsfollowup) {
        this.leadsfollowup = leadsfollowup;
    }



    public List<Login> getLogin() {
        return login;
    }

    public void setLogin(List<Login> login) {
        this.login = login;
    }

    public List<Csd> getCsd() {
        return csd;
    }

    /**
     * The getter and setter names for this list differ, as getCommissionC1 and
     * setCommissionC1Model, though both act on the same field.
     */
    public List<CommissionC1Model> getCommissionC1() {
        return CommissionC1Model;
    }

    public void setCsd(List<Csd> csd) {
        this.csd = csd;
    }

    public void setCommissionC1Model(List<CommissionC1Model> commissionprocess) {
        this.CommissionC1Model = commissionprocess;
    }

    public List<Claim> getClaim() {
        return claim;
    }

    public void setClaim(List<Claim> claim) {
        this.claim = claim;
    }

    public List<Notif> getNotif() {
        return notif;
    }

    public void setNotif(List<Notif> notif) {
        this.notif = notif;
    }

    public List<ClientPdfModel> getClientList() {
        return clientList;
    }

    public void setClientList(List<ClientPdfModel> clientList) {
        this.clientList = clientList;
    }

    public List<AgentPendingRequestList> getAgentPendingRequestLists() {
        return agentPendingRequestLists;
    }

    public void setAgentPendingRequestLists(List<AgentPendingRequestList> agentPendingRequestLists) {
        this.agentPendingRequestLists = agentPendingRequestLists;
    }

    public List<TerminatedList> getTerminatedLists() {
        return terminatedLists;
    }

    public void setTerminatedLists(List<TerminatedList> terminatedLists) {
        this.terminatedLists = terminatedLists;
    }

}
