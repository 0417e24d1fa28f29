/*
 * Read-only record of one lead: nine strings given to the constructor in a fixed order and exposed
 * only through getters.
 */
package cysalio.agentapp.model;

public class LeadViewModel {
    /**
     * All nine are set only by the constructor and there are no setters, so a changed lead needs a
     * new instance.
     */
    private String id, name, email, cnic, gendate, genON, assON, status, LEADVIEW;

    /**
     * Argument order must match field order exactly; every parameter is a String, so swapping two
     * arguments compiles but stores values in the wrong fields.
     */
    public LeadViewModel(String id, String name, String email, String cnic, String gendate, String genON, String assON, String status, String LEADVIEW) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.cnic = cnic;
        this.gendate = gendate;
        this.genON = genON;
        this.assON = assON;
        this.status = status;
        this.LEADVIEW = LEADVIEW;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getCnic() {
        return cnic;
    }

    public String getGendate() {
        return gendate;
    }

    public String getGenON() {
        return genON;
    }

    public String getAssON() {
        return assON;
    }

    public String getStatus() {
        return status;
    }

    public String getLEADVIEW() {
        return LEADVIEW;
    }
}
