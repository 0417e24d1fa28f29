/*
 * Gson target for several record-style replies. Each private field is filled from the JSON key
 * named in its SerializedName, and keys a reply lacks leave their field null, so one class can
 * hold policy, dispatch, document and request rows alike. Every value, amounts and dates included,
 * stays raw text for callers to parse. There are no setters, so instances are filled only by Gson
 * and read through the getters.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Csd {
    /**
     * Only the SerializedName string ties a field to the reply. Field and getter names can change
     * freely, but editing the key string stops that value being read.
     */
    @SerializedName("NP1_PROPOSAL")
    @Expose
    private String NP1PROPOSAL;
    @SerializedName("FULLNAME")
    @Expose
    private String FULLNAME;
    @SerializedName("CNIC")
    @Expose
    private String CNIC;
    /**
     * The keys ADDESSS1 and ADDESSS2 are spelled as the reply sends them. They are distinct from
     * the ADDRESS1 key further down, and each fills its own field.
     */
    @SerializedName("ADDESSS1")
    @Expose
    private String ADDESSS1;
    @SerializedName("ADDESSS2")
    @Expose
    private String ADDESSS2;
    @SerializedName("CITY")
    @Expose
    private String CITY;
    /**
     * NEXTDUEDATE and the NEXTDUE key further down are separate keys with separate fields and
     * getters.
     */
    @SerializedName("NEXTDUEDATE")
    @Expose
    private String NEXTDUEDATE;
    /**
     * Amounts such as this one, CREDIT_BALANCE and PAYABLEAMOUNT arrive as strings, so a formatted
     * or empty value is kept as sent rather than failing the parse.
     */
    @SerializedName("TOTAL_PREMIUM")
    @Expose
    private String TOTALPREMIUM;
    @SerializedName("CREDIT_BALANCE")
    @Expose
    private String CREDITBALANCE;
    @SerializedName("MOBILENO")
    @Expose
    private String MOBILENO;
    @SerializedName("EMAIL")
    @Expose
    private String EMAIL;
    /**
     * HEIGHT and WEIGHT are likewise text, so the caller must parse them before any numeric use.
     */
    @SerializedName("HEIGHT")
    @Expose
    private String HEIGHT;
    @SerializedName("WEIGHT")
    @Expose
    private String WEIGHT;
    @SerializedName("STATUS")
    @Expose
    private String STATUS;
    @SerializedName("CMO_DESC")
    @Expose
    private String CMODESC;
    @SerializedName("COMMENCEDATE")
    @Expose
    private String COMMENCEDATE;
    @SerializedName("BIRTHDATE")
    @Expose
    private String BIRTHDATE;
    @SerializedName("NEXTDUE")
    @Expose
    private String NEXTDUE;
    @SerializedName("PAYABLEAMOUNT")
    @Expose
    private String PAYABLEAMOUNT;
    @SerializedName("CLIENTNAME")
    @Expose
    private String CLIENTNAME;
    @SerializedName("BOOKINGDATE")
    @Expose
    private String BOOKINGDATE;
    @SerializedName("CONSIGNMENTNO")
    @Expose
    private String CONSIGNMENTNO;
    @SerializedName("LETTERTYPE")
    @Expose
    private String LETTERTYPE;
    @SerializedName("DELIVERYTHROUGH")
    @Expose
    private String DELIVERYTHROUGH;
    @SerializedName("DRNAME")
    @Expose
    private String DRNAME;
    @SerializedName("DRPHONE")
    @Expose
    private String DRPHONE;
    @SerializedName("ADDRESS1")
    @Expose
    private String ADDRESS1;
    @SerializedName("POLICYNO")
    @Expose
    private String POLICYNO;
    @SerializedName("UPLOAD_DATE")
    @Expose
    private String UPLOADDATE;
    @SerializedName("PROCESS")
    @Expose
    private String PROCESS;
    @SerializedName("SPROCESS")
    @Expose
    private String SPROCESS;
    @SerializedName("CATEGORY")
    @Expose
    private String CATEGORY;
    @SerializedName("SCATEGORY")
    @Expose
    private String SCATEGORY;
    /**
     * The UPLOADDOCUMENTPIC key lands in PIC and is read with getPIC.
     */
    @SerializedName("UPLOADDOCUMENTPIC")
    @Expose
    private String PIC;
    /**
     * The ACTIVITY key lands in avtivity and is read with getavtivity. Renaming either one does
     * not affect parsing.
     */
    @SerializedName("ACTIVITY")
    @Expose
    private String avtivity;
    @SerializedName("REQUIREMENT")
    @Expose
    private String requirement;
    /**
     * REQUEST_DATE is kept as the raw string, and no date format is checked.
     */
    @SerializedName("REQUEST_DATE")
    @Expose
    private String requestdate;

    /**
     * Each getter returns the field as Gson left it, or null when the reply had no such key.
     */
    public String getNP1PROPOSAL() {
        return NP1PROPOSAL;
    }

    public String getFULLNAME() {
        return FULLNAME;
    }

    public String getCNIC() {
        return CNIC;
    }

    public String getADDESSS1() {
        return ADDESSS1;
    }

    public String getADDESSS2() {
        return ADDESSS2;
    }

    public String getCITY() {
        return CITY;
    }

    public String getNEXTDUEDATE() {
        return NEXTDUEDATE;
    }

    public String getTOTALPREMIUM() {
        return TOTALPREMIUM;
    }

    public String getCREDITBALANCE() {
        return CREDITBALANCE;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public String getHEIGHT() {
        return HEIGHT;
    }

    public String getWEIGHT() {
        return WEIGHT;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getCMODESC() {
        return CMODESC;
    }

    public String getCOMMENCEDATE() {
        return COMMENCEDATE;
    }

    public String getBIRTHDATE() {
        return BIRTHDATE;
    }

    public String getNEXTDUE() {
        return NEXTDUE;
    }

    public String getPAYABLEAMOUNT() {
        return PAYABLEAMOUNT;
    }

    public String getCLIENTNAME() {
        return CLIENTNAME;
    }

    public String getBOOKINGDATE() {
        return BOOKINGDATE;
    }

    public String getCONSIGNMENTNO() {
        return CONSIGNMENTNO;
    }

    public String getLETTERTYPE() {
        return LETTERTYPE;
    }

    public String getDELIVERYTHROUGH() {
        return DELIVERYTHROUGH;
    }

    public String getDRNAME() {
        return DRNAME;
    }

    public String getDRPHONE() {
        return DRPHONE;
    }

    public String getADDRESS1() {
        return ADDRESS1;
    }

    public String getPOLICYNO() {
        return POLICYNO;
    }

    public String getUPLOADDATE() {
        return UPLOADDATE;
    }

    public String getPROCESS() {
        return PROCESS;
    }

    public String getSPROCESS() {
        return SPROCESS;
    }

    public String getCATEGORY() {
        return CATEGORY;
    }

    public String getSCATEGORY() {
        return SCATEGORY;
    }

    public String getPIC() {
        return PIC;
    }

    public String getavtivity() {
        return avtivity;
    }

    public String getrequirement() {
        return requirement;
    }

    public String getrequestdate() {
        return requestdate;
    }
}
