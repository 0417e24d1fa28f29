/*
 * Gson-bound holder of the CTD_PERCENT value as text; callers parse it before use.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesTaxModel {
    @SerializedName("CTD_PERCENT")
    @Expose
    private String CTD_PERCENT;

    public String getCTD_PERCENT() {
        return CTD_PERCENT;
    }
}
