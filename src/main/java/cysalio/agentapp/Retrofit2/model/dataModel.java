/*
 * Package-private holder with no Gson annotations; imageUrl starts empty.
 */
package cysalio.agentapp.Retrofit2.model;

class dataModel {
    public String imageUrl;

    dataModel() {
        imageUrl = "";
    }
}
