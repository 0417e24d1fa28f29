/*
 * Thirteen public string fields, empty by default, with no accessors; code assigns and reads them
 * directly.
 */
package cysalio.agentapp.model;

public class TerminatedList {
    public String AAG_AGCODE = "";
    public String AAG_NAME = "";
    public String CDG_SHORT = "";
    public String AAG_JOINDAT = "";
    public String MGR_NAME = "";
    public String AAG_SALEFCTDAT = "";
    public String AAG_BRTHDAT = "";
    public String AAG_SALARIED = "";
    public String ADDRESS = "";
    public String CITY = "";
    public String AAC_TELOFC = "";
    public String AAG_ACNTNO = "";
    public String BRANCHNAME = "";

    /**
     * A new instance holds only empty strings until its fields are assigned.
     */
    public TerminatedList() {
    }
}
