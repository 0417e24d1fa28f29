/*
 * Serializable pair of strings, EXT_NACTIVE and message, both defaulting to empty.
 */
package cysalio.agentapp.model;

import java.io.Serializable;

public class CheckStatusModel implements Serializable {
    public String EXT_NACTIVE = "";
    public String message = "";
}
