/*
 * Holds one record of a JSON reply that Gson reads into it. Each private field is filled from the
 * JSON key named in its @SerializedName, and the public getters and setters only read or replace
 * that value, with no checks, conversion or derived state. Most fields are String, so amounts,
 * counts and dates stay as the text the server sent and must be parsed by whoever reads them.
 * Three fields are Object and take whatever JSON type arrives. A reply that carries only some keys
 * gives an object where every other field is null.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson creates instances through the implicit no-arg constructor
 * and then sets fields by reflection. Neither field order nor accessor names affect which JSON key
 * lands where.
 */
public class Info {

    @SerializedName("AAC_TELOFC")
    @Expose
    private String aACTELOFC;
    @SerializedName("AAC_EMAIL")
    @Expose

    private String aACEMAIL;
    /**
     * Being Object, this field takes the JSON value in Gson's default shape: a string becomes
     * String, a number becomes Double, an object becomes a map, an array becomes a list, and null
     * stays null. A reply value of 5 arrives as Double 5.0, so casting it to String throws
     * ClassCastException.
     */
    @SerializedName("AAC_TELRES")
    @Expose
    private Object aACTELRES;
    @SerializedName("AAG_IDNO")
    @Expose
    private String aAGIDNO;
    @SerializedName("AAG_NAME")
    @Expose
    private String aAGNAME;
    /**
     * Dates are kept as the raw text of the reply. Nothing here checks their format, so a change
     * in format only surfaces where a caller parses them.
     */
    @SerializedName("AAG_JOINDAT")
    @Expose
    private String aAGJOINDAT;
    @SerializedName("AAG_BRTHDAT")
    @Expose
    private String aAGBRTHDAT;
    @SerializedName("PCL_LOCATCODE")
    @Expose
    private String pCLLOCATCODE;
    @SerializedName("CDG_DESIGCODE")
    @Expose
    private String cDGDESIGCODE;
    @SerializedName("PCL_LOCATDESC")
    @Expose
    private String pCLLOCATDESC;
    @SerializedName("DESIGNATION")
    @Expose
    private String dESIGNATION;
    @SerializedName("CENTRE_NAME")
    @Expose
    private String cENTRENAME;
    @SerializedName("AGENTNAME")
    @Expose
    private String aGENTNAME;
    @SerializedName("PLD_ADDRESS1")
    @Expose
    private String pLDADDRESS1;
    @SerializedName("PLD_ADDRESS2")
    @Expose
    private String pLDADDRESS2;
    @SerializedName("PLD_ADDRESS3")
    @Expose
    private String pLDADDRESS3;
    @SerializedName("PLD_EMAIL")
    @Expose
    private String pLDEMAIL;
    @SerializedName("CDG_DESCRIPTION")
    @Expose
    private String cDGDESCRIPTION;
    @SerializedName("PLD_MANAGERNAME")
    @Expose
    private String pLDMANAGERNAME;
    @SerializedName("SCHEDULE_STARTDATE")
    @Expose
    private String sCHEDULESTARTDATE;
    @SerializedName("EVENT")
    @Expose
    private String eVENT;
    /**
     * A String field also accepts a JSON number or boolean, which Gson turns into text: a reply of
     * 1200 is stored as "1200". A JSON object or array under this key makes the whole parse fail
     * instead.
     */
    @SerializedName("TARGET")
    @Expose
    private String tARGET;
    @SerializedName("ACHIEVED")
    @Expose
    private String aCHIEVED;
    /**
     * MANPOWER and PRODUCTIVITY are Object like AAC_TELRES. Callers must test the runtime type
     * before using either value, because a number arrives as Double while a string arrives as
     * String.
     */
    @SerializedName("MANPOWER")
    @Expose
    private Object mANPOWER;
    @SerializedName("PRODUCTIVITY")
    @Expose
    private Object pRODUCTIVITY;
    @SerializedName("ACT_CATDESC")
    @Expose
    private String aCTCATDESC;
    @SerializedName("TYPE")
    @Expose
    private String tYPE;

    @SerializedName("ATA_TARGET_AMOUNT")
    @Expose
    private String aTATARGETAMOUNT;

    @SerializedName("ATA_SHORT_FALL")
    @Expose
    private String aTASHORTFALL;

    @SerializedName("ABT_BUSINESS_AMOUNT")
    @Expose
    private String aBTBUSINESSAMOUNT;
    @SerializedName("ABT_TO_DATE")
    @Expose
    private String aBTTODATE;
    @SerializedName("ABT_FROM_DATE")
    @Expose
    private String aBTFROMDATE;

    //Renewal
    @SerializedName("RENEWAL_TO_DUE")
    @Expose
    private String rENEWALTODUE;

    /**
     * The Java name issuedapi shares nothing with the key YISSUEDAPI. The link comes only from the
     * annotation, so renaming the field is harmless, while editing the string stops it from being
     * filled.
     */
    @SerializedName("YISSUEDAPI")
    @Expose
    private String issuedapi;

    @SerializedName("AAG_AGCODE")
    @Expose
    private String aAGAGCODE;

    /**
     * These accessors appear before the field they use. Java resolves members regardless of
     * declaration order.
     */
    public String getAAC_EMAIL2() {
        return AAC_EMAIL2;
    }

    public void setAAC_EMAIL2(String AAC_EMAIL2) {
        this.AAC_EMAIL2 = AAC_EMAIL2;
    }

    /**
     * Each JSON key may appear on only one field. Gson rejects a class where two fields declare
     * the same name, so any new field needs a key not already used in this class.
     */
    @SerializedName("AAC_EMAIL2")
    @Expose

    private String AAC_EMAIL2;
    @SerializedName("AAC_EMAIL1")
    @Expose
    private String AAC_EMAIL1;


    @SerializedName("RENAPI")
    @Expose
    private String rENAPI;
    /**
     * YSUBMITAPI fills submitapi and MYSUBMITAPI fills Msubmitapi. The two pairs (and
     * YISSUEDAPI/MISSUEDAPI) differ only by the key prefix, so getSubmitapi and getMsubmitapi
     * return different reply values.
     */
    @SerializedName("YSUBMITAPI")
    @Expose
    private String submitapi;

    @SerializedName("MYSUBMITAPI")
    @Expose


    private String Msubmitapi;
    @SerializedName("MISSUEDAPI")
    @Expose
    private String Missuedapi;
    @SerializedName("YTARGET")

    @Expose
    private String YTARGET;
    @SerializedName("YTARGETACH")

    @Expose
    private String YTARGETACH;


    /**
     * The key must match the payload spelling exactly. Correcting what looks like a typo in the
     * string would leave this field null.
     */
    @SerializedName("PERSISQUATER")
    @Expose
    private String PERSISQUATER;

    @SerializedName("PERSISYEAR")
    @Expose
    private String PERSISYEAR;

    @SerializedName("TSCS")
    @Expose
    private String TSCS;

    @SerializedName("ASCS")
    @Expose
    private String ASCS;

    @SerializedName("PRODNEW")
    @Expose
    private String PRODNEW;

    /**
     * This value is reached through gettotal and settotal, not through an accessor named after the
     * field or key.
     */
    @SerializedName("TOTALREC")

    @Expose
    private String tOTALREC;

    @SerializedName("PROVINCE")

    @Expose
    private String PROVINCE;



    /**
     * The PROVINCE accessors pass the value through unchanged, so an empty string from the reply
     * stays empty rather than becoming null.
     */
    public String getPROVINCE() {
        return PROVINCE;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public String getAAC_EMAIL1() {
        return AAC_EMAIL1;
    }

    public void setAAC_EMAIL1(String AAC_EMAIL1) {
        this.AAC_EMAIL1 = AAC_EMAIL1;
    }

    public String getSubmitapi() {
        return submitapi;
    }

    public void setSubmitapi(String submitapi) {
        this.submitapi = submitapi;
    }

    public String getIssuedapi() {
        return issuedapi;
    }

    public void setIssuedapi(String issuedapi) {
        this.issuedapi = issuedapi;
    }


    /**
     * These four fields use the JSON key itself as the Java name. As with the other fields, only
     * the annotation string decides the mapping.
     */
    @SerializedName("SUB_API_CUR_MONTH")
    @Expose
    private String SUB_API_CUR_MONTH;

    @SerializedName("ISSUE_API_CUR_MONTH")
    @Expose
    private String ISSUE_API_CUR_MONTH;

    @SerializedName("SUB_API_YTD")
    @Expose
    private String SUB_API_YTD;

    @SerializedName("ISSUE_API_YTD")
    @Expose
    private String ISSUE_API_YTD;

    /**
     * The matching setter, setMsubmitapi, is declared further down after the monthly and
     * year-to-date accessors.
     */
    public String getMsubmitapi() {
        return Msubmitapi;

    }

    public String getSUB_API_CUR_MONTH() {
        return SUB_API_CUR_MONTH;
    }

    public void setSUB_API_CUR_MONTH(String SUB_API_CUR_MONTH) {
        this.SUB_API_CUR_MONTH = SUB_API_CUR_MONTH;
    }

    public String getISSUE_API_CUR_MONTH() {
        return ISSUE_API_CUR_MONTH;
    }

    public void setISSUE_API_CUR_MONTH(String ISSUE_API_CUR_MONTH) {
        this.ISSUE_API_CUR_MONTH = ISSUE_API_CUR_MONTH;
    }

    public String getSUB_API_YTD() {
        return SUB_API_YTD;
    }

    public void setSUB_API_YTD(String SUB_API_YTD) {
        this.SUB_API_YTD = SUB_API_YTD;
    }

    public String getISSUE_API_YTD() {
        return ISSUE_API_YTD;
    }

    public void setISSUE_API_YTD(String ISSUE_API_YTD) {
        this.ISSUE_API_YTD = ISSUE_API_YTD;
    }

    public void setMsubmitapi(String msubmitapi) {
        Msubmitapi = msubmitapi;
    }

    public String getMissuedapi() {
        return Missuedapi;
    }

    public void setMissuedapi(String missuedapi) {
        Missuedapi = missuedapi;
    }

    public String getYTARGET() {
        return YTARGET;
    }

    public void setYTARGET(String YTARGET) {
        this.YTARGET = YTARGET;
    }

    public String getYTARGETACH() {
        return YTARGETACH;
    }

    public void setYTARGETACH(String YTARGETACH) {
        this.YTARGETACH = YTARGETACH;
    }

    public String getPERSISQUATER() {
        return PERSISQUATER;
    }

    public void setPERSISQUATER(String PERSISQUATER) {
        this.PERSISQUATER = PERSISQUATER;
    }

    public String getPERSISYEAR() {
        return PERSISYEAR;
    }

    public void setPERSISYEAR(String PERSISYEAR) {
        this.PERSISYEAR = PERSISYEAR;
    }

    public String getTSCS() {
        return TSCS;
    }

    public void setTSCS(String TSCS) {
        this.TSCS = TSCS;
    }

    public String getASCS() {
        return ASCS;
    }

    public void setASCS(String ASCS) {
        this.ASCS = ASCS;
    }

    public String getPRODNEW() {
        return PRODNEW;
    }

    public void setPRODNEW(String PRODNEW) {
        this.PRODNEW = PRODNEW;
    }

    /**
     * Returns the value read from the TOTALREC key.
     */
    public String gettotal() {
        return tOTALREC;
    }

    public void settotal(String tOTALREC) {
        this.tOTALREC = tOTALREC;
    }

    public String getAAGNAME() {
        return aAGNAME;
    }

    public void setAAGNAME(String aAGNAME) {
        this.aAGNAME = aAGNAME;
    }


    public String getCDGDESIGCODE() {
        return cDGDESIGCODE;
    }

    public void setCDGDESIGCODE(String cDGDESIGCODE) {
        this.cDGDESIGCODE = cDGDESIGCODE;
    }

    public String getAAGJOINDAT() {
        return aAGJOINDAT;
    }

    public void setAAGJOINDAT(String aAGJOINDAT) {
        this.aAGJOINDAT = aAGJOINDAT;
    }

    public String getAAGBRTHDAT() {
        return aAGBRTHDAT;
    }

    public void setAAGBRTHDAT(String aAGBRTHDAT) {
        this.aAGBRTHDAT = aAGBRTHDAT;
    }

    public String getAACEMAIL() {
        return aACEMAIL;
    }

    public void setAACEMAIL(String aACEMAIL) {
        this.aACEMAIL = aACEMAIL;
    }

    /**
     * Returns Object, matching the field. See the field for the runtime types it can hold.
     */
    public Object getAACTELRES() {
        return aACTELRES;
    }

    public void setAACTELRES(Object aACTELRES) {
        this.aACTELRES = aACTELRES;
    }

    public String getAACTELOFC() {
        return aACTELOFC;
    }

    public void setAACTELOFC(String aACTELOFC) {
        this.aACTELOFC = aACTELOFC;
    }

    public String getAAGIDNO() {
        return aAGIDNO;
    }

    public void setAAGIDNO(String aAGIDNO) {
        this.aAGIDNO = aAGIDNO;
    }

    public String getPCLLOCATCODE() {
        return pCLLOCATCODE;
    }

    public void setPCLLOCATCODE(String pCLLOCATCODE) {
        this.pCLLOCATCODE = pCLLOCATCODE;
    }

    public String getPCLLOCATDESC() {
        return pCLLOCATDESC;
    }

    public void setPCLLOCATDESC(String pCLLOCATDESC) {
        this.pCLLOCATDESC = pCLLOCATDESC;
    }

    public String getPLDADDRESS1() {
        return pLDADDRESS1;
    }

    public void setPLDADDRESS1(String pLDADDRESS1) {
        this.pLDADDRESS1 = pLDADDRESS1;
    }

    public String getPLDADDRESS2() {
        return pLDADDRESS2;
    }

    public void setPLDADDRESS2(String pLDADDRESS2) {
        this.pLDADDRESS2 = pLDADDRESS2;
    }

    public String getPLDADDRESS3() {
        return pLDADDRESS3;
    }

    public void setPLDADDRESS3(String pLDADDRESS3) {
        this.pLDADDRESS3 = pLDADDRESS3;
    }

    public String getPLDEMAIL() {
        return pLDEMAIL;
    }

    public void setPLDEMAIL(String pLDEMAIL) {
        this.pLDEMAIL = pLDEMAIL;
    }

    public String getCDGDESCRIPTION() {
        return cDGDESCRIPTION;
    }

    public void setCDGDESCRIPTION(String cDGDESCRIPTION) {
        this.cDGDESCRIPTION = cDGDESCRIPTION;
    }

    public String getPLDMANAGERNAME() {
        return pLDMANAGERNAME;
    }

    public void setPLDMANAGERNAME(String pLDMANAGERNAME) {
        this.pLDMANAGERNAME = pLDMANAGERNAME;
    }

    public String getSCHEDULESTARTDATE() {
        return sCHEDULESTARTDATE;
    }

    public void setSCHEDULESTARTDATE(String sCHEDULESTARTDATE) {
        this.sCHEDULESTARTDATE = sCHEDULESTARTDATE;
    }

    public String getEVENT() {
        return eVENT;
    }

    public void setEVENT(String eVENT) {
        this.eVENT = eVENT;
    }

    public String getCENTRENAME() {
        return cENTRENAME;
    }

    public void setCENTRENAME(String cENTRENAME) {
        this.cENTRENAME = cENTRENAME;
    }

    public String getAGENTNAME() {
        return aGENTNAME;
    }

    public void setAGENTNAME(String aGENTNAME) {
        this.aGENTNAME = aGENTNAME;
    }

    public String getDESIGNATION() {
        return dESIGNATION;
    }

    public void setDESIGNATION(String dESIGNATION) {
        this.dESIGNATION = dESIGNATION;
    }

    public String getTARGET() {
        return tARGET;
    }

    public void setTARGET(String tARGET) {
        this.tARGET = tARGET;
    }

    public String getACHIEVED() {
        return aCHIEVED;
    }

    public void setACHIEVED(String aCHIEVED) {
        this.aCHIEVED = aCHIEVED;
    }

    /**
     * The result may be Double, String, a map, a list or null depending on the reply, so it cannot
     * be cast blindly.
     */
    public Object getMANPOWER() {
        return mANPOWER;
    }

    public void setMANPOWER(Object mANPOWER) {
        this.mANPOWER = mANPOWER;
    }

    public Object getPRODUCTIVITY() {
        return pRODUCTIVITY;
    }

    public void setPRODUCTIVITY(Object pRODUCTIVITY) {
        this.pRODUCTIVITY = pRODUCTIVITY;
    }

    public String getACTCATDESC() {
        return aCTCATDESC;
    }

    public void setACTCATDESC(String aCTCATDESC) {
        this.aCTCATDESC = aCTCATDESC;
    }

    public String getATATARGETAMOUNT() {
        return aTATARGETAMOUNT;
    }

    /**
     * The parameter is stored as given. Null, empty or non-numeric text is accepted the same as a
     * valid amount.
     */
    public void setATATARGETAMOUNT(String value) {
        this.aTATARGETAMOUNT = value;
    }
    public String getATASHORTFALL() {
        return aTASHORTFALL;
    }

    public void setATASHORTFALL(String value) {
        this.aTASHORTFALL = value;
    }
    public String getABTBUSINESSAMOUNT() {
        return aBTBUSINESSAMOUNT;
    }

    public void setABTBUSINESSAMOUNT(String aBTBUSINESSAMOUNT) {
        this.aBTBUSINESSAMOUNT = aBTBUSINESSAMOUNT;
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

    public String getRENEWALTODUE() {
        return rENEWALTODUE;
    }

    public void setRENEWALTODUE(String rENEWALTODUE) {
        this.rENEWALTODUE = rENEWALTODUE;
    }

    public String getAAGAGCODE() {
        return aAGAGCODE;
    }

    public void setAAGAGCODE(String aAGAGCODE) {
        this.aAGAGCODE = aAGAGCODE;
    }

    public String getRENAPI() {
        return rENAPI;
    }

    public void setRENAPI(String rENAPI) {
        this.rENAPI = rENAPI;
    }

    public String getTYPE() {
        return tYPE;
    }

    public void setTYPE(String tYPE) {
        this.tYPE = tYPE;
    }



    /**
     * These five fields are declared after most accessors. Placement has no effect on Gson
     * mapping.
     */
    @SerializedName("APC_TO_DATE")
    @Expose
    private String aPCTODATE;
    @SerializedName("APC_COMMPAYABLE")
    @Expose
    private String aPCCOMMPAYABLE;
    @SerializedName("APC_TAXDEDUCTION")
    @Expose
    private String aPCTAXDEDUCTION;
    /**
     * Each APC amount is stored separately as sent. Nothing here computes or checks any relation
     * between them.
     */
    @SerializedName("APC_NETPAYABLE")
    @Expose
    private String aPCNETPAYABLE;
    @SerializedName("APC_FROM_DATE")
    @Expose
    private String aPCFROMDATE;

    public String getAPCTODATE() {
        return aPCTODATE;
    }

    public void setAPCTODATE(String aPCTODATE) {
        this.aPCTODATE = aPCTODATE;
    }

    public String getAPCCOMMPAYABLE() {
        return aPCCOMMPAYABLE;
    }

    public void setAPCCOMMPAYABLE(String aPCCOMMPAYABLE) {
        this.aPCCOMMPAYABLE = aPCCOMMPAYABLE;
    }

    public String getAPCTAXDEDUCTION() {
        return aPCTAXDEDUCTION;
    }

    public void setAPCTAXDEDUCTION(String aPCTAXDEDUCTION) {
        this.aPCTAXDEDUCTION = aPCTAXDEDUCTION;
    }

    public String getAPCNETPAYABLE() {
        return aPCNETPAYABLE;
    }

    public void setAPCNETPAYABLE(String aPCNETPAYABLE) {
        this.aPCNETPAYABLE = aPCNETPAYABLE;
    }

    public String getAPCFROMDATE() {
        return aPCFROMDATE;
    }

    /**
     * Like every setter in this class, it assigns without validation, so a later read returns
     * exactly what was set.
     */
    public void setAPCFROMDATE(String aPCFROMDATE) {
        this.aPCFROMDATE = aPCFROMDATE;
    }
}
