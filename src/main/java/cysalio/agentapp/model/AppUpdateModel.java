/*
 * Plain holder for app-update details (application id, version name and code, download link, date,
 * force-update flag and message), with a getter and setter per field and a no-argument
 * constructor.
 */
package cysalio.agentapp.model;

public class AppUpdateModel {
    /**
     * Every field starts as an empty string, so getters return "" rather than null until something
     * is set.
     */
    public String application_id = "";
    public String version_name = "";
    /**
     * Version code and force-update flag are kept as text; any comparison or check must parse them
     * first.
     */
    public String version_code = "";
    public String download_link = "";
    public String version_date = "";
    public String force_update = "";
    public String msg = "";


    public AppUpdateModel() {
    }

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
}
