/*
 * Wraps a reply made of a success flag, a message and a nested AppUpdateModel payload, all filled
 * by Gson from the keys success, msg and data.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import cysalio.agentapp.model.AppUpdateModel;

public class UpdateModel {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * Null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private AppUpdateModel data = null;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public AppUpdateModel getData() {
        return data;
    }

    public void setData(AppUpdateModel data) {
        this.data = data;
    }
}
