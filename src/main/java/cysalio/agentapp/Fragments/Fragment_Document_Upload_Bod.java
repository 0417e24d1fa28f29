/*
 * Points the shared document-upload steps at the bancassurance (bod) requests. Every request sends
 * the user name, and the policy-specific ones also send the policy number or CNIC.
 */
package cysalio.agentapp.Fragments;

import retrofit2.Call;

import cysalio.agentapp.Retrofit2.model.Example;

/**
 * Bancassurance document upload: the bod endpoints; the flow is DocumentUploadBase's.
 */
public class Fragment_Document_Upload_Bod extends DocumentUploadBase {

    @Override
    Call<Example> docname(String polcnic) {
        return ai.boddocname(UserName, polcnic);
    }

    /**
     * Reads the name from the first bod record, so an empty list throws from here.
     */
    @Override
    String fullname(Example body) {
        return body.getbod().get(0).getFULLNAME();
    }

    @Override
    Call<Example> process() {
        return ai.bodprocess(UserName);
    }

    @Override
    Call<Example> category(String polcnic) {
        return ai.bodcategory(UserName, polcnic);
    }

    @Override
    Call<Example> check(String polcnic, String process, String category) {
        return ai.bodcheck(UserName, polcnic, process, category);
    }
}
