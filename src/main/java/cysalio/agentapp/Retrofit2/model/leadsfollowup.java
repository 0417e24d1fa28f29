/*
 * Holds one lead record as it is read from or written to JSON, with every value kept as a String
 * under the upper-case key named in its SerializedName annotation. Gson fills the private fields
 * by reflection after creating the object through the implicit no-argument constructor. The
 * accessors serve app code that reads or edits a record after parsing or before serializing it.
 * They pass values straight through with no checks or conversion, share no state and need no call
 * order.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, and Gson uses it to build instances. If a
 * constructor with parameters were added without a no-argument one, Gson would allocate objects
 * without running constructors or field initializers.
 */
public class leadsfollowup {

    /**
     * Each field is bound to the JSON key in its SerializedName annotation, not to the Java field
     * name. Renaming a field leaves the JSON unchanged, but editing the annotation string changes
     * which key is read and written. A key missing from the JSON leaves its field null.
     */
    @SerializedName("DEPENDENTS")
    @Expose
    private String DEPENDENTS;
    /**
     * Expose only has an effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation. Every field here carries it, so every field is
     * included either way.
     */
    @SerializedName("MARITALSTATUS")
    @Expose
    private String MARITALSTATUS;
    @SerializedName("PROFESSION")
    @Expose
    private String PROFESSION;
    @SerializedName("CHILDREN")
    @Expose
    private String CHILDREN;
    @SerializedName("CUSTOMERNAME")
    @Expose
    private String CUSTOMERNAME;
    @SerializedName("CNIC")
    @Expose
    private String CNIC;
    /**
     * Kept as a String, so a JSON number arrives as its literal digits, for example 3001234567
     * becomes "3001234567". Leading zeros in a JSON string value are also kept, which a numeric
     * type would drop.
     */
    @SerializedName("CONTACTNO")
    @Expose
    private String CONTACTNO;
    @SerializedName("EMAIL")
    @Expose
    private String EMAIL;
    @SerializedName("ADDRESS")
    @Expose
    private String ADDRESS;
    /**
     * CITYINDEX and CITYINDEXCS are separate keys bound to separate fields, and setting one never
     * changes the other.
     */
    @SerializedName("CITYINDEX")
    @Expose
    private String CITYINDEX;
    @SerializedName("CITYINDEXCS")
    @Expose
    private String CITYINDEXCS;
    @SerializedName("STATUS")
    @Expose
    private String STATUS;
    /**
     * STATUS_APP is independent of STATUS; each is read and written only under its own key.
     */
    @SerializedName("STATUS_APP")
    @Expose
    private String STATUS_APP;
    @SerializedName("GENERATEBY")
    @Expose
    private String GENERATEBY;
    /**
     * Date values such as GENERATEDATE, ASSIGNDATE, LASTFOLLOWUPDATE and PDATE are stored as raw
     * JSON text. Nothing here parses or checks their format, so callers that compare or sort them
     * must parse them first.
     */
    @SerializedName("GENERATEDATE")
    @Expose
    private String GENERATEDATE;
    @SerializedName("ASSIGNBY")
    @Expose
    private String ASSIGNBY;
    @SerializedName("ASSIGNDATE")
    @Expose
    private String ASSIGNDATE;
    @SerializedName("ASSIGNTO")
    @Expose
    private String ASSIGNTO;
    @SerializedName("LASTFOLLOWUPDATE")
    @Expose
    private String LASTFOLLOWUPDATE;
    @SerializedName("SOURCEINDEX")
    @Expose
    private String SOURCEINDEX;
    @SerializedName("PRIORITY")
    @Expose
    private String PRIORITY;
    @SerializedName("COMMENTS")
    @Expose
    private String COMMENTS;
    /**
     * AMOUNT is text as well, so arithmetic needs parsing first. Double.parseDouble throws
     * NullPointerException on a null value and NumberFormatException on non-numeric text.
     */
    @SerializedName("AMOUNT")
    @Expose
    private String AMOUNT;
    @SerializedName("PERIOD")
    @Expose
    private String PERIOD;
    @SerializedName("PCOMMUNICATION")
    @Expose
    private String PCOMMUNICATION;
    @SerializedName("PDATE")
    @Expose
    private String PDATE;
    @SerializedName("MEDIUMINDEX")
    @Expose
    private String MEDIUMINDEX;
    /**
     * Gson's String handling turns a JSON boolean true into "true", so completion checks must
     * compare strings rather than read a boolean.
     */
    @SerializedName("ISCOMPLETE")
    @Expose
    private String ISCOMPLETE;
    @SerializedName("ENTRYFROM")
    @Expose
    private String ENTRYFROM;
    @SerializedName("ASSIGNTYPE")
    @Expose
    private String ASSIGNTYPE;
    @SerializedName("PRODUCTPREFIX")
    @Expose
    private String PRODUCTPREFIX;
    @SerializedName("CAMPAIGNINDEX")
    @Expose
    private String CAMPAIGNINDEX;
    @SerializedName("CCIDENTITY")
    @Expose
    private String CCIDENTITY;
    @SerializedName("AGENTINDEX")
    @Expose
    private String AGENTINDEX;
    @SerializedName("GENERATEDLEADCC")
    @Expose
    private String GENERATEDLEADCC;
    @SerializedName("LEADCHECK")
    @Expose
    private String LEADCHECK;
    @SerializedName("SUBSOURCE")
    @Expose
    private String SUBSOURCE;

    /**
     * Each getter returns the stored reference, or null when the key was absent or JSON null; none
     * supplies a default.
     */
    public String getDEPENDENTS() {
        return DEPENDENTS;
    }

    /**
     * Each setter assigns without trimming or validation. A field set to null is left out of Gson
     * output unless the Gson instance enables serializeNulls.
     */
    public void setDEPENDENTS(String DEPENDENTS) {
        this.DEPENDENTS = DEPENDENTS;
    }

    public String getMARITALSTATUS() {
        return MARITALSTATUS;
    }

    public void setMARITALSTATUS(String MARITALSTATUS) {
        this.MARITALSTATUS = MARITALSTATUS;
    }

    public String getPROFESSION() {
        return PROFESSION;
    }

    public void setPROFESSION(String PROFESSION) {
        this.PROFESSION = PROFESSION;
    }

    public String getCHILDREN() {
        return CHILDREN;
    }

    public void setCHILDREN(String CHILDREN) {
        this.CHILDREN = CHILDREN;
    }


    public String getCUSTOMERNAME() {
        return CUSTOMERNAME;
    }

    public String getSTATUS_APP() {
        return STATUS_APP;
    }

    public void setSTATUS_APP(String STATUS_APP) {
        this.STATUS_APP = STATUS_APP;
    }

    public void setCUSTOMERNAME(String CUSTOMERNAME) {
        this.CUSTOMERNAME = CUSTOMERNAME;
    }

    public String getCNIC() {
        return CNIC;
    }

    public void setCNIC(String CNIC) {
        this.CNIC = CNIC;
    }

    public String getCONTACTNO() {
        return CONTACTNO;
    }

    public void setCONTACTNO(String CONTACTNO) {
        this.CONTACTNO = CONTACTNO;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getCITYINDEX() {
        return CITYINDEX;
    }

    public void setCITYINDEX(String CITYINDEX) {
        this.CITYINDEX = CITYINDEX;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getGENERATEBY() {
        return GENERATEBY;
    }

    public void setGENERATEBY(String GENERATEBY) {
        this.GENERATEBY = GENERATEBY;
    }

    public String getGENERATEDATE() {
        return GENERATEDATE;
    }

    public void setGENERATEDATE(String GENERATEDATE) {
        this.GENERATEDATE = GENERATEDATE;
    }

    public String getASSIGNBY() {
        return ASSIGNBY;
    }

    public void setASSIGNBY(String ASSIGNBY) {
        this.ASSIGNBY = ASSIGNBY;
    }

    public String getASSIGNDATE() {
        return ASSIGNDATE;
    }

    public void setASSIGNDATE(String ASSIGNDATE) {
        this.ASSIGNDATE = ASSIGNDATE;
    }

    public String getASSIGNTO() {
        return ASSIGNTO;
    }

    public void setASSIGNTO(String ASSIGNTO) {
        this.ASSIGNTO = ASSIGNTO;
    }

    public String getLASTFOLLOWUPDATE() {
        return LASTFOLLOWUPDATE;
    }

    public void setLASTFOLLOWUPDATE(String LASTFOLLOWUPDATE) {
        this.LASTFOLLOWUPDATE = LASTFOLLOWUPDATE;
    }

    public String getSOURCEINDEX() {
        return SOURCEINDEX;
    }

    public void setSOURCEINDEX(String SOURCEINDEX) {
        this.SOURCEINDEX = SOURCEINDEX;
    }

    public String getPRIORITY() {
        return PRIORITY;
    }

    public void setPRIORITY(String PRIORITY) {
        this.PRIORITY = PRIORITY;
    }

    public String getCOMMENTS() {
        return COMMENTS;
    }

    public void setCOMMENTS(String COMMENTS) {
        this.COMMENTS = COMMENTS;
    }

    public String getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getPERIOD() {
        return PERIOD;
    }

    public void setPERIOD(String PERIOD) {
        this.PERIOD = PERIOD;
    }

    public String getPCOMMUNICATION() {
        return PCOMMUNICATION;
    }

    public void setPCOMMUNICATION(String PCOMMUNICATION) {
        this.PCOMMUNICATION = PCOMMUNICATION;
    }

    public String getPDATE() {
        return PDATE;
    }

    public void setPDATE(String PDATE) {
        this.PDATE = PDATE;
    }

    public String getMEDIUMINDEX() {
        return MEDIUMINDEX;
    }

    public void setMEDIUMINDEX(String MEDIUMINDEX) {
        this.MEDIUMINDEX = MEDIUMINDEX;
    }

    public String getISCOMPLETE() {
        return ISCOMPLETE;
    }

    public void setISCOMPLETE(String ISCOMPLETE) {
        this.ISCOMPLETE = ISCOMPLETE;
    }

    public String getENTRYFROM() {
        return ENTRYFROM;
    }

    public void setENTRYFROM(String ENTRYFROM) {
        this.ENTRYFROM = ENTRYFROM;
    }

    public String getASSIGNTYPE() {
        return ASSIGNTYPE;
    }

    public void setASSIGNTYPE(String ASSIGNTYPE) {
        this.ASSIGNTYPE = ASSIGNTYPE;
    }

    public String getPRODUCTPREFIX() {
        return PRODUCTPREFIX;
    }

    public void setPRODUCTPREFIX(String PRODUCTPREFIX) {
        this.PRODUCTPREFIX = PRODUCTPREFIX;
    }

    public String getCAMPAIGNINDEX() {
        return CAMPAIGNINDEX;
    }

    public void setCAMPAIGNINDEX(String CAMPAIGNINDEX) {
        this.CAMPAIGNINDEX = CAMPAIGNINDEX;
    }

    public String getCCIDENTITY() {
        return CCIDENTITY;
    }

    public void setCCIDENTITY(String CCIDENTITY) {
        this.CCIDENTITY = CCIDENTITY;
    }

    public String getAGENTINDEX() {
        return AGENTINDEX;
    }

    public void setAGENTINDEX(String AGENTINDEX) {
        this.AGENTINDEX = AGENTINDEX;
    }

    public String getGENERATEDLEADCC() {
        return GENERATEDLEADCC;
    }

    public void setGENERATEDLEADCC(String GENERATEDLEADCC) {
        this.GENERATEDLEADCC = GENERATEDLEADCC;
    }

    public String getLEADCHECK() {
        return LEADCHECK;
    }

    public void setLEADCHECK(String LEADCHECK) {
        this.LEADCHECK = LEADCHECK;
    }

    public String getCITYINDEXCS() {
        return CITYINDEXCS;
    }

    public void setCITYINDEXCS(String CITYINDEXCS) {
        this.CITYINDEXCS = CITYINDEXCS;
    }

    public String getSUBSOURCE() {
        return SUBSOURCE;
    }

    public void setSUBSOURCE(String SUBSOURCE) {
        this.SUBSOURCE = SUBSOURCE;
    }
}
