/*
 * Describes one row under the comm_pay_conf key: account, agent, location, join date, salaried
 * flag, status, GL code and a debit and credit pair, all kept as strings. The only constructor
 * takes all thirteen values in field order, for building a row in code. Gson reads rows by setting
 * the annotated fields directly.
 */
package cysalio.agentapp.Retrofit2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommissionC1Model {
    @SerializedName("PCA_ACCOUNT")
    @Expose
    public String PCA_ACCOUNT = "";
    @SerializedName("PCA_DESCR")
    @Expose
    public String PCA_DESCR = "";
    @SerializedName("AAG_AGCODE")
    @Expose
    public String AAG_AGCODE = "";
    @SerializedName("AAG_NAME")
    @Expose
    public String AAG_NAME = "";
    @SerializedName("PCL_LOCATCODE")
    @Expose
    public String PCL_LOCATCODE = "";
    @SerializedName("PCL_LOCATDESC")
    @Expose
    public String PCL_LOCATDESC = "";
    @SerializedName("JOIN_DATE")
    @Expose
    public String JOIN_DATE = "";
    @SerializedName("AAG_ACNTNO")
    @Expose
    public String AAG_ACNTNO = "";
    @SerializedName("SALARIED")
    @Expose
    public String SALARIED = "";
    @SerializedName("STATUS")
    @Expose
    public String STATUS = "";
    @SerializedName("GL_CODE")
    @Expose
    public String GL_CODE = "";
    /**
     * Amounts are Strings. Gson also accepts a JSON number here and keeps its literal text, so
     * 1500.50 becomes "1500.50" and must be parsed before any arithmetic.
     */
    @SerializedName("DEBIT")
    @Expose
    public String DEBIT = "";
    /**
     * The CREDIT key is stored in the field named CREDI, so code reads it with getCREDI and writes
     * it with setCREDI.
     */
    @SerializedName("CREDIT")
    @Expose
    public String CREDI = "";

    /**
     * With no no-arg constructor, Gson allocates rows without running this constructor or the ""
     * initializers, so a key missing from the JSON leaves its field null. Every parameter is a
     * String in field order, so arguments passed in the wrong place still compile; for example,
     * swapping DEBIT and CREDI stores each amount in the other field.
     */
    public CommissionC1Model(String PCA_ACCOUNT, String PCA_DESCR, String AAG_AGCODE, String AAG_NAME, String PCL_LOCATCODE, String PCL_LOCATDESC, String JOIN_DATE, String AAG_ACNTNO, String SALARIED, String STATUS, String GL_CODE, String DEBIT, String CREDI) {
        this.PCA_ACCOUNT = PCA_ACCOUNT;
        this.PCA_DESCR = PCA_DESCR;
        this.AAG_AGCODE = AAG_AGCODE;
        this.AAG_NAME = AAG_NAME;
        this.PCL_LOCATCODE = PCL_LOCATCODE;
        this.PCL_LOCATDESC = PCL_LOCATDESC;
        this.JOIN_DATE = JOIN_DATE;
        this.AAG_ACNTNO = AAG_ACNTNO;
        this.SALARIED = SALARIED;
        this.STATUS = STATUS;
        this.GL_CODE = GL_CODE;
        this.DEBIT = DEBIT;
        this.CREDI = CREDI;
    }

    public String getPCA_ACCOUNT() {
        return PCA_ACCOUNT;
    }

    public void setPCA_ACCOUNT(String PCA_ACCOUNT) {
        this.PCA_ACCOUNT = PCA_ACCOUNT;
    }

    public String getPCA_DESCR() {
        return PCA_DESCR;
    }

    public void setPCA_DESCR(String PCA_DESCR) {
        this.PCA_DESCR = PCA_DESCR;
    }

    public String getAAG_AGCODE() {
        return AAG_AGCODE;
    }

    public void setAAG_AGCODE(String AAG_AGCODE) {
        this.AAG_AGCODE = AAG_AGCODE;
    }

    public String getAAG_NAME() {
        return AAG_NAME;
    }

    public void setAAG_NAME(String AAG_NAME) {
        this.AAG_NAME = AAG_NAME;
    }

    public String getPCL_LOCATCODE() {
        return PCL_LOCATCODE;
    }

    public void setPCL_LOCATCODE(String PCL_LOCATCODE) {
        this.PCL_LOCATCODE = PCL_LOCATCODE;
    }

    public String getPCL_LOCATDESC() {
        return PCL_LOCATDESC;
    }

    public void setPCL_LOCATDESC(String PCL_LOCATDESC) {
        this.PCL_LOCATDESC = PCL_LOCATDESC;
    }

    public String getJOIN_DATE() {
        return JOIN_DATE;
    }

    public void setJOIN_DATE(String JOIN_DATE) {
        this.JOIN_DATE = JOIN_DATE;
    }

    public String getAAG_ACNTNO() {
        return AAG_ACNTNO;
    }

    public void setAAG_ACNTNO(String AAG_ACNTNO) {
        this.AAG_ACNTNO = AAG_ACNTNO;
    }

    public String getSALARIED() {
        return SALARIED;
    }

    public void setSALARIED(String SALARIED) {
        this.SALARIED = SALARIED;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getGL_CODE() {
        return GL_CODE;
    }

    public void setGL_CODE(String GL_CODE) {
        this.GL_CODE = GL_CODE;
    }

    public String getDEBIT() {
        return DEBIT;
    }

    public void setDEBIT(String DEBIT) {
        this.DEBIT = DEBIT;
    }

    public String getCREDI() {
        return CREDI;
    }

    public void setCREDI(String CREDI) {
        this.CREDI = CREDI;
    }
}
