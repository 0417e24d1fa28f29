/*
 * Gson-bound notification entry: keys CREATEDATE and MESSAGE fill two private strings read through
 * getters, and a missing key stays null.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notif {
    @SerializedName("CREATEDATE")
    @Expose
    private String CREATEDATE;
    @SerializedName("MESSAGE")
    @Expose
    private String MESSAGE;

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }
}
