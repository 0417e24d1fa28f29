/*
 * Serializable holder of seven public string fields for one pending request; with no initialisers,
 * each stays null until assigned.
 */
package cysalio.agentapp.model;

import java.io.Serializable;

public class AgentPendingRequestList implements Serializable {

    public String AAG_AGCODE;
    public String AAG_NAME;
    public String CDG_SHORT;
    public String IMMED_SUPERVISOR_DESC;
    public String PCL_LOCATDESC;
    public String REQUEST_DATE;
    public String REQUIREMENT_DESCRIPTION;


}
