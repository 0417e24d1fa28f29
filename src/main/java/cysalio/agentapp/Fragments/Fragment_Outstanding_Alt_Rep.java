package cysalio.agentapp.Fragments;

import retrofit2.Call;

import cysalio.agentapp.Retrofit2.model.Example;

/**
 * Document upload for a policy's outstanding alteration requirement: the policy is looked up
 * through the alteration request, the rest is the Client Services upload.
 */
public class Fragment_Outstanding_Alt_Rep extends Fragment_Document_Upload_Csd {

    @Override
    Call<Example> docname(String polcnic) {
        return ai.alterantion(UserName, polcnic);
    }
}
