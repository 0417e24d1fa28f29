/*
 * Gson-bound payment row. Each private string is filled from its JSON key and read through a
 * getter, and absent keys stay null. Dates and amounts stay text for the caller to parse or
 * format.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetails {
    /**
     * The key is POLICYNO while the field and getter use policyno; only the annotation string
     * matters for parsing.
     */
    @SerializedName("POLICYNO")
    @Expose
    private String policyno;
    @SerializedName("CLIENT_NAME")
    @Expose
    private String CLIENT_NAME;
    @SerializedName("ISSUE_DATE")
    @Expose
    private String ISSUE_DATE;
    @SerializedName("COMM_DATE")
    @Expose
    private String COMM_DATE;
    @SerializedName("TRANS_DATE")
    @Expose
    private String TRANS_DATE;
    @SerializedName("PAY_MODE")
    @Expose
    private String PAY_MODE;
    /**
     * PREMIUM, RATE and CMSN hold numbers as text, so arithmetic on them needs parsing first.
     */
    @SerializedName("PREMIUM")
    @Expose
    private String PREMIUM;
    @SerializedName("TERM")
    @Expose
    private String TERM;
    @SerializedName("RATE")
    @Expose
    private String RATE;
    @SerializedName("CMSN")
    @Expose
    private String CMSN;

    public String getPolicyno() {
        return policyno;
    }

    public String getCLIENT_NAME() {
        return CLIENT_NAME;
    }

    public String getISSUE_DATE() {
        return ISSUE_DATE;
    }

    public String getCOMM_DATE() {
        return COMM_DATE;
    }

    public String getTRANS_DATE() {
        return TRANS_DATE;
    }

    public String getPAY_MODE() {
        return PAY_MODE;
    }

    public String getPREMIUM() {
        return PREMIUM;
    }

    public String getTERM() {
        return TERM;
    }

    public String getRATE() {
        return RATE;
    }

    public String getCMSN() {
        return CMSN;
    }
}
