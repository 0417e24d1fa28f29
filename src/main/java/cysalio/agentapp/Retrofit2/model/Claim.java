/*
 * Maps one claim record from JSON: a proposal number, a full name, a first address line and an
 * upload-document value.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Claim {
    @SerializedName("NP1_PROPOSAL")
    @Expose
    private String nP1PROPOSAL;

    @SerializedName("FULLNAME")
    @Expose
    private String fULLNAME;
    @SerializedName("ADDRESS1")
    @Expose
    private  String aDDRESS1;
    /**
     * The UPLOADDOCUMENTPIC key lands in the field named click, which is reached through getclick
     * and setclick. It stays null when the key is absent.
     */
    @SerializedName("UPLOADDOCUMENTPIC")
    @Expose
    private String click = null;



    public String getNP1PROPOSAL() {
        return nP1PROPOSAL;
    }

    public void setNP1PROPOSAL(String nP1PROPOSAL) {
        this.nP1PROPOSAL = nP1PROPOSAL;
    }

    public String getFULLNAME() {
        return fULLNAME;
    }

    public void setFULLNAME(String fULLNAME) {
        this.fULLNAME = fULLNAME;
    }

    public String getADDRESS1() {
        return aDDRESS1;
    }

    public void setADDRESS1(String aDDRESS1) {
        this.aDDRESS1 = aDDRESS1;
    }

    public String getclick()
    {return click;}

    /**
     * The parameter named after the JSON key is only a local name. Gson writes the field directly
     * and does not go through this setter.
     */
    public void setclick(String UPLOADDOCUMENTPIC) {click = UPLOADDOCUMENTPIC;}



}
