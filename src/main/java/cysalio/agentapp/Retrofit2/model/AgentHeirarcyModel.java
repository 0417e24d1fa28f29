/*
 * Holds one agent code and name pair that Gson reads from JSON, with both fields starting as empty
 * strings.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.SerializedName;

public class AgentHeirarcyModel {
    @SerializedName("AAG_AGCODE")
    public String AAG_AGCODE = "";
    @SerializedName("AAG_NAME")
    public String AAG_NAME = "";

    /**
     * Gson calls this no-arg constructor, so a key missing from the JSON leaves its field as "",
     * while a JSON null still sets the field to null.
     */
    public AgentHeirarcyModel() {
    }

    public String getAAG_AGCODE() {
        return AAG_AGCODE;
    }

    public void setAAG_AGCODE(String AAG_AGCODE) {
        this.AAG_AGCODE = AAG_AGCODE;
    }

    public String getAAG_NAME() {
        return AAG_NAME;
    }

    public void setAAG_NAME(String AAG_NAME) {
        this.AAG_NAME = AAG_NAME;
    }
}
