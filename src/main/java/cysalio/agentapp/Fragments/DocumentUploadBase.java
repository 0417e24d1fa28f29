/*
 * Shares its state through fields: pol is the searched policy or CNIC, processes and categories
 * feed the two spinners through adapters bound once, and images holds the chosen pictures shown in
 * a three-column grid. A search calls docname, and on success it shows the form and loads both
 * lists. Upload calls check and then sends the pictures one by one, each request starting only
 * after the previous one succeeded. clear resets everything to the state before a search. The
 * abstract methods supply the department calls, and this class decides their order, the prompts
 * and the messages.
 */
package cysalio.agentapp.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Adapters.ImagesGridRecyclerAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Csd;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.MyResponse;
import cysalio.agentapp.model.DocImageModel;

/**
 * Document upload flow shared by the department screens: find the policy's name, choose process
 * and category, add pictures from the camera or the gallery, check for an earlier upload, upload
 * each picture through PostUserImage, clear. Each subclass names its department's endpoints; its
 * checked-in binding fills the fields below.
 */
abstract class DocumentUploadBase extends BaseFragment {

    ImageView search_doc;
    LinearLayout imageview;
    EditText edittextsearch;
    TextView name;
    Button selectImgButton;
    Button button_clear;
    RecyclerView imagesGrid;
    Button uploadBtn;
    Button galleryImgButton;
    Spinner itemlistprocess;
    Spinner itemlistcat;
    LinearLayout process_view;
    LinearLayout category_view;
    TextView Cat_txt_vew;
    ImageView SideMenu;
    ProgressDialog progress;
    /**
     * The current search value; category, check and the upload file names all reuse it, and clear
     * sets it back to empty.
     */
    String pol = "";
    /**
     * The pictures in the order they were added; the grid adapter shows this same list, so each
     * change needs a notify call.
     */
    ArrayList<DocImageModel> images = new ArrayList<>();
    ArrayList<String> processes = new ArrayList<>();
    ArrayList<String> categories = new ArrayList<>();
    ArrayAdapter<String> processAdapter, categoryAdapter;
    ImagesGridRecyclerAdapter adapter;
    final ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);

    /**
     * Looks up the client for a policy number or CNIC; getname passes the reply body to fullname.
     */
    abstract Call<Example> docname(String polcnic);

    /** Reads the client's name from the department's reply key. */
    abstract String fullname(Example body);

    /**
     * The process list takes no policy argument, unlike category.
     */
    abstract Call<Example> process();

    abstract Call<Example> category(String polcnic);

    /**
     * Asks whether this policy already has a document of the chosen process and category; upload
     * reads the status of the reply.
     */
    abstract Call<Example> check(String polcnic, String process, String category);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_document_upload, container, false);
        // Fills the bound fields from the inflated view; it must run before imagesGrid, the
        // buttons and the text views are used below.
        ButterKnife.bind(this, view);
        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);
        itemlistprocess = (Spinner) view.findViewById(R.id.spinner_document_process);
        itemlistcat = (Spinner) view.findViewById(R.id.spinner_document_category);
        // Each spinner is bound to its list here once; fill and clear then change the lists in
        // place and notify these adapters, so the list objects must stay the same.
        processAdapter = spinner(itemlistprocess, processes);
        categoryAdapter = spinner(itemlistcat, categories);

        imagesGrid.setLayoutManager(new GridLayoutManager(getMainActivity(), 3));
        // pos is the tapped picture's position in images, which the grid shows directly, so
        // removing at pos drops exactly that picture.
        adapter = new ImagesGridRecyclerAdapter(images, new ImagesGridRecyclerAdapter.ImageItemClickListener() {
            @Override
            public void onImageItemClick(int pos) {
                images.remove(pos);
                adapter.notifyDataSetChanged();
                Toast.makeText(getMainActivity(), "Picture Removed", Toast.LENGTH_SHORT).show();
            }
        });
        imagesGrid.setAdapter(adapter);

        // No FileProvider is declared, so the camera gets no EXTRA_OUTPUT: it hands back its preview
        // Bitmap, which onActivityResult saves in the app's files dir. Full-size pictures would need
        // a FileProvider (and the CAMERA permission) on a device.
        selectImgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 marks a camera result in onActivityResult.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
            }
        });
        galleryImgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // Request code 2 marks a gallery pick; onActivityResult treats any code other than
                // 1 as a gallery result.
                startActivityForResult(intent, 2);
            }
        });
        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });

        wireDrawer(SideMenu);
        return view;
    }

    private ArrayAdapter<String> spinner(Spinner spinner, ArrayList<String> list) {
        // The adapter shows the list object itself, so later changes to the list appear after
        // notifyDataSetChanged.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        return adapter;
    }

    /**
     * Wired by the binding to search_doc and btn_clear.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_doc:
                pol = edittextsearch.getText().toString();
                if (pol.isEmpty()) {
                    Toast.makeText(getMainActivity(), "Please Enter Policy No. Or CNIC", Toast.LENGTH_SHORT).show();
                } else {
                    getname();
                }
                break;
            case R.id.btn_clear:
                clear();
                break;
        }
    }

    private void getname() {
        // This dialog covers only the name lookup; the two list loads started below run without
        // one.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        docname(pol).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // If fullname throws, for example on a null body, show is skipped and the
                    // catch reports an invalid policy, so the upload section stays hidden.
                    name.setText(fullname(response.body()));
                    show(View.VISIBLE);
                    // The two lists load in parallel and may arrive in either order; each reply
                    // rewrites only its own list.
                    fill(process(), processes, processAdapter, "Select Process", true);
                    fill(category(pol), categories, categoryAdapter, "Select Category", false);
                    progress.cancel();
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "Invalid Policy No", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Both lists come as csd rows (PROCESS or CATEGORY), the key every upload report reads too.
     */
    private void fill(Call<Example> call, final ArrayList<String> list, final ArrayAdapter<String> adapter,
                      final String prompt, final boolean isProcess) {
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                // The prompt goes in at position 0 before any rows, which is why upload treats a
                // selected position below 1 as no choice.
                list.clear();
                list.add(prompt);
                try {
                    // A null body or csd list throws here; the list then holds only the prompt,
                    // and the adapter is still notified below.
                    for (Csd row : response.body().getCsd()) {
                        list.add(isProcess ? row.getPROCESS() : row.getCATEGORY());
                    }
                } catch (Exception e) {
                    Toast.makeText(getMainActivity(), "No List Found", Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery returns a different result code and adds nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            // Every picture becomes a file of its own in the app's files dir, so each upload reads a file.
            File photo = File.createTempFile("doc_", ".jpg", getMainActivity().getFilesDir());
            OutputStream out = new FileOutputStream(photo);
            // For a camera result the thumbnail Bitmap in the data extra is written into the new
            // file as a JPEG at quality 100.
            if (requestCode == 1) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
            } else {
                InputStream in = getMainActivity().getContentResolver().openInputStream(data.getData());
                byte[] buf = new byte[8192];
                // Copies the chosen content 8 KB at a time; the loop ends when read returns 0 or
                // -1.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                in.close();
            }
            out.close();
            // A gallery picture keeps its content URI string as the second value and a camera
            // picture keeps its file path; the upload reads the file in both cases.
            images.add(new DocImageModel(photo, requestCode == 2 ? data.getData().toString() : photo.getPath()));
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Toast.makeText(getMainActivity(), "Picture Not Added", Toast.LENGTH_SHORT).show();
        }
    }

    private void upload() {
        // Position 0 is the prompt, and an empty spinner reports -1, so any position below 1 means
        // nothing is chosen.
        if (itemlistprocess.getSelectedItemPosition() < 1) {
            Toast.makeText(getMainActivity(), "Please Select Process", Toast.LENGTH_SHORT).show();
        } else if (itemlistcat.getSelectedItemPosition() < 1) {
            Toast.makeText(getMainActivity(), "Please Select Category", Toast.LENGTH_SHORT).show();
        } else if (images.isEmpty()) {
            Toast.makeText(getMainActivity(), "Please Add Pictures", Toast.LENGTH_SHORT).show();
        } else {
            // Read once here, so every picture in this upload carries the same names even if a
            // spinner changes while the upload runs.
            final String pro = itemlistprocess.getSelectedItem().toString();
            final String cat = itemlistcat.getSelectedItem().toString();
            progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
            check(pol, pro, cat).enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    try {
                        // STATUS "1": this policy already has a document of that process and category.
                        if (response.body().getstatuss().equals("1")) {
                            progress.cancel();
                            Toast.makeText(getMainActivity(), "Document Already Uploaded", Toast.LENGTH_SHORT).show();
                        } else {
                            // Starts the chain at the first picture; the dialog stays up until
                            // send finishes or stops.
                            send(0, pro, cat);
                        }
                    } catch (Exception e) {
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Example> call, Throwable t) {
                    Log.e(TAG, t.toString());
                    Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            });
        }
    }

    /**
     * Uploads picture i, then the next; the part's file name carries policy, process and category.
     */
    private void send(final int i, final String pro, final String cat) {
        // Reaching the size of images means every picture was sent; clear then empties the list
        // and the form.
        if (i == images.size()) {
            progress.cancel();
            Toast.makeText(getMainActivity(), "Document Uploaded Successfully", Toast.LENGTH_SHORT).show();
            clear();
            return;
        }
        // With pol 123, process A and category B, the second picture goes up as 123_A_B_2.jpg,
        // since the number is one-based.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", pol + "_" + pro + "_" + cat + "_" + (i + 1) + ".jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), images.get(i).getFile()));
        ai.PostUserImage(part).enqueue(new Callback<MyResponse>() {
            @Override
            public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
                // Only a successful reply moves on to the next picture; otherwise the chain stops
                // at picture i, and images and the form are left as they are.
                if (response.isSuccessful()) {
                    send(i + 1, pro, cat);
                } else {
                    progress.cancel();
                    Toast.makeText(getMainActivity(), "Upload Failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MyResponse> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Leaves both lists empty without their prompts, so the spinners show nothing until the next
     * search fills them.
     */
    private void clear() {
        pol = "";
        edittextsearch.setText("");
        name.setText("");
        processes.clear();
        categories.clear();
        processAdapter.notifyDataSetChanged();
        categoryAdapter.notifyDataSetChanged();
        images.clear();
        adapter.notifyDataSetChanged();
        show(View.GONE);
    }

    /**
     * The process, category and picture sections and the upload button change together; the name
     * text is not part of this.
     */
    private void show(int visibility) {
        process_view.setVisibility(visibility);
        category_view.setVisibility(visibility);
        imageview.setVisibility(visibility);
        uploadBtn.setVisibility(visibility);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title comes back when the user returns to this screen.
        getMainActivity().setActionBarTitle("Document Upload");
    }
}
