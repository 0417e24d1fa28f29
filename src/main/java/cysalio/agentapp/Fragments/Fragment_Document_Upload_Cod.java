/*
 * Points the shared document-upload steps at the claims (cod) requests. Every request sends the
 * user name, and the policy-specific ones also send the policy number or CNIC.
 */
package cysalio.agentapp.Fragments;

import retrofit2.Call;

import cysalio.agentapp.Retrofit2.model.Example;

/**
 * Claims document upload: the cod endpoints; the flow is DocumentUploadBase's.
 */
public class Fragment_Document_Upload_Cod extends DocumentUploadBase {

    @Override
    Call<Example> docname(String polcnic) {
        return ai.coddocname(UserName, polcnic);
    }

    /**
     * Reads the name from the first cod record, so an empty list throws from here.
     */
    @Override
    String fullname(Example body) {
        return body.getcod().get(0).getFULLNAME();
    }

    @Override
    Call<Example> process() {
        return ai.codprocess(UserName);
    }

    @Override
    Call<Example> category(String polcnic) {
        return ai.codcategory(UserName, polcnic);
    }

    @Override
    Call<Example> check(String polcnic, String process, String category) {
        return ai.codcheck(UserName, polcnic, process, category);
    }
}
