/*
 * Holds one immutable text result; only code in this package can create it.
 */
package cysalio.agentapp.barcode;

public class IntentResult {
    private final String contents;

    IntentResult(String contents) {
        this.contents = contents;
    }

    public String getContents() {
        return contents;
    }
}
