/*
 * Points the shared document-upload steps at the New Business (nbd) requests. Every request sends
 * the user name, and the policy-specific ones also send the policy number or CNIC.
 */
package cysalio.agentapp.Fragments;

import retrofit2.Call;

import cysalio.agentapp.Retrofit2.model.Example;

/**
 * New Business document upload: the nbd endpoints; the flow is DocumentUploadBase's.
 */
public class Fragment_Document_Upload_Nbd extends DocumentUploadBase {

    @Override
    Call<Example> docname(String polcnic) {
        return ai.nbddocname(UserName, polcnic);
    }

    /**
     * Reads the name from the first nbd record, so an empty list throws from here.
     */
    @Override
    String fullname(Example body) {
        return body.getnbd().get(0).getFULLNAME();
    }

    @Override
    Call<Example> process() {
        return ai.nbdprocess(UserName);
    }

    @Override
    Call<Example> category(String polcnic) {
        return ai.nbdcategory(UserName, polcnic);
    }

    @Override
    Call<Example> check(String polcnic, String process, String category) {
        return ai.nbdcheck(UserName, polcnic, process, category);
    }
}
