/*
 * Serializable holder of four public strings, each empty until assigned directly.
 */
package cysalio.agentapp.model;

import java.io.Serializable;

public class Registration implements Serializable {
    public String msg = "";
    public String otp = "";
    public String hash = "";
    public String VERIFIED = "";

    public Registration() {
    }
}
