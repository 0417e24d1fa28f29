/*
 * Carries one agent's row of business figures, all held as strings, and Gson fills it when it
 * reads the Agentdata list of BusinessModel. With no @SerializedName here, Gson's default naming
 * matches JSON keys to the field names exactly, case included. Implementing Serializable lets a
 * whole row be written out with Java serialization.
 */
package cysalio.agentapp.Retrofit2.model;

import java.io.Serializable;

public class BusinessAgentDataModel implements Serializable {

    /**
     * Each private field from here down to BDM is reached only through its getter and setter
     * below. Values stay as text read from the JSON, so any arithmetic needs parsing first.
     */
    private String FALCON2_PER;
    private String FALCON2;
    private String FALCON;
    private String DIAMOND;
    private String MDRT;
    private String SSC_PER;
    private String ESC_PER;
    private String SrESC_PER;
    private String BDM_CRM_PER;
    private String FALCON_PER;
    private String DIAMOND_PER;
    private String MDRT_PER;
    private String COT_PER;
    private String TOT_PER;
    private String DESG;
    private String BDM;

    /**
     * These eight public fields have no accessors and are read or written directly. A JSON key
     * must match the spelling exactly, including "Orignal", for Gson to fill the field.
     */
    public String QTR_Orignal_Sold_2nd_Year;
    public String YTD_Orignal_Sold_2nd_Year;
    public String QTR_2nd_Year;
    public String YTD_2nd_Year;
    public String QTR_Orignal_Sold_3rd_Year;
    public String YTD_Orignal_Sold_3rd_Year;
    public String QTR_3rd_Year;
    public String YTD_3rd_Year;


    public String getFALCON2() {
        return FALCON2;
    }

    public void setFALCON2(String FALCON2) {
        this.FALCON2 = FALCON2;
    }

    public String getFALCON2_PER() {
        return FALCON2_PER;
    }

    public void setFALCON2_PER(String FALCON2_PER) {
        this.FALCON2_PER = FALCON2_PER;
    }

    public String getDESG() {
        return DESG;
    }

    public void setDESG(String DESG) {
        this.DESG = DESG;
    }

    public String getBDM() {
        return BDM;
    }

    public void setBDM(String BDM) {
        this.BDM = BDM;
    }

    public String getFALCON() {
        return FALCON;
    }

    public void setFALCON(String FALCON) {
        this.FALCON = FALCON;
    }

    public String getDIAMOND() {
        return DIAMOND;
    }

    public void setDIAMOND(String DIAMOND) {
        this.DIAMOND = DIAMOND;
    }

    public String getMDRT() {
        return MDRT;
    }

    public void setMDRT(String MDRT) {
        this.MDRT = MDRT;
    }

    public String getSSC_PER() {
        return SSC_PER;
    }

    public void setSSC_PER(String SSC_PER) {
        this.SSC_PER = SSC_PER;
    }

    public String getESC_PER() {
        return ESC_PER;
    }

    public void setESC_PER(String ESC_PER) {
        this.ESC_PER = ESC_PER;
    }

    public String getSrESC_PER() {
        return SrESC_PER;
    }

    /**
     * The parameter's lower-case s makes it a separate name from the field SrESC_PER, so the
     * unqualified assignment targets the field. Renaming the parameter to match the field would
     * turn this line into a self-assignment and leave the field unchanged.
     */
    public void setSrESC_PER(String srESC_PER) {
        SrESC_PER = srESC_PER;
    }

    public String getBDM_CRM_PER() {
        return BDM_CRM_PER;
    }

    public void setBDM_CRM_PER(String BDM_CRM_PER) {
        this.BDM_CRM_PER = BDM_CRM_PER;
    }

    public String getFALCON_PER() {
        return FALCON_PER;
    }

    public void setFALCON_PER(String FALCON_PER) {
        this.FALCON_PER = FALCON_PER;
    }

    public String getDIAMOND_PER() {
        return DIAMOND_PER;
    }

    public void setDIAMOND_PER(String DIAMOND_PER) {
        this.DIAMOND_PER = DIAMOND_PER;
    }

    public String getMDRT_PER() {
        return MDRT_PER;
    }

    public void setMDRT_PER(String MDRT_PER) {
        this.MDRT_PER = MDRT_PER;
    }

    public String getCOT_PER() {
        return COT_PER;
    }

    public void setCOT_PER(String COT_PER) {
        this.COT_PER = COT_PER;
    }

    public String getTOT_PER() {
        return TOT_PER;
    }

    public void setTOT_PER(String TOT_PER) {
        this.TOT_PER = TOT_PER;
    }

}
