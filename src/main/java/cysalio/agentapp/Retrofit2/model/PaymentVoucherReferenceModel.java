/*
 * Gson-bound holder of one string, taken from the Payment_Voucher_Reference key and null when the
 * reply lacks it.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentVoucherReferenceModel {
    @SerializedName("Payment_Voucher_Reference")
    @Expose
    private String payment_Voucher_Reference;

    public String getPayment_Voucher_Reference() {
        return payment_Voucher_Reference;
    }
}
