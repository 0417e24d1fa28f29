/*
 * Key and value strings, both empty by default, set through the public fields.
 */
package cysalio.agentapp.model;

public class TaskIDModel {
    public String key = "";
    public String value = "";

    public TaskIDModel() {
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
