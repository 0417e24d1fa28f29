/*
 * Maps one JSON record into private fields whose Java names differ from their JSON keys, so the
 * SerializedName strings alone fix the wire format. Most values are Strings, and four fields are
 * typed Object. The value under "Ref#" has a getter but no setter, so only deserialization fills
 * it. Accessors are plain pass-throughs with no shared state or call order.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class nbd {

    @SerializedName("CMO_DESC")
    @Expose
    private String cmoDesc;
    @SerializedName("COMMENCEDATE")
    @Expose
    private String commenceDate;
    /**
     * '#' is not legal in a Java identifier, so the annotation is the only way to bind this key.
     * It is read through getREFN and is separate from REFNO and getREFNO.
     */
    @SerializedName("Ref#")
    @Expose
    private String refHash;
    @SerializedName("REFNO")
    @Expose
    private String refNo;
    @SerializedName("DATETIME")
    @Expose
    private String dateTime;
    @SerializedName("AAG_AGCODE")
    @Expose
    private String agCode;
    @SerializedName("AAM_USERID")
    @Expose
    private String amUserId;
    @SerializedName("AAM_PASSWORD")
    @Expose
    private String amPassword;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a string gives String, a
     * number gives Double (12 becomes 12.0), an object gives LinkedTreeMap and an array gives
     * ArrayList. Callers must check the type before casting.
     */
    @SerializedName("AAM_SWIPERID")
    @Expose
    private Object amSwiperId;
    @SerializedName("AAM_IMEI_NO")
    @Expose
    private String amImeiNo;

    @SerializedName("FULLNAME")
    @Expose
    private String fullName;
    /**
     * The CNIC key feeds the field nic, while its accessors keep the CNIC spelling.
     */
    @SerializedName("CNIC")
    @Expose
    private String nic;
    /**
     * The ADDESSS1 and ADDESSS2 keys must match that exact spelling in the JSON, or these fields
     * stay null. Both are Object and follow the typing rules above.
     */
    @SerializedName("ADDESSS1")
    @Expose
    private Object address1;
    @SerializedName("ADDESSS2")
    @Expose
    private Object address2;
    @SerializedName("CITY")
    @Expose
    private String city;
    @SerializedName("MOBILENO")
    @Expose
    private String mobileNo;
    @SerializedName("EMAIL")
    @Expose
    private String email;
    @SerializedName("HEIGHT")
    @Expose
    private String height;
    @SerializedName("WEIGHT")
    @Expose
    private String weight;
    /**
     * Also Object, so a date sent as a string arrives as a String, but a numeric one arrives as a
     * Double.
     */
    @SerializedName("NEXTDUEDATE")
    @Expose
    private Object nextDueDate;
    @SerializedName("TOTAL_PREMIUM")
    @Expose
    private String totalPremium;
    @SerializedName("CREDIT_BALANCE")
    @Expose
    private String creditBalance;
    @SerializedName("STATUS")
    @Expose
    private String status;
    @SerializedName("NP1_INDEX")
    @Expose
    private String np1Index;

    @SerializedName("NP1_PROPOSAL")
    @Expose
    private String np1Proposal;

    /**
     * The explicit null matches the default value. It is overwritten only when UPLOADDOCUMENTPIC
     * is present, and it is accessed through getclick and setclick.
     */
    @SerializedName("UPLOADDOCUMENTPIC")
    @Expose
    private String uploadDocumentPic=null;


    public String getNP1PROPOSAL() {
        return np1Proposal;
    }

    public void setNP1PROPOSAL(String np1Proposal) {
        this.np1Proposal = np1Proposal;
    }

    public String getFULLNAME() {
        return fullName;
    }

    public void setFULLNAME(String fullName) {
        this.fullName = fullName;
    }

    public String getCNIC() {
        return nic;
    }

    public void setCNIC(String nic) {
        this.nic = nic;
    }

    public Object getADDESSS1() {
        return address1;
    }

    public void setADDESSS1(Object address1) {
        this.address1 = address1;
    }

    public Object getADDESSS2() {
        return address2;
    }

    public void setADDESSS2(Object address2) {
        this.address2 = address2;
    }

    public String getCITY() {
        return city;
    }

    public void setCITY(String city) {
        this.city = city;
    }

    public String getMOBILENO() {
        return mobileNo;
    }

    public void setMOBILENO(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEMAIL() {
        return email;
    }

    public void setEMAIL(String email) {
        this.email = email;
    }

    public String getHEIGHT() {
        return height;
    }

    public void setHEIGHT(String height) {
        this.height = height;
    }

    public String getWEIGHT() {
        return weight;
    }

    public void setWEIGHT(String weight) {
        this.weight = weight;
    }

    public Object getNEXTDUEDATE() {
        return nextDueDate;
    }

    public void setNEXTDUEDATE(Object nextDueDate) {
        this.nextDueDate = nextDueDate;
    }

    public String getTOTALPREMIUM() {
        return totalPremium;
    }

    public void setTOTALPREMIUM(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public String getCREDITBALANCE() {
        return creditBalance;
    }

    public void setCREDITBALANCE(String creditBalance) {
        this.creditBalance = creditBalance;
    }

    public String getSTATUS() {
        return status;
    }

    public void setSTATUS(String status) {
        this.status = status;
    }

    public String getNP1INDEX() {
        return np1Index;
    }

    public void setNP1INDEX(String np1Index) {
        this.np1Index = np1Index;
    }

    public String getCMODESC() {
        return cmoDesc;
    }

    public void setCMODESC(String cmoDesc) {
        this.cmoDesc = cmoDesc;
    }

    public String getCOMMENCEDATE() {
        return commenceDate;
    }

    public void setCOMMENCEDATE(String commenceDate) {
        this.commenceDate = commenceDate;
    }

    public String getREFNO() {
        return refNo;
    }

    public String getREFN() {
        return refHash;
    }

    public void setREFNO(String refNo) {
        this.refNo = refNo;
    }

    public String getDATETIME() {
        return dateTime;
    }

    public void setDATETIME(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getAAGAGCODE() {
        return agCode;
    }

    public void setAAGAGCODE(String agCode) {
        this.agCode = agCode;
    }

    public String getAAMUSERID() {
        return amUserId;
    }

    public void setAAMUSERID(String amUserId) {
        this.amUserId = amUserId;
    }

    public String getAAMPASSWORD() {
        return amPassword;
    }

    public void setAAMPASSWORD(String amPassword) {
        this.amPassword = amPassword;
    }

    public Object getAAMSWIPERID() {
        return amSwiperId;
    }

    public void setAAMSWIPERID(Object amSwiperId) {
        this.amSwiperId = amSwiperId;
    }

    public String getAAMIMEINO() {
        return amImeiNo;
    }

    public void setAAMIMEINO(String amImeiNo) {
        this.amImeiNo = amImeiNo;
    }

    public String getclick() {
        return uploadDocumentPic;
    }

    public void setclick(String uploadDocumentPic) {
        this.uploadDocumentPic = uploadDocumentPic;
    }
}
