/*
 * Row of twelve public string fields, empty by default, read through matching getters and written
 * directly because there are no setters.
 */
package cysalio.agentapp.model;

public class TaxPDFModel {
    public String GCA_ACCOUNT = "";
    public String ACC_TYPE = "";
    public String AAG_NAME = "";
    public String FILER = "";
    public String DESIGNATION = "";
    public String PCL_LOCATDESC = "";
    /**
     * LVH_VCHDATE is stored as given; no parsing or format check happens here.
     */
    public String LVH_VCHDATE = "";
    public String VOUCH_REF = "";
    public String LVH_NARRAT = "";
    /**
     * Every field is a String whatever it holds, so computing with these values needs parsing and
     * a plan for the empty default.
     */
    public String TOT_CMSN = "";
    public String TAX_DED = "";
    public String PRCNT = "";

    /**
     * Sets nothing beyond the field defaults, so a fresh row reads as all empty strings.
     */
    public TaxPDFModel() {
    }

    public String getGCA_ACCOUNT() {
        return GCA_ACCOUNT;
    }

    public String getACC_TYPE() {
        return ACC_TYPE;
    }

    public String getAAG_NAME() {
        return AAG_NAME;
    }

    public String getFILER() {
        return FILER;
    }

    public String getDESIGNATION() {
        return DESIGNATION;
    }

    public String getPCL_LOCATDESC() {
        return PCL_LOCATDESC;
    }

    public String getLVH_VCHDATE() {
        return LVH_VCHDATE;
    }

    public String getVOUCH_REF() {
        return VOUCH_REF;
    }

    public String getLVH_NARRAT() {
        return LVH_NARRAT;
    }

    public String getTOT_CMSN() {
        return TOT_CMSN;
    }

    public String getTAX_DED() {
        return TAX_DED;
    }

    public String getPRCNT() {
        return PRCNT;
    }
}
