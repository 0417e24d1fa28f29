/*
 * Holds eight string fields that have setters and no getters, so a field's values reach the JSON
 * through its name, and renaming a field changes that key in the payload.
 */
package cysalio.agentapp;

/**
 * Payment request handed to the mPOS app as JSON (Gson writes these field names).
 */
public class DataModel {
    /**
     * Fields never set stay null, and Gson leaves null fields out of its output by default.
     */
    private String amount, mobile_number, result_activity, transaction_id, user_id, user_password, receipt_id, notes;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setResult_activity(String result_activity) {
        this.result_activity = result_activity;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public void setReceipt_id(String receipt_id) {
        this.receipt_id = receipt_id;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
