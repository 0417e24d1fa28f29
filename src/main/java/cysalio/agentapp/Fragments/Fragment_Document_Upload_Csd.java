/*
 * Points the shared document-upload steps at the client-services (csd) requests, each sending the
 * user name and, where needed, the policy or CNIC. Fragment_Outstanding_Alt_Rep inherits all of
 * these except docname.
 */
package cysalio.agentapp.Fragments;

import retrofit2.Call;

import cysalio.agentapp.Retrofit2.model.Example;

/**
 * Client Services document upload: the csd endpoints; the flow is DocumentUploadBase's.
 */
public class Fragment_Document_Upload_Csd extends DocumentUploadBase {

    @Override
    Call<Example> docname(String polcnic) {
        return ai.csddocname(UserName, polcnic);
    }

    /**
     * Reads the name from the first csd record, so an empty list throws from here.
     */
    @Override
    String fullname(Example body) {
        return body.getCsd().get(0).getFULLNAME();
    }

    @Override
    Call<Example> process() {
        return ai.csdprocess(UserName);
    }

    @Override
    Call<Example> category(String polcnic) {
        return ai.csdcategory(UserName, polcnic);
    }

    @Override
    Call<Example> check(String polcnic, String process, String category) {
        return ai.csdcheck(UserName, polcnic, process, category);
    }
}
