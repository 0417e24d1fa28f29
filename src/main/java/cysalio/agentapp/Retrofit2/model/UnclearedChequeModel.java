/*
 * Holds one record read from a JSON response: Gson matches each key named in @SerializedName to
 * the field beside it, and callers read values either straight from the public fields or through
 * the accessors, which only return or replace them. All fifteen values are kept as text, dates and
 * amounts included, so any parsing or arithmetic has to happen in the caller.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnclearedChequeModel {
    /**
     * Each field starts as an empty string and Gson builds the object through the implicit
     * no-argument constructor, so a key absent from the response leaves "" in place rather than
     * null, while a key sent as JSON null still stores null.
     */
    @SerializedName("TRANS_DATE")
    @Expose
    public String TRANS_DATE = "";
    @SerializedName("GCA_ACCOUNT")
    @Expose
    public String GCA_ACCOUNT = "";
    @SerializedName("POLICYNO")
    @Expose
    public String POLICYNO = "";
    @SerializedName("GSC_TYPE")
    @Expose
    public String GSC_TYPE = "";
    @SerializedName("CLIENT_CODE")
    @Expose
    public String CLIENT_CODE = "";
    @SerializedName("CLIENT_NAME")
    @Expose
    public String CLIENT_NAME = "";
    @SerializedName("ISSUE_DATE")
    @Expose
    public String ISSUE_DATE = "";
    @SerializedName("COMM_DATE")
    @Expose
    public String COMM_DATE = "";
    @SerializedName("PAY_MODE")
    @Expose
    public String PAY_MODE = "";
    /**
     * PREMIUM, RATE and CMSN arrive as strings, so "1500" + "200" concatenates to "1500200";
     * convert with a number parser before adding or comparing.
     */
    @SerializedName("PREMIUM")
    @Expose
    public String PREMIUM = "";
    @SerializedName("SALARIED")
    @Expose
    public String SALARIED = "";
    @SerializedName("TERM")
    @Expose
    public String TERM = "";
    @SerializedName("RATE")
    @Expose
    public String RATE = "";
    @SerializedName("CMSN")
    @Expose
    public String CMSN = "";
    @SerializedName("LCQ_PRINTDATE")
    @Expose
    public String LCQ_PRINTDATE = "";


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

    /**
     * The accessor name differs in case from the field, which does not affect mapping because Gson
     * reads and writes the field POLICYNO itself, not the getter or setter.
     */
    public String getPolicyno() {
        return POLICYNO;
    }

    public void setPolicyno(String policyno) {
        this.POLICYNO = policyno;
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

    public String getLCQ_PRINTDATE() {
        return LCQ_PRINTDATE;
    }

    public void setLCQ_PRINTDATE(String LCQ_PRINTDATE) {
        this.LCQ_PRINTDATE = LCQ_PRINTDATE;
    }

}
