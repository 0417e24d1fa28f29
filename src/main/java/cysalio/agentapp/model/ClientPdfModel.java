/*
 * Serializable holder of eighteen public string fields, from AAG_AGCODE to YR, with no accessors
 * or initialisers, so each field is null until assigned.
 */
package cysalio.agentapp.model;

import java.io.Serializable;

public class ClientPdfModel implements Serializable {

    public String AAG_AGCODE;
    public String AAG_JOINDAT;
    public String AAG_NAME;
    public String AAG_SALARIED;
    public String AAG_SALEFCTDAT;
    public String AAG_STATUS;
    public String ADDRESS1;
    public String CST_STATUSCD;
    public String NAD_TELNO1;
    public String NP1_PROPDATE;
    public String NP2_COMMENDATE;
    public String NP2_NEXTDUEDAT;
    public String NP2_SETNO;
    public String NPH_BIRTHDATE;
    public String NPH_FULLNAME;
    public String PREMIUM;
    public String PROPOSAL;
    public String YR;


}
