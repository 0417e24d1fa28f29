/*
 * Row of eleven public string fields, empty by default, with one getter per field and no setters,
 * so values are written straight into the fields.
 */
package cysalio.agentapp.model;

public class PolicyWiseBusinessModel {
    /**
     * Getters return each field as it stands, so a row nobody filled yields empty strings rather
     * than null, unless null was assigned directly.
     */
    public String CODE = "";
    public String NAME = "";
    public String BRANCH_CODE = "";
    public String BRANCH_NAME = "";
    public String DESG = "";
    public String PROPOSAL_NO = "";
    public String CLIENT_NAME = "";
    public String POLICY_MODE = "";
    public String PLAN = "";
    /**
     * BUSINESS is a String like the rest; callers that sum it must parse it first.
     */
    public String BUSINESS = "";
    public String REMARKS = "";

    public PolicyWiseBusinessModel() {
    }

    public String getCODE() {
        return CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public String getBRANCH_CODE() {
        return BRANCH_CODE;
    }

    public String getBRANCH_NAME() {
        return BRANCH_NAME;
    }

    public String getDESG() {
        return DESG;
    }

    public String getPROPOSAL_NO() {
        return PROPOSAL_NO;
    }

    public String getCLIENT_NAME() {
        return CLIENT_NAME;
    }

    public String getPOLICY_MODE() {
        return POLICY_MODE;
    }

    public String getPLAN() {
        return PLAN;
    }

    public String getBUSINESS() {
        return BUSINESS;
    }

    public String getREMARKS() {
        return REMARKS;
    }
}
