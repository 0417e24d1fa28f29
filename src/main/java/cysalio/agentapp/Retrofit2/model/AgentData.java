/*
 * Gson-bound agent profile. Each field is filled from the JSON key in its SerializedName, and an
 * absent key leaves it null. @Expose matters only if the Gson instance excludes unexposed fields.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentData {
    /**
     * Unlike the other fields, agent_name is public with no getter, so it is read directly.
     */
    @SerializedName("agent_name")
    @Expose
    public String agent_name;
    @SerializedName("agent_email")
    @Expose
    private String agent_email;
    @SerializedName("agent_joined")
    @Expose
    private String agent_joined;
    @SerializedName("branch_code")
    @Expose
    private String branch_code;
    @SerializedName("branch_name")
    @Expose
    private String branch_name;
    @SerializedName("designation_title")
    @Expose
    private String designation_title;

    public String getAgent_email() {
        return agent_email;
    }

    public String getAgent_joined() {
        return agent_joined;
    }

    public String getBranch_code() {
        return branch_code;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getDesignation_title() {
        return designation_title;
    }
}
