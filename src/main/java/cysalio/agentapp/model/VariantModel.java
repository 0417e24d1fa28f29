/*
 * Five public string fields, empty by default, with setters for all of them and getters only for
 * id, premium and sum_assured.
 */
package cysalio.agentapp.model;

public class VariantModel {
    public String id = "";
    public String cat_id = "";
    public String premium = "";
    public String sum_assured = "";
    public String title = "";

    public VariantModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * cat_id and title can be set here but are read only through the public fields.
     */
    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getPremium() {
        return premium;
    }

    /**
     * Setters store values unchecked; passing null replaces the empty default with null.
     */
    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getSum_assured() {
        return sum_assured;
    }

    public void setSum_assured(String sum_assured) {
        this.sum_assured = sum_assured;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
