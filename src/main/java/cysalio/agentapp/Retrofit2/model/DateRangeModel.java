/*
 * Gson-bound date range: public strings from from_date and to_date, with no format check.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateRangeModel {
    @SerializedName("from_date")
    @Expose
    public String from_date;
    @SerializedName("to_date")
    @Expose
    public String to_date;
}
