/*
 * Wraps a JSON reply holding a "Resp" string and a "mgrepmon" array, which Gson turns into a List
 * of ManagerSetTargetReport. When the array key is absent the list stays null rather than empty,
 * so callers must null-check it before iterating.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class response_activity_agent {


    @SerializedName("Resp")
    @Expose
    private String Resp;
    @SerializedName("mgrepmon")
    @Expose
    private List<ManagerSetTargetReport> mgrepmon = null;

    public List<ManagerSetTargetReport> getMgrepmon() {
        return mgrepmon;
    }

    public void setMgrepmon(List<ManagerSetTargetReport> mgrepmon) {
        this.mgrepmon = mgrepmon;
    }

    public String getResp() {
        return Resp;
    }

    public void setResp(String resp) {
        Resp = resp;
    }

}
