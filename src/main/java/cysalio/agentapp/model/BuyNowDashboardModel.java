/*
 * Holds one buy-now order record: buyer identity and contact, beneficiary and guardian, payment
 * and document delivery, product, amounts, status, SMS status, policy number and insert time, all
 * as strings. The single constructor fills every field except policy number and insert time, which
 * keep their empty defaults until their setters run. Each field has a getter and setter, and
 * insert time has two pairs that share one field.
 */
package cysalio.agentapp.model;

/**
 * There is no no-argument constructor, so every instance comes from the 33-argument constructor
 * below.
 */
public class BuyNowDashboardModel {
    /**
     * The "" defaults matter only for policy_no and insert_DateTime; the constructor overwrites
     * the rest with whatever it is given, null included.
     */
    public String transaction_no = "";
    public String order_no = "";
    public String ref_no = "";
    public String name = "";
    public String father_name = "";
    public String contact_no = "";
    /**
     * CNIC, NTN, phone and dates are plain strings with no format check here; what is stored is
     * exactly what the caller passed.
     */
    public String cnic = "";
    public String nph_code = "";
    public String dob = "";
    public String cnic_date_issuance = "";
    public String marital_status = "";
    public String gender = "";
    public String residential_address = "";
    public String email = "";
    public String beneficiary = "";
    public String rel_with_beneficiary = "";
    public String guardian = "";
    public String occupation = "";
    public String ntn = "";
    public String referred_by = "";
    /**
     * Payment type and method are free text, and nothing here links cod_address to the payment
     * method.
     */
    public String payment_type = "";
    public String payment_method = "";
    public String cod_address = "";
    public String docs_delivered = "";
    public String docs_address = "";
    public String product = "";
    public String plan_code = "";
    public String subscription_date = "";
    /**
     * Discount, premium and total are text; this class does no arithmetic on them and does not
     * relate one to another.
     */
    public String discount = "";
    public String premium = "";
    public String total_amount = "";
    public String status = "";
    /**
     * smsStatus is the last constructor argument, after status.
     */
    public String smsStatus = "";
    /**
     * policy_no and insert_DateTime are not constructor arguments, so they read "" until
     * setPolicy_no or one of the insert-time setters runs.
     */
    public String policy_no = "";
    public String insert_DateTime = "";



    public String getPolicy_no() {
        return policy_no;
    }

    public void setPolicy_no(String policy_no) {
        this.policy_no = policy_no;
    }

    /**
     * getInsert_DateTime and getInsert_datetime both return insert_DateTime, so a value set
     * through either setter is seen by both getters.
     */
    public String getInsert_DateTime() {
        return insert_DateTime;
    }

    public void setInsert_DateTime(String insert_DateTime) {
        this.insert_DateTime = insert_DateTime;
    }

    public String getSmsStatus() {
        return smsStatus;
    }

    public void setSmsStatus(String smsStatus) {
        this.smsStatus = smsStatus;
    }

    /**
     * Reads the same field as getInsert_DateTime, under a name differing only in letter case.
     */
    public String getInsert_datetime() {
        return insert_DateTime;
    }

    /**
     * Overwrites the same field as setInsert_DateTime; whichever setter runs last wins.
     */
    public void setInsert_datetime(String insert_DateTime) {
        this.insert_DateTime = insert_DateTime;
    }

    /**
     * Getters return the stored String itself, and since String is immutable a caller can change
     * the value only through a setter or the public field.
     */
    public String getTransaction_no() {
        return transaction_no;
    }

    public void setTransaction_no(String transaction_no) {
        this.transaction_no = transaction_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getRef_no() {
        return ref_no;
    }

    public void setRef_no(String ref_no) {
        this.ref_no = ref_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public String getContact_no() {
        return contact_no;
    }

    public void setContact_no(String contact_no) {
        this.contact_no = contact_no;
    }

    public String getCnic() {
        return cnic;
    }

    public void setCnic(String cnic) {
        this.cnic = cnic;
    }

    public String getNph_code() {
        return nph_code;
    }

    public void setNph_code(String nph_code) {
        this.nph_code = nph_code;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getCnic_date_issuance() {
        return cnic_date_issuance;
    }

    public void setCnic_date_issuance(String cnic_date_issuance) {
        this.cnic_date_issuance = cnic_date_issuance;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getResidential_address() {
        return residential_address;
    }

    public void setResidential_address(String residential_address) {
        this.residential_address = residential_address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public String getRel_with_beneficiary() {
        return rel_with_beneficiary;
    }

    public void setRel_with_beneficiary(String rel_with_beneficiary) {
        this.rel_with_beneficiary = rel_with_beneficiary;
    }

    public String getGuardian() {
        return guardian;
    }

    public void setGuardian(String guardian) {
        this.guardian = guardian;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getNtn() {
        return ntn;
    }

    public void setNtn(String ntn) {
        this.ntn = ntn;
    }

    /**
     * referred_by is stored as text, with no link to any other record in this class.
     */
    public String getReferred_by() {
        return referred_by;
    }

    public void setReferred_by(String referred_by) {
        this.referred_by = referred_by;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getCod_address() {
        return cod_address;
    }

    public void setCod_address(String cod_address) {
        this.cod_address = cod_address;
    }

    /**
     * docs_address is kept whatever docs_delivered holds; the class relates no field to another.
     */
    public String getDocs_delivered() {
        return docs_delivered;
    }

    public void setDocs_delivered(String docs_delivered) {
        this.docs_delivered = docs_delivered;
    }

    public String getDocs_address() {
        return docs_address;
    }

    public void setDocs_address(String docs_address) {
        this.docs_address = docs_address;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * plan_code and product are independent strings, and nothing here checks that the plan belongs
     * to the product.
     */
    public String getPlan_code() {
        return plan_code;
    }

    public void setPlan_code(String plan_code) {
        this.plan_code = plan_code;
    }

    public String getSubscription_date() {
        return subscription_date;
    }

    public void setSubscription_date(String subscription_date) {
        this.subscription_date = subscription_date;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * Status is a separate field from smsStatus, which has its own accessors above.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Arguments are matched by position and all are String, so swapping two, say name and
     * father_name, still compiles and stores each in the other's field; callers must pass all 33
     * in this order.
     */
    public BuyNowDashboardModel(String transaction_no, String order_no, String ref_no, String name, String father_name, String contact_no,
                                String cnic, String nph_code, String dob, String cnic_date_issuance, String marital_status, String gender,
                                String residential_address, String email, String beneficiary, String rel_with_beneficiary, String guardian,
                                String occupation, String ntn, String referred_by, String payment_type, String payment_method, String cod_address,
                                String docs_delivered, String docs_address, String product, String plan_code, String subscription_date,
                                String discount, String premium, String total_amount, String status, String smsStatus) {

        // Each argument is stored as given, so a null argument replaces the "" default with null
        // and later getters return null.
        this.transaction_no = transaction_no;
        this.order_no = order_no;
        this.ref_no = ref_no;
        this.name = name;
        this.father_name = father_name;
        this.contact_no = contact_no;
        this.cnic = cnic;
        this.nph_code = nph_code;
        this.dob = dob;
        this.cnic_date_issuance = cnic_date_issuance;
        this.marital_status = marital_status;
        this.gender = gender;
        this.residential_address = residential_address;
        this.email = email;
        this.beneficiary = beneficiary;
        this.rel_with_beneficiary = rel_with_beneficiary;
        this.guardian = guardian;
        this.occupation = occupation;
        this.ntn = ntn;
        this.referred_by = referred_by;
        this.payment_type = payment_type;
        this.payment_method = payment_method;
        this.cod_address = cod_address;
        this.docs_delivered = docs_delivered;
        this.docs_address = docs_address;
        this.product = product;
        this.plan_code = plan_code;
        this.subscription_date = subscription_date;
        this.discount = discount;
        this.premium = premium;
        this.total_amount = total_amount;
        this.status = status;
        // This is the last assignment; a new constructor parameter needs a matching line here, or
        // its field stays at its "" default.
        this.smsStatus = smsStatus;


    }
}
