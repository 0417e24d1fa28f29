/*
 * Record of four strings set once by the constructor and read through getters; there are no
 * setters, so the values never change after construction.
 */
package cysalio.agentapp.model;

public class funds_custom_class {
    private String fundHead, offerValue, bidValue, txt_date;

    /**
     * All four parameters are Strings, so their order must match the field order; a swapped pair
     * compiles silently.
     */
    public funds_custom_class(String fundHead, String offerValue, String bidValue, String txt_date) {
        this.fundHead = fundHead;
        this.offerValue = offerValue;
        this.bidValue = bidValue;
        this.txt_date = txt_date;
    }

    public String getFundHead() {
        return fundHead;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public String getBidValue() {
        return bidValue;
    }

    public String getTxt_date() {
        return txt_date;
    }
}
