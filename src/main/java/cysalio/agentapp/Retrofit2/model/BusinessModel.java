/*
 * Top-level response that Gson reads into a status code, a message and a list of agent business
 * rows.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusinessModel {

    /**
     * A missing Status key leaves this int at 0, because Gson only sets keys that are present in
     * the JSON.
     */
    @SerializedName("Status")
    @Expose
    private int Status;
    @SerializedName("message")
    @Expose
    private String message;


    /**
     * This stays null when the Agentdata key is absent, so check it before iterating.
     */
    @SerializedName("Agentdata")
    @Expose
    private List<BusinessAgentDataModel> Agentdata;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<BusinessAgentDataModel> getAgentdata() {
        return Agentdata;
    }

    public void setAgentdata(List<BusinessAgentDataModel> agentdata) {
        Agentdata = agentdata;
    }

}
