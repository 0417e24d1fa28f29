/*
 * Maps one JSON record, keyed by the @SerializedName strings, onto private string fields that
 * callers reach through the getters and, for most fields, setters. Gson works on the fields
 * directly, so where fields and accessors sit in the class, and how the accessors are named, has
 * no effect on mapping.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class bod {

    @SerializedName("REFNO")
    @Expose
    private String rEFNO;
    @SerializedName("POLICYNO")
    @Expose
    private String pOLICYNO;
    @SerializedName("UPLOAD_DATE")
    @Expose
    private String uPLOADDATE;

    /**
     * "Ref#" is a separate key from REFNO and fills its own field; # cannot appear in a Java name,
     * which is why the key is given by annotation. Gson rejects a class in which two fields claim
     * the same serialized name, so these two strings must stay distinct.
     */
    @SerializedName("Ref#")
    @Expose
    private String rEFNOO;

    public String getREFNOO() {
        return rEFNOO;
    }

    public String getREFNO() {
        return rEFNO;
    }

    public void setREFNOO(String rEFNOO) {
        this.rEFNOO = rEFNOO;
    }

    @SerializedName("PROCESS")
    @Expose
    private String pROCESS;
    @SerializedName("SPROCESS")
    @Expose
    private String spROCESS;
    @SerializedName("FULLNAME")
    @Expose
    private String fULLNAME;
    @SerializedName("CNIC")
    @Expose
    private String cNIC;
    @SerializedName("DATETIME")
    @Expose
    private String dATETIME;
    @SerializedName("SCATEGORY")
    @Expose
    private String sCATEGORY;
    @SerializedName("CATEGORY")
    @Expose
    private String cATEGORY;


    public String getFULLNAME() {
        return fULLNAME;
    }

    public void setFULLNAME(String fULLNAME) {
        this.fULLNAME = fULLNAME;
    }

    public String getCNIC() {
        return cNIC;
    }

    public void setCNIC(String cNIC) {
        this.cNIC = cNIC;
    }

    public String getDATETIME() {
        return dATETIME;
    }

    public void setDATETIME(String dATETIME) {
        this.dATETIME = dATETIME;
    }

    /**
     * Starts as null like the uninitialized fields, so a missing UPLOADDOCUMENTPIC key and an
     * unset value both read back as null from getclick.
     */
    @SerializedName("UPLOADDOCUMENTPIC")
    @Expose
    private String click = null;

    public String getclick() {
        return click;
    }

    public void setclick(String click) {
        this.click = click;
    }

    public String getPOLICYNO() {
        return pOLICYNO;
    }

    public void setPOLICYNO(String pOLICYNO) {
        this.pOLICYNO = pOLICYNO;
    }

    public String getUPLOADDATE() {
        return uPLOADDATE;
    }

    public void setUPLOADDATE(String uPLOADDATE) {
        this.uPLOADDATE = uPLOADDATE;
    }

    public String getPROCESS() {
        return pROCESS;
    }

    public void setPROCESS(String pROCESS) {
        this.pROCESS = pROCESS;
    }

    public String getCATEGORY() {
        return cATEGORY;
    }

    public void setCATEGORY(String cATEGORY) {
        this.cATEGORY = cATEGORY;
    }

    public String getSPROCESS() {
        return spROCESS;
    }

    public void setsPROCESS(String spROCESS) {
        this.spROCESS = spROCESS;
    }

    public String getSCATEGORY() {
        return sCATEGORY;
    }

    public void setSCATEGORY(String SCATEGORY) {
        this.sCATEGORY = SCATEGORY;
    }
}
