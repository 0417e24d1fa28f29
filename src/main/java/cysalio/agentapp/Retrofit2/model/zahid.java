/*
 * Carries four String values keyed "username", "token", "active" and "user". The username key is
 * bound to the field posusername, so its accessors are getPosusername and setPosusername. Because
 * "active" is a String, a JSON boolean arrives as "true" or "false" and must be compared as text.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class zahid {

    @SerializedName("username")
    @Expose
    private String posusername;


    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("active")
    @Expose
    private String active;

    @SerializedName("user")
    @Expose
    private String user;


    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPosusername() {
        return posusername;
    }

    public void setPosusername(String posusername) {
        this.posusername = posusername;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
