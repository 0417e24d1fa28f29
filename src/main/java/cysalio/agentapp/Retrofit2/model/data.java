/*
 * Holds fields from two kinds of JSON record in one class: version details with a message, and a
 * second group keyed in upper case. Gson fills whichever keys the response has; the rest keep
 * their defaults, which differ between the two groups.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class data {

    /**
     * The first seven fields are public and start as "", so an absent key reads back as an empty
     * string, not null.
     */
    @SerializedName("application_id")
    @Expose
    public String application_id="";

    @SerializedName("version_name")
    @Expose
    public String version_name="";

    /**
     * version_code is text, so comparing codes as strings misorders them: "10".compareTo("9") is
     * negative because '1' sorts before '9'; parse to an integer before comparing.
     */
    @SerializedName("version_code")
    @Expose
    public String version_code="";


    @SerializedName("download_link")
    @Expose
    public String download_link="";

    @SerializedName("version_date")
    @Expose
    public String version_date="";
    /**
     * force_update is a string too, so a test against it must match the exact text in the response
     * rather than a Java boolean.
     */
    @SerializedName("force_update")
    @Expose
    public String force_update="";

    @SerializedName("msg")
    @Expose
    public String msg="";

    public String getApplication_id() {
        return application_id;
    }

    public void setApplication_id(String application_id) {
        this.application_id = application_id;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getDownload_link() {
        return download_link;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public String getVersion_date() {
        return version_date;
    }

    public void setVersion_date(String version_date) {
        this.version_date = version_date;
    }

    public String getForce_update() {
        return force_update;
    }

    public void setForce_update(String force_update) {
        this.force_update = force_update;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The fields from here down are private and have no initializer, so unlike the first group
     * they stay null when their key is missing.
     */
    @SerializedName("AAG_AGCODE")
    @Expose
    private String aag_code;
    @SerializedName("AAG_NAME")
    @Expose
    private String aag_name;
    @SerializedName("REQUEST_DATE")
    @Expose
    private String request_date;
    @SerializedName("CODE")
    @Expose
    private String code;
    @SerializedName("PROPOSALNO")
    @Expose
    private String proposalno;
    /**
     * The JSON key is spelled PENDING_REQUIREMENTS while the field and its accessors use
     * pending_requirments; only the annotation string governs the mapping.
     */
    @SerializedName("PENDING_REQUIREMENTS")
    @Expose
    private String pending_requirments;

    public String getAag_code() {
        return aag_code;
    }

    public void setAag_code(String aag_code) {
        this.aag_code = aag_code;
    }

    public String getAag_name() {
        return aag_name;
    }

    public void setAag_name(String aag_name) {
        this.aag_name = aag_name;
    }

    public String getRequest_date() {
        return request_date;
    }

    public void setRequest_date(String request_date) {
        this.request_date = request_date;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPending_requirments() {
        return pending_requirments;
    }

    public void setPending_requirments(String pending_requirments) {
        this.pending_requirments = pending_requirments;
    }

    public String getProposalno() {
        return proposalno;
    }

    public void setProposalno(String proposalno) {
        this.proposalno = proposalno;
    }

}
