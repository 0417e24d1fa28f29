/*
 * Serializable record of one agent's business figures: CODE, NAME, DESG, BRANCH_NAME, BDM and a
 * set of text-valued columns such as FALCON, DIAMOND, MDRT and the YTD and ORG figures. Each of
 * the seventeen fields has a matching getter and setter.
 */
package cysalio.agentapp.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing a field makes copies serialized before the change unreadable.
 */
public class BusinessModel implements Serializable {
    /**
     * All fields default to "", so an unset figure reads as empty text, not null.
     */
    public String CODE = "";
    public String NAME = "";
    public String DESG = "";
    public String BRANCH_NAME = "";
    public String BDM = "";
    public String FALCON = "";
    /**
     * FALCON2 is a separate field from FALCON; its getter and setter sit after MDRT's, not next to
     * FALCON's.
     */
    public String FALCON2 = "";
    public String DIAMOND = "";
    public String MDRT = "";
    /**
     * Metric values are strings, so numeric sorting or totals need parsing by the caller, and an
     * unset value is "", which Integer.parseInt rejects.
     */
    public String YTDPerY2 = "";
    public String EXT_2_2 = "";
    public String EXT_3_99 = "";
    public String ORG_2_2 = "";
    public String ORG_3_99 = "";
    public String YTDPerY3 = "";
    public String ORGPerY2 = "";
    public String ORGPerY3 = "";

    /**
     * The fields are public as well, so code may bypass these accessors; both paths read and write
     * the same field.
     */
    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getDESG() {
        return DESG;
    }

    public void setDESG(String DESG) {
        this.DESG = DESG;
    }

    public String getBRANCH_NAME() {
        return BRANCH_NAME;
    }

    public void setBRANCH_NAME(String BRANCH_NAME) {
        this.BRANCH_NAME = BRANCH_NAME;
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

    public String getFALCON2() {
        return FALCON2;
    }

    public void setFALCON2(String FALCON2) {
        this.FALCON2 = FALCON2;
    }

    public String getEXT_2_2() {
        return EXT_2_2;
    }

    public void setEXT_2_2(String EXT_2_2) {
        this.EXT_2_2 = EXT_2_2;
    }

    public String getEXT_3_99() {
        return EXT_3_99;
    }

    public void setEXT_3_99(String EXT_3_99) {
        this.EXT_3_99 = EXT_3_99;
    }

    public String getORG_2_2() {
        return ORG_2_2;
    }

    public void setORG_2_2(String ORG_2_2) {
        this.ORG_2_2 = ORG_2_2;
    }

    public String getORG_3_99() {
        return ORG_3_99;
    }

    public void setORG_3_99(String ORG_3_99) {
        this.ORG_3_99 = ORG_3_99;
    }

    public String getYTDPerY2() {
        return YTDPerY2;
    }

    public void setYTDPerY2(String YTDPerY2) {
        this.YTDPerY2 = YTDPerY2;
    }

    public String getYTDPerY3() {
        return YTDPerY3;
    }

    public void setYTDPerY3(String YTDPerY3) {
        this.YTDPerY3 = YTDPerY3;
    }

    public String getORGPerY2() {
        return ORGPerY2;
    }

    public void setORGPerY2(String ORGPerY2) {
        this.ORGPerY2 = ORGPerY2;
    }

    public String getORGPerY3() {
        return ORGPerY3;
    }

    public void setORGPerY3(String ORGPerY3) {
        this.ORGPerY3 = ORGPerY3;
    }

}
