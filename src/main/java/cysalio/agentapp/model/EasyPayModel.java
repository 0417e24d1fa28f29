/*
 * Serializable holder of payment request and response values, all public strings that start empty,
 * so an unset field reads as "" rather than null.
 */
package cysalio.agentapp.model;

import java.io.Serializable;

public class EasyPayModel implements Serializable {
    /**
     * There are no accessors; callers write and read the fifteen fields directly, and
     * serialization carries all of them.
     */
    public String status = "";
    public String message = "";
    public String epayId = "";
    public String orderId = "";
    public String easyPayAuthRedirectUrl = "";
    public String easyPayConfirmationUrl = "";
    public String storeId = "";
    public String amount = "";
    public String postBackURL = "";
    public String orderRefNum = "";
    public String expiryDate = "";
    public String merchantHashedReq = "";
    public String autoRedirect = "";
    public String paymentMethod = "";
    public String emailAddr = "";

    public EasyPayModel() {
    }
}
