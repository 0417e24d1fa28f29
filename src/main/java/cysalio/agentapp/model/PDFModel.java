/*
 * Mutable set of public string fields for one agent statement: identity, period, totals and tax
 * values. Each field starts empty, has a setter, and most also have a getter. There is no
 * constructor that takes values, so callers fill an instance one field at a time and read the
 * values back the same way.
 */
package cysalio.agentapp.model;

public class PDFModel {
    /**
     * Every field starts as an empty string, so a value never set reads as "" rather than null; a
     * setter given null does store null.
     */
    public String AgentCode = "";
    public String AgentName = "";
    public String Branch = "";
    public String JoiningDate = "";
    public String AccountNo = "";
    public String Email = "";
    public String Province = "";
    public String Filer = "";
    public String DateFrom = "";
    public String DateTo = "";
    public String Salaired = "";
    public String Month = "";
    /**
     * Totals, payable amount and tax are kept as text, so any arithmetic or formatting needs the
     * caller to parse them first and to handle the empty default.
     */
    public String TotalDebit = "";
    public String TotalCredit = "";
    public String NetPayable = "";
    public String TotalCMSN = "";
    /**
     * TotalCMSN and PaymentDetailsTotalCMSN are separate fields with separate setters; setting one
     * never changes the other.
     */
    public String PaymentDetailsTotalCMSN = "";
    public String SalesTaxValues = "";
    public String TAX = "";

    /**
     * Leaves every field at its empty default, so a populated instance takes one setter call or
     * field write per value.
     */
    public PDFModel() {
    }

    public String getAgentCode() {
        return AgentCode;
    }

    /**
     * Setters store the argument exactly as given, with no trimming, parsing or checks.
     */
    public void setAgentCode(String AgentCode) {
        this.AgentCode = AgentCode;
    }

    public String getAgentName() {
        return AgentName;
    }

    public void setAgentName(String AgentName) {
        this.AgentName = AgentName;
    }

    /**
     * Branch, AccountNo, Email, Province, DateFrom and Salaired have setters but no getters, so
     * code that reads them uses the public fields directly.
     */
    public void setBranch(String Branch) {
        this.Branch = Branch;
    }

    public String getJoiningDate() {
        return JoiningDate;
    }

    public void setJoiningDate(String JoiningDate) {
        this.JoiningDate = JoiningDate;
    }

    public void setAccountNo(String AccountNo) {
        this.AccountNo = AccountNo;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getFiler() {
        return Filer;
    }

    public void setFiler(String Filer) {
        this.Filer = Filer;
    }

    public void setDateFrom(String DateFrom) {
        this.DateFrom = DateFrom;
    }

    public String getDateTo() {
        return DateTo;
    }

    public void setDateTo(String DateTo) {
        this.DateTo = DateTo;
    }

    public void setSalaired(String Salaired) {
        this.Salaired = Salaired;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String Month) {
        this.Month = Month;
    }

    public String getTotalDebit() {
        return TotalDebit;
    }

    public void setTotalDebit(String TotalDebit) {
        this.TotalDebit = TotalDebit;
    }

    public String getTotalCredit() {
        return TotalCredit;
    }

    public void setTotalCredit(String TotalCredit) {
        this.TotalCredit = TotalCredit;
    }

    public String getNetPayable() {
        return NetPayable;
    }

    public void setNetPayable(String NetPayable) {
        this.NetPayable = NetPayable;
    }

    public String getTotalCMSN() {
        return TotalCMSN;
    }

    public void setTotalCMSN(String TotalCMSN) {
        this.TotalCMSN = TotalCMSN;
    }

    public String getPaymentDetailsTotalCMSN() {
        return PaymentDetailsTotalCMSN;
    }

    public void setPaymentDetailsTotalCMSN(String PaymentDetailsTotalCMSN) {
        this.PaymentDetailsTotalCMSN = PaymentDetailsTotalCMSN;
    }

    public String getSalesTaxValues() {
        return SalesTaxValues;
    }

    public void setSalesTaxValues(String SalesTaxValues) {
        this.SalesTaxValues = SalesTaxValues;
    }

    public String getTAX() {
        return TAX;
    }

    public void setTAX(String TAX) {
        this.TAX = TAX;
    }
}
