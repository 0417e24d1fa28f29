/*
 * Gson fills these five String fields from the identically named JSON keys, and the accessors read
 * or replace them unchanged. Dates, amounts and counts therefore stay text, and any key missing
 * from the reply stays null.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerSetTargetReport {

    @SerializedName("AGENT_CODE")
    @Expose
    private String AGENT_CODE;
    @SerializedName("DATE_REC_INS")

    @Expose

    private String DATE_REC_INS;
    @SerializedName("HIRING")

    @Expose
    private String HIRING;
    @SerializedName("BUSINESS_API_AMOUNT")

    @Expose
    private String BUSINESS_API_AMOUNT;
    /**
     * The key must match the reply's spelling exactly, and the field and accessors reuse it.
     * Changing only the annotation string would leave the field null.
     */
    @SerializedName("TOATAL_MANP_END_MON")

    @Expose
    private String TOATAL_MANP_END_MON;

    public String getAGENT_CODE() {
        return AGENT_CODE;
    }

    public void setAGENT_CODE(String AGENT_CODE) {
        this.AGENT_CODE = AGENT_CODE;
    }


    public String getDATE_REC_INS() {
        return DATE_REC_INS;
    }

    public void setDATE_REC_INS(String DATE_REC_INS) {
        this.DATE_REC_INS = DATE_REC_INS;
    }

    public String getHIRING() {
        return HIRING;
    }

    public void setHIRING(String HIRING) {
        this.HIRING = HIRING;
    }
    public String getBUSINESS_API_AMOUNT() {
        return BUSINESS_API_AMOUNT;
    }

    public void setBUSINESS_API_AMOUNT(String BUSINESS_API_AMOUNT) {
        this.BUSINESS_API_AMOUNT = BUSINESS_API_AMOUNT;
    }

    public String getTOATAL_MANP_END_MON() {
        return TOATAL_MANP_END_MON;
    }

    public void setTOATAL_MANP_END_MON(String TOATAL_MANP_END_MON) {
        this.TOATAL_MANP_END_MON = TOATAL_MANP_END_MON;
    }


}
