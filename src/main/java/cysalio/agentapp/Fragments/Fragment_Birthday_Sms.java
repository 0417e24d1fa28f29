/*
 * Shows a birthday greeting for the client in BaseFragment's ClientName and lets the agent open
 * the messaging app with it prefilled for ClientMobile. onCreateView binds the button and text
 * view through ButterKnife, asks for the SEND_SMS permission and fills the preview. The bound
 * button calls onViewClicked, which calls sendSMSMessage, and onDestroyView releases the bindings.
 */
package cysalio.agentapp.Fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cysalio.agentapp.R;

public class Fragment_Birthday_Sms extends BaseFragment {
    Button btn_sendsms;
    TextView client;
    private static final int Myrequest = 0;
    private Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.birthday_sms, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The request is made through the activity with request code 1 each time the view is
        // created; the preview below is filled whatever the answer.
        ActivityCompat.requestPermissions(getMainActivity(),
                new String[]{Manifest.permission.SEND_SMS},
                1);

        // client is assigned by ButterKnife.bind above, so this line must stay after the bind
        // call.
        client.setText("Dear " + ClientName + " best wishes  for a wonderful birthday and happiness through out the coming year . Regards " + Name + " ");

        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_sendsms:
                sendSMSMessage();


        }

    }


    /**
     * Builds a body with line breaks instead of the single-line preview and hands it to
     * ACTION_SENDTO. If starting the activity fails, a toast is shown instead.
     */
    protected void sendSMSMessage() {

        String message = ("Dear " + ClientName + "\n" + "\n" + "Best wishes for a wonderful birthday and happiness through out the coming year." + "\n" + "\n" + "Regards " + Name + " ");
        try {
            Uri uri = Uri.parse("smsto:" + ClientMobile);
            Intent i = new Intent(Intent.ACTION_SENDTO, uri);
            i.putExtra("sms_body", message);
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(getMainActivity(), "SMS failed, please take permission.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is acted on: a grant opens the SMS intent, while a denial or an
        // empty result shows a toast.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendSMSMessage();
                } else {
                    Toast.makeText(getActivity(), "Permission not granted", Toast.LENGTH_SHORT).show();
                }
                return;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setActionBarTitle("Birthday SMS");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset stop unbind from running twice, since the binding throws on a
        // second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
