/*
 * Holds a commission response: a success flag, a message, an AgentData object and several lists,
 * each under its own JSON key. Gson fills every field straight from its annotated key. Each field
 * carries @Expose, so it is still read when Gson is built to skip unexposed fields. Any part the
 * JSON leaves out keeps its initializer, so success reads false, message reads "", and the object
 * and lists are null.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComissionClient {

    @SerializedName("success")
    @Expose
    public boolean success = false;
    @SerializedName("message")
    @Expose
    public String message = "";


    @SerializedName("data")
    @Expose
    public AgentData data = null;


    /**
     * Public and private fields behave the same for Gson. Only the private ones need the getters
     * below when accessed from outside the class.
     */
    @SerializedName("result_pay_det")
    @Expose
    private List<PaymentDetails> result_pay_det = null;

    @SerializedName("sales_tax")
    @Expose
    public List<SalesTaxModel> sales_tax = null;

    @SerializedName("result_payment_voucher")
    @Expose
    public List<PaymentVoucherReferenceModel> result_payment_voucher = null;

    /**
     * The key comission_summary fills this list of CommissionSummaryModel rows. Only the key
     * string decides the match, so the field can be renamed freely but the key text must stay as
     * spelled.
     */
    @SerializedName("comission_summary")
    @Expose
    private List<CommissionSummaryModel> CommissionSummaryList = null;


    /**
     * This field shares its name with its element type, and Java resolves each use by context. As
     * a result, getCommissionC1Model returns this list of comm_pay_conf rows.
     */
    @SerializedName("comm_pay_conf")
    @Expose
    private List<CommissionC1Model> CommissionC1Model = null;


    @SerializedName("uncleared_chq")
    @Expose
    private List<UnclearedChequeModel> uncleared_chq = null;


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AgentData getData() {
        return data;
    }

    public void setData(AgentData data) {
        this.data = data;
    }

    public List<PaymentDetails> getResult_pay_det() {
        return result_pay_det;
    }

    public void setResult_pay_det(List<PaymentDetails> result_pay_det) {
        this.result_pay_det = result_pay_det;
    }


    public List<SalesTaxModel> getSales_tax() {
        return sales_tax;
    }

    public void setSales_tax(List<SalesTaxModel> sales_tax) {
        this.sales_tax = sales_tax;
    }

    public List<PaymentVoucherReferenceModel> getResult_payment_voucher() {
        return result_payment_voucher;
    }

    public void setResult_payment_voucher(List<PaymentVoucherReferenceModel> result_payment_voucher) {
        this.result_payment_voucher = result_payment_voucher;
    }


    public List<CommissionSummaryModel> getCommissionSummaryList() {
        return CommissionSummaryList;
    }

    public void setCommissionSummaryList(List<CommissionSummaryModel> commissionSummaryList) {
        CommissionSummaryList = commissionSummaryList;
    }

    public List<CommissionC1Model> getCommissionC1Model() {
        return CommissionC1Model;
    }

    public void setCommissionC1Model(List<CommissionC1Model> commissionC1Model) {
        CommissionC1Model = commissionC1Model;
    }


    public List<UnclearedChequeModel> getUncleared_chq() {
        return uncleared_chq;
    }

    public void setUncleared_chq(List<UnclearedChequeModel> uncleared_chq) {
        this.uncleared_chq = uncleared_chq;
    }




}
