/*
 * Gson fills this class from one fund row, binding four JSON keys to String fields of the same
 * names, each with a plain getter and setter.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundsClass {
    public String getFUNDNAME() {
        return FUNDNAME;
    }

    public void setFUNDNAME(String FUNDNAME) {
        this.FUNDNAME = FUNDNAME;
    }

    /**
     * Prices are kept as the raw JSON text, so any caller doing arithmetic must parse them itself
     * and handle null or malformed values.
     */
    public String getBIDPRICE() {
        return BIDPRICE;
    }

    public void setBIDPRICE(String BIDPRICE) {
        this.BIDPRICE = BIDPRICE;
    }

    public String getOFFERPRICE() {
        return OFFERPRICE;
    }

    public void setOFFERPRICE(String OFFERPRICE) {
        this.OFFERPRICE = OFFERPRICE;
    }

    /**
     * The value date also stays unparsed text, since no date format is applied anywhere in this
     * class.
     */
    public String getVALUEDATE() {
        return VALUEDATE;
    }

    public void setVALUEDATE(String VALUEDATE) {
        this.VALUEDATE = VALUEDATE;
    }

    @SerializedName("FUNDNAME")
    @Expose
    private String FUNDNAME;
    @SerializedName("BIDPRICE")
    @Expose
    private String BIDPRICE;
    @SerializedName("OFFERPRICE")
    @Expose
    private String OFFERPRICE;

    @SerializedName("VALUEDATE")
    @Expose
    private String VALUEDATE;

}
