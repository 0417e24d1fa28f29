/*
 * Four public string fields, empty by default, with getters and no setters; values are assigned
 * directly to the fields.
 */
package cysalio.agentapp.model;

public class ProductModel {
    public String id = "";
    public String product_code = "";
    public String title = "";
    public String image = "";

    public ProductModel() {
    }

    public String getId() {
        return id;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
