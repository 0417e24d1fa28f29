/*
 * Maps one JSON record onto private string fields through @SerializedName, with a plain getter and
 * setter per field and no conversion. Gson sets fields directly, so declaring STATUS_APP's
 * accessors before LEADVIEW's field is legal and has no effect on mapping.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class leads {

    @SerializedName("STATUS_APP")
    @Expose
    private String STATUS_APP;

    public String getSTATUS_APP() {
        return STATUS_APP;
    }

    public String getLEADVIEW() {
        return LEADVIEW;
    }

    public void setLEADVIEW(String LEADVIEW) {
        this.LEADVIEW = LEADVIEW;
    }

    public void setSTATUS_APP(String STATUS_APP) {
        this.STATUS_APP = STATUS_APP;
    }

    @SerializedName("LEADVIEW")
    @Expose
    private String LEADVIEW;

    /**
     * None of the fields has an initializer, so each key absent from the response, or sent as JSON
     * null, reads back as null from its getter; check before calling string methods on a value.
     */
    @SerializedName("EMAIL")
    @Expose
    private String EMAIL;
    @SerializedName("GENERATEBY")
    @Expose
    private String GENERATEBY;
    /**
     * GENERATEDATE and ASSIGNDATE are strings, not date objects; comparing them as text follows
     * calendar order only if the format in the response puts the year first.
     */
    @SerializedName("GENERATEDATE")
    @Expose
    private String GENERATEDATE;
    @SerializedName("ASSIGNDATE")
    @Expose
    private String ASSIGNDATE;
    @SerializedName("INDEXPTR")
    @Expose
    private String INDEXPTR;
    @SerializedName("CUSTOMERNAME")
    @Expose
    private String CUSTOMERNAME;
    @SerializedName("CONTACTNO")
    @Expose
    private String CONTACTNO;
    @SerializedName("ADDRESS")
    @Expose
    private String ADDRESS;
    /**
     * Key and field share the same spelling here, but the key comes from the annotation alone, so
     * renaming the field keeps the JSON key CNIC.
     */
    @SerializedName("CNIC")
    @Expose
    private String CNIC;

    public String getINDEXPTR() {
        return INDEXPTR;
    }

    public void setINDEXPTR(String INDEXPTR) {
        this.INDEXPTR = INDEXPTR;
    }

    public String getCUSTOMERNAME() {
        return CUSTOMERNAME;
    }

    public void setCUSTOMERNAME(String CUSTOMERNAME) {
        this.CUSTOMERNAME = CUSTOMERNAME;
    }

    public String getCONTACTNO() {
        return CONTACTNO;
    }

    public void setCONTACTNO(String CONTACTNO) {
        this.CONTACTNO = CONTACTNO;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getCNIC() {
        return CNIC;
    }

    public void setCNIC(String CNIC) {
        this.CNIC = CNIC;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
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

    public String getASSIGNDATE() {
        return ASSIGNDATE;
    }

    public void setASSIGNDATE(String ASSIGNDATE) {
        this.ASSIGNDATE = ASSIGNDATE;
    }

}
