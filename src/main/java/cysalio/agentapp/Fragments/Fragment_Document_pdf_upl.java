/*
 * Only inflates the frag_document_upload_pdf layout and returns it; this fragment adds no
 * listeners, loads no data and keeps no state of its own.
 */
package cysalio.agentapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cysalio.agentapp.R;

public class Fragment_Document_pdf_upl extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.frag_document_upload_pdf, container,false);
    }

}
