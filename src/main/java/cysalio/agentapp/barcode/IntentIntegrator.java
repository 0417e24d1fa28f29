package cysalio.agentapp.barcode;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Starts a scan with the ZXing integration from a fragment, so the result comes back to that
 * fragment.
 */
public class IntentIntegrator {
    private final com.google.zxing.integration.android.IntentIntegrator integrator;

    public IntentIntegrator(final Fragment fragment) {
        integrator = new com.google.zxing.integration.android.IntentIntegrator(fragment.getActivity()) {
            @Override
            protected void startActivityForResult(Intent intent, int code) {
                fragment.startActivityForResult(intent, code);
            }
        };
    }

    public void initiateScan() {
        integrator.initiateScan();
    }

    /**
     * Null when the result is not a scan's.
     */
    public static IntentResult parseActivityResult(int requestCode, int resultCode, Intent intent) {
        com.google.zxing.integration.android.IntentResult result = com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        return result == null ? null : new IntentResult(result.getContents());
    }
}
