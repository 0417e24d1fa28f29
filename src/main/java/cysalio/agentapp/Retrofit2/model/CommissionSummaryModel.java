/*
 * Holds one row of the comission_summary list: a transaction on a policy for a client, with dates,
 * payment mode, premium, term, rate, commission, installment and remarks. Every value is a String
 * initialised to "", and the implicit no-arg constructor lets Gson keep "" for any key the JSON
 * omits. Gson sets the annotated fields directly, so the getters and setters serve only other
 * code.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommissionSummaryModel {

    @SerializedName("TRANS_DATE")
    @Expose
    public String TRANS_DATE="";
    @SerializedName("GCA_ACCOUNT")
    @Expose
    public String GCA_ACCOUNT="";
    /**
     * Gson matches key names case-sensitively, so this lower-case policyno key must stay spelled
     * as it appears in the JSON. A key sent as POLICYNO would leave the field "".
     */
    @SerializedName("policyno")
    @Expose
    public String policyno="";
    @SerializedName("GSC_TYPE")
    @Expose
    public String GSC_TYPE="";
    @SerializedName("CLIENT_CODE")
    @Expose
    public String CLIENT_CODE="";
    @SerializedName("CLIENT_NAME")
    @Expose
    public String CLIENT_NAME="";
    @SerializedName("ISSUE_DATE")
    @Expose
    public String ISSUE_DATE="";
    @SerializedName("COMM_DATE")
    @Expose
    public String COMM_DATE="";
    @SerializedName("PAY_MODE")
    @Expose
    public String PAY_MODE="";
    /**
     * PREMIUM, RATE and CMSN are Strings even when the JSON holds numbers. Gson keeps a number's
     * literal text, so a premium of 25000 arrives as "25000" and needs parsing before any sum. An
     * empty string means the key was absent, and Double.parseDouble rejects it with a
     * NumberFormatException.
     */
    @SerializedName("PREMIUM")
    @Expose
    public String PREMIUM="";
    @SerializedName("SALARIED")
    @Expose
    public String SALARIED="";
    /**
     * TERM and INSTALLMENT are likewise text, so comparing them as numbers needs parsing first;
     * compared as strings, "10" sorts before "9".
     */
    @SerializedName("TERM")
    @Expose
    public String TERM="";
    @SerializedName("RATE")
    @Expose
    public String RATE="";
    @SerializedName("CMSN")
    @Expose
    public String CMSN="";
    @SerializedName("INSTALLMENT")
    @Expose
    public String INSTALLMENT="";
    /**
     * REMARKS keeps "" rather than null when the key is absent, so a length check alone tells
     * whether a remark was sent.
     */
    @SerializedName("REMARKS")
    @Expose
    public String REMARKS="";



    public String getINSTALLMENT() {
        return INSTALLMENT;
    }

    public void setINSTALLMENT(String INSTALLMENT) {
        this.INSTALLMENT = INSTALLMENT;
    }



    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }


    public String getTRANS_DATE() {
        return TRANS_DATE;
    }

    public void setTRANS_DATE(String TRANS_DATE) {
        this.TRANS_DATE = TRANS_DATE;
    }

    public String getGCA_ACCOUNT() {
        return GCA_ACCOUNT;
    }

    public void setGCA_ACCOUNT(String GCA_ACCOUNT) {
        this.GCA_ACCOUNT = GCA_ACCOUNT;
    }

    public String getPolicyno() {
        return policyno;
    }

    public void setPolicyno(String policyno) {
        this.policyno = policyno;
    }

    public String getGSC_TYPE() {
        return GSC_TYPE;
    }

    public void setGSC_TYPE(String GSC_TYPE) {
        this.GSC_TYPE = GSC_TYPE;
    }

    public String getCLIENT_CODE() {
        return CLIENT_CODE;
    }

    public void setCLIENT_CODE(String CLIENT_CODE) {
        this.CLIENT_CODE = CLIENT_CODE;
    }

    public String getCLIENT_NAME() {
        return CLIENT_NAME;
    }

    public void setCLIENT_NAME(String CLIENT_NAME) {
        this.CLIENT_NAME = CLIENT_NAME;
    }

    public String getISSUE_DATE() {
        return ISSUE_DATE;
    }

    public void setISSUE_DATE(String ISSUE_DATE) {
        this.ISSUE_DATE = ISSUE_DATE;
    }

    public String getCOMM_DATE() {
        return COMM_DATE;
    }

    public void setCOMM_DATE(String COMM_DATE) {
        this.COMM_DATE = COMM_DATE;
    }

    public String getPAY_MODE() {
        return PAY_MODE;
    }

    public void setPAY_MODE(String PAY_MODE) {
        this.PAY_MODE = PAY_MODE;
    }

    public String getPREMIUM() {
        return PREMIUM;
    }

    public void setPREMIUM(String PREMIUM) {
        this.PREMIUM = PREMIUM;
    }

    public String getSALARIED() {
        return SALARIED;
    }

    public void setSALARIED(String SALARIED) {
        this.SALARIED = SALARIED;
    }

    public String getTERM() {
        return TERM;
    }

    public void setTERM(String TERM) {
        this.TERM = TERM;
    }

    public String getRATE() {
        return RATE;
    }

    public void setRATE(String RATE) {
        this.RATE = RATE;
    }

    public String getCMSN() {
        return CMSN;
    }

    public void setCMSN(String CMSN) {
        this.CMSN = CMSN;
    }
}
