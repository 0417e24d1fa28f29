/*
 * Carries a Gson-parsed reply in which each upper-case JSON key fills one private String field,
 * with plain accessors to read or replace them. No logic runs here: keys absent from the reply
 * stay null, and numeric or date values are kept as the text received.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login {

    /**
     * Gson matches the key case-sensitively. A JSON number under it is stored as its text, while
     * an object or array fails the parse.
     */
    @SerializedName("AGENTCODE")
    @Expose
    private String aGENTCODE;
    @SerializedName("FULLNAME")
    @Expose
    private String fULLNAME;
    @SerializedName("BRANCHCODE")
    @Expose
    private String bRANCHCODE;
    @SerializedName("BRANCHNAME")
    @Expose
    private String bRANCHNAME;
    @SerializedName("CHL_LEVEL")
    @Expose
    private String cHLLEVEL;
    @SerializedName("STATUS")
    @Expose
    private String sTATUS;
    @SerializedName("TOAST_DESC")
    @Expose
    private String tOASTDESC;
    @SerializedName("FUNDNAME")
    @Expose
    private String fUNDNAME;
    @SerializedName("BIDPRICE")
    @Expose
    private String bIDPRICE;
    @SerializedName("VALUEDATE")
    @Expose
    private String vALUEDATE;
    @SerializedName("OFFERPRICE")
    @Expose
    private String oFFERPRICE;

    /**
     * Info maps the same ABT keys, but the two classes are independent. A reply parsed as Login
     * fills only the keys declared here and drops the rest.
     */
    @SerializedName("ABT_FROM_DATE")
    @Expose
    private String aBTFROMDATE;
    @SerializedName("ABT_TO_DATE")
    @Expose
    private String aBTTODATE;


    public String getAGENTCODE() {
        return aGENTCODE;
    }

    public void setAGENTCODE(String aGENTCODE) {
        this.aGENTCODE = aGENTCODE;
    }

    public String getFULLNAME() {
        return fULLNAME;
    }

    public void setFULLNAME(String fULLNAME) {
        this.fULLNAME = fULLNAME;
    }

    @SerializedName("USER_TYPE")

    @Expose

    private String uSERTYPE;
    /**
     * USER_TYPEP has a getter but no setter, so outside this class it gets a value only through
     * deserialization.
     */
    @SerializedName("USER_TYPEP")

    @Expose
    private String uSERTYPEP;
    @SerializedName("MESSAGE")

    @Expose
    private String mESSAGE;


    /**
     * Being a String, INFO accepts only a string, number or boolean in the JSON. A nested object
     * under this key makes the parse fail.
     */
    @SerializedName("INFO")

    @Expose
    private String iNFO;

    public String getUSERTYPE() {
        return uSERTYPE;
    }

    public String getUSERTYPEP() {
        return uSERTYPEP;
    }
    /**
     * The getter is named getMessage while the setter is setmESSAGE. Both read or write the field
     * filled from the MESSAGE key.
     */
    public String getMessage() {
        return mESSAGE;
    }

    public void setmESSAGE( String mESSAGE) {
        this.mESSAGE = mESSAGE;
    }

    /**
     * Like getUSERTYPEP, this has no matching setter. The value comes from the reply and can only
     * be read.
     */
    public String getiNFO() {
        return iNFO;
    }

    public void setUSERTYPE(String uSERTYPE) {
        this.uSERTYPE = uSERTYPE;
    }

    public String getBRANCHCODE() {
        return bRANCHCODE;
    }

    public void setBRANCHCODE(String bRANCHCODE) {
        this.bRANCHCODE = bRANCHCODE;
    }

    public String getBRANCHNAME() {
        return bRANCHNAME;
    }

    public void setBRANCHNAME(String bRANCHNAME) {
        this.bRANCHNAME = bRANCHNAME;
    }

    public String getCHLLEVEL() {
        return cHLLEVEL;
    }

    public void setCHLLEVEL(String cHLLEVEL) {
        this.cHLLEVEL = cHLLEVEL;
    }

    public String getSTATUS() {
        return sTATUS;
    }

    public void setSTATUS(String sTATUS) {
        this.sTATUS = sTATUS;
    }

    public String getTOASTDESC() {
        return tOASTDESC;
    }

    public void setTOASTDESC(String tOASTDESC) {
        this.tOASTDESC = tOASTDESC;
    }

    public String getFUNDNAME() {
        return fUNDNAME;
    }

    public void setFUNDNAME(String fUNDNAME) {
        this.fUNDNAME = fUNDNAME;
    }

    public String getBIDPRICE() {
        return bIDPRICE;
    }

    public void setBIDPRICE(String bIDPRICE) {
        this.bIDPRICE = bIDPRICE;
    }

    public String getVALUEDATE() {
        return vALUEDATE;
    }

    public void setVALUEDATE(String vALUEDATE) {
        this.vALUEDATE = vALUEDATE;
    }

    public String getOFFERPRICE() {
        return oFFERPRICE;
    }

    public void setOFFERPRICE(String oFFERPRICE) {
        this.oFFERPRICE = oFFERPRICE;
    }
    public String getABTTODATE() {
        return aBTTODATE;
    }

    public void setABTTODATE(String aBTTODATE) {
        this.aBTTODATE = aBTTODATE;
    }

    public String getABTFROMDATE() {
        return aBTFROMDATE;
    }

    public void setABTFROMDATE(String aBTFROMDATE) {
        this.aBTFROMDATE = aBTFROMDATE;
    }

}
