/*
 * Carries the fields of one lead as strings under the JSON keys given in @SerializedName; callers
 * fill it through the setters and read it back through the getters, with no checks or conversion
 * in between. The Java field names do not decide the keys, so a field can be renamed freely but
 * changing an annotation string changes what goes over the wire.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.SerializedName;

public class addLeads {


    /**
     * No field has an initializer, so each stays null until set; Gson by default leaves null
     * fields out when writing JSON, so an unset field produces no key at all rather than an empty
     * value.
     */
    @SerializedName("DEPENDENTS")
    private String DEPENDENTS;
    @SerializedName("MARITALSTATUS")
    private String MARITALSTATUS;
    @SerializedName("PROFESSION")
    private String PROFESSION;
    @SerializedName("CHILDREN")
    private String CHILDREN;

    @SerializedName("SpinnerProductS")
    private String SpinnerProductS;
    @SerializedName("SpinnerSourceS")
    private String SpinnerSourceS;
    @SerializedName("SpinnerPriorityS")
    private String SpinnerPriorityS;
    @SerializedName("SpinnerSalesS")
    private String SpinnerSalesS;
    @SerializedName("LeadCloseS")
    private String LeadCloseS;
    @SerializedName("Address")
    private String Address;
    @SerializedName("BriefDes")
    private String BriefDes;
    /**
     * PERIOD and AMOUNT are text like the rest; any formatting or range check must happen before
     * calling the setter, which stores whatever it receives.
     */
    @SerializedName("PERIOD")
    private String PERIOD;
    @SerializedName("AMOUNT")
    private String AMOUNT;
    @SerializedName("Comments")
    private String Comments;
    /**
     * The key string is spelled DeatilDes and the getter and setter follow it; changing only the
     * annotation would change the JSON key.
     */
    @SerializedName("DeatilDes")
    private String DeatilDes;
    @SerializedName("Meeting")
    private String Meeting;
    @SerializedName("uid")
    private String uid;
    @SerializedName("numb")
    private String numb;
    @SerializedName("name")
    private String name;
    @SerializedName("prod")
    private String prod;
    @SerializedName("city")
    private String city;
    @SerializedName("cnic")
    private String cnic;
    @SerializedName("email")
    private String email;
    @SerializedName("genby")
    private String genby;
    @SerializedName("genon")
    private String genon;
    @SerializedName("asson")
    private String asson;

    public String getDEPENDENTS() {
        return DEPENDENTS;
    }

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

    public String getSpinnerProductS() {
        return SpinnerProductS;
    }

    /**
     * The parameter differs from the field only in its first letter, and Java names are
     * case-sensitive, so this plain assignment targets the field; renaming the parameter to
     * SpinnerProductS would turn it into a self-assignment that leaves the field unchanged.
     */
    public void setSpinnerProductS(String spinnerProductS) {
        SpinnerProductS = spinnerProductS;
    }

    public String getSpinnerSourceS() {
        return SpinnerSourceS;
    }

    public void setSpinnerSourceS(String spinnerSourceS) {
        SpinnerSourceS = spinnerSourceS;
    }

    public String getSpinnerPriorityS() {
        return SpinnerPriorityS;
    }

    public void setSpinnerPriorityS(String spinnerPriorityS) {
        SpinnerPriorityS = spinnerPriorityS;
    }

    public String getSpinnerSalesS() {
        return SpinnerSalesS;
    }

    public void setSpinnerSalesS(String spinnerSalesS) {
        SpinnerSalesS = spinnerSalesS;
    }

    public String getLeadCloseS() {
        return LeadCloseS;
    }

    public void setLeadCloseS(String leadCloseS) {
        LeadCloseS = leadCloseS;
    }

    public String getAddress() {
        return Address;
    }

    /**
     * Same case-only difference as in setSpinnerProductS, so the assignment needs no this prefix
     * as long as the parameter stays lower-case.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public String getBriefDes() {
        return BriefDes;
    }

    public void setBriefDes(String briefDes) {
        BriefDes = briefDes;
    }

    public String getPERIOD() {
        return PERIOD;
    }

    public void setPERIOD(String PERIOD) {
        this.PERIOD = PERIOD;
    }

    public String getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getDeatilDes() {
        return DeatilDes;
    }

    public void setDeatilDes(String deatilDes) {
        DeatilDes = deatilDes;
    }

    public String getMeeting() {
        return Meeting;
    }

    public void setMeeting(String meeting) {
        Meeting = meeting;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Where the field name already starts lower-case, this. tells the field from the identically
     * named parameter; dropping it would assign the parameter to itself.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNumb() {
        return numb;
    }

    public void setNumb(String numb) {
        this.numb = numb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProd() {
        return prod;
    }

    public void setProd(String prod) {
        this.prod = prod;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCnic() {
        return cnic;
    }

    public void setCnic(String cnic) {
        this.cnic = cnic;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGenby() {
        return genby;
    }

    public void setGenby(String genby) {
        this.genby = genby;
    }

    public String getGenon() {
        return genon;
    }

    public void setGenon(String genon) {
        this.genon = genon;
    }

    public String getAsson() {
        return asson;
    }

    /**
     * Like each setter here, stores the value without trimming or validation, so an empty string
     * is written as "" while null is omitted under Gson's defaults.
     */
    public void setAsson(String asson) {
        this.asson = asson;
    }
}
