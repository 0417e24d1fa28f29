/*
 * Covers the document screens: uploading pictures for a policy, the per-department variants, the
 * upload report lists and the PDF host activity. Tests stub endpoint replies with serve, reach a
 * screen through a My Clients tile and a department grid with open, and then drive it with find,
 * camera and clicks. They check toasts, field texts and the server's recorded requests, including
 * the multipart upload parts. Camera and gallery results are injected into the activity with
 * receiveResult, so no real picker runs.
 */
package cysalio.agentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Activities.uploaddocpdf;
import cysalio.agentapp.Fragments.Fragment_Document_pdf_upl;
import cysalio.agentapp.Fragments.Fragment_Outstanding_Alt_Rep;
import standin.StandInServer;

public class DocumentsTest extends AppTest {
    /**
     * Shared upload stubs: policy 999 gets no rows and any other policy gets one client. The
     * process and category lists each have one entry after the prompt. STATUS 0 from the existence
     * check lets the upload proceed, and tests switch it to 1 with replace.
     */
    private static final String UPLOAD = "{'csddocpolicy2.php':[{'when':{'polcnic':'999'},'reply':{'csd':[]}},"
            + "{'reply':{'csd':[{'FULLNAME':'Ali Raza'}]}}],'csddocprocess2.php':[{'reply':{'csd':[{'PROCESS':'Alteration'}]}}],"
            + "'csddoccategory2.php':[{'reply':{'csd':[{'CATEGORY':'CNIC Copy'}]}}],"
            + "'csdchkdocexist2.php':[{'reply':{'STATUS':'0'}}],'PostUserImage':[{'reply':{}}]}";
    private MainActivity a;

    /** My Clients tile, then the department menu's tile: the screen on top. */
    private View open(int menu, int grid, int pos) {
        a = signedIn("A");
        drawer(a, R.id.my_clients);
        // menu is the My Clients tile (0 new business, 1 client services, 2 claims, 3
        // bancassurance, as the cases pair them with grids), and grid and pos pick the tile inside
        // that department's grid.
        tile(a, R.id.grid_view_clients, menu);
        tile(a, grid, pos);
        return top(a).getView();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Writes the policy number and taps search, which fills the client name and loads the process
     * and category lists.
     */
    private static void find(View v, String policy) {
        ((TextView) v.findViewById(R.id.document_policyno)).setText(policy);
        click(v, R.id.search_doc);
    }

    private void camera(View v) {
        click(v, R.id.selectImgBtn);
        Intent cam = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
        // Returns an 8x8 bitmap as the 'data' extra, the thumbnail form of an ACTION_IMAGE_CAPTURE
        // result.
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        settle();
    }

    private static int pictures(View v) {
        return ((RecyclerView) v.findViewById(R.id.imagesGrid)).getAdapter().getItemCount();
    }

    @Test
    public void uploadsCameraAndGalleryPictures() {
        serve(UPLOAD);
        View v = open(1, R.id.grid_view_client_services, 10);
        assertEquals("Document Upload", text(a.getWindow().getDecorView(), R.id.textView_toolbar));
        find(v, "1001234567");
        assertEquals("Ali Raza", text(v, R.id.TextView_docname));
        ((Spinner) v.findViewById(R.id.spinner_document_process)).setSelection(1);
        ((Spinner) v.findViewById(R.id.spinner_document_category)).setSelection(1);
        camera(v);
        click(v, R.id.galleryImgBtn);
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", gallery.getAction() + " " + gallery.getType());
        // A gallery pick arrives as a content Uri; registering a 300-byte stream lets the app read
        // it, and that size is checked later in the upload part.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(a.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[300]));
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        settle();
        // One camera picture and one gallery picture.
        assertEquals(2, pictures(v));

        click(v, R.id.uploadBtn);
        assertEquals("Document Uploaded Successfully", toast());
        // The existence check is sent the selected category's name.
        assertEquals("CNIC Copy", server.last("csdchkdocexist2.php").params.get("category"));
        StandInServer.Request last = server.last("PostUserImage");
        // Each picture is posted separately. The last post is the gallery picture of 300 bytes,
        // named policy_process_category_index with index 2 for the second picture.
        assertEquals(Integer.valueOf(300), last.parts.get("file"));
        assertTrue(last.body.contains("filename=\"1001234567_Alteration_CNIC Copy_2.jpg\""));
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("PostUserImage")).count());
        // A successful upload clears the name and the pictures and hides the upload button.
        assertEquals(Arrays.asList("", 0, View.GONE), Arrays.asList(text(v, R.id.TextView_docname), pictures(v),
                v.findViewById(R.id.uploadBtn).getVisibility()));
    }

    @Test
    public void eachDepartmentUsesItsOwnEndpoints() {
        serve("{'nbddocpolicy2.php':[{'reply':{'nbd':[{'FULLNAME':'Nadia'}]}}],'coddocpolicy2.php':[{'reply':{'cod':"
                + "[{'FULLNAME':'Omar'}]}}],'boddocpolicy2.php':[{'reply':{'bod':[{'FULLNAME':'Hina'}]}}],"
                + "'boddocprocess2.php':[{'reply':{'csd':[{'PROCESS':'Bank Proposal'}]}}]}");
        // Each case lists the My Clients tile, the department grid, the tile, the expected name
        // and the endpoint prefix; each department's policy reply is wrapped under its own key.
        Object[][] cases = {{0, R.id.grid_view_new_business, 5, "Nadia", "nbd"}, {2, R.id.grid_view_claims, 2, "Omar", "cod"},
                {3, R.id.grid_view_bancassurance, 2, "Hina", "bod"}};
        View v = null;
        for (Object[] c : cases) {
            v = open((int) c[0], (int) c[1], (int) c[2]);
            find(v, "P1");
            assertEquals(c[3], text(v, R.id.TextView_docname));
            // The category lookup carries the policy, and the process lookup carries the agent
            // code 1001.
            assertEquals("P1", server.last(c[4] + "doccategory2.php").params.get("polcnic"));
            assertEquals("1001", server.last(c[4] + "docprocess2.php").params.get("uid"));
        }
        // v is the bancassurance screen from the last case, whose process list comes from
        // boddocprocess2.
        assertEquals("Bank Proposal", ((Spinner) v.findViewById(R.id.spinner_document_process)).getItemAtPosition(1));
    }

    @Test
    public void uploadRefusesMissingChoicesAndEarlierUploads() {
        serve(UPLOAD.replace("'STATUS':'0'", "'STATUS':'1'"));
        View v = open(1, R.id.grid_view_client_services, 10);
        click(v, R.id.search_doc);
        assertEquals("Please Enter Policy No. Or CNIC", toast());
        find(v, "999");
        assertEquals("Invalid Policy No", toast());
        assertEquals(View.GONE, v.findViewById(R.id.uploadBtn).getVisibility());
        find(v, "1001234567");
        // The upload checks run in this order; each pass fills the field the previous refusal
        // named, so the third refusal is for missing pictures.
        String[] refusals = {"Please Select Process", "Please Select Category", "Please Add Pictures"};
        int[] next = {R.id.spinner_document_process, R.id.spinner_document_category};
        for (int i = 0; i < 3; i++) {
            click(v, R.id.uploadBtn);
            assertEquals(refusals[i], toast());
            if (i < 2) ((Spinner) v.findViewById(next[i])).setSelection(1);
        }
        camera(v);
        camera(v);
        ((RecyclerView) v.findViewById(R.id.imagesGrid)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Picture Removed", toast());
        click(v, R.id.uploadBtn);
        assertEquals("Document Already Uploaded", toast());
        // A document marked as uploaded is refused before any picture is posted.
        assertNull(server.last("PostUserImage"));

        // Goes back to STATUS 0 but makes PostUserImage answer 500; the failed upload keeps the
        // picture.
        serve(UPLOAD.replace("'PostUserImage':[{", "'PostUserImage':[{'status':500,"));
        click(v, R.id.uploadBtn);
        assertEquals("Upload Failed", toast());
        assertEquals(1, pictures(v));
        // Clear empties the name, the policy field and the picture list.
        click(v, R.id.btn_clear);
        assertEquals(Arrays.asList("", "", 0), Arrays.asList(text(v, R.id.TextView_docname), text(v, R.id.document_policyno), pictures(v)));
    }

    @Test
    public void outstandingAlterationFindsThePolicyThroughItsRequest() {
        serve("{'outreqfinalteration.php':[{'reply':{'csd':[{'FULLNAME':'Ali Raza'}]}}]}");
        a = signedIn("A");
        // The fragment is added straight to content_main and committed at once, without going
        // through the menus.
        a.getSupportFragmentManager().beginTransaction().add(R.id.content_main, new Fragment_Outstanding_Alt_Rep()).commitNow();
        find(top(a).getView(), "1001234567");
        assertEquals("Ali Raza", text(top(a).getView(), R.id.TextView_docname));
        // The name comes from outreqfinalteration, while categories still come from
        // csddoccategory2.
        assertEquals("1001234567", server.last("outreqfinalteration.php").params.get("polcnic"));
        assertEquals("1001234567", server.last("csddoccategory2.php").params.get("polcnic"));
    }

    @Test
    public void reportsListUploadsAndOpenTheDocument() {
        // One report row; its seven fields are shown in this order, and UPLOADDOCUMENTPIC names
        // the file the row opens.
        String rows = "[{'reply':{'csd':[{'POLICYNO':'1001234567','UPLOAD_DATE':'14-JAN-2025','SPROCESS':'ALT',"
                + "'SCATEGORY':'CNI','PROCESS':'Alteration','CATEGORY':'CNIC Copy','UPLOADDOCUMENTPIC':'a1.tif'}]}}]";
        serve("{'csddocuploadreport2shrt.php':" + rows + ",'nbddocuploadreport2shrt.php':" + rows + ",'coddocuploadreport2shrt.php':"
                + rows + ",'boddocuploadreport2shrt.php':" + rows + "}");
        String insurer = "https://branch.insurer.example/mdocument/Tiffgenerate/a1.tif";
        // Bancassurance opens the file from a different host than the other three departments.
        Object[][] cases = {{1, R.id.grid_view_client_services, 11, insurer}, {0, R.id.grid_view_new_business, 6, insurer},
                {2, R.id.grid_view_claims, 3, insurer}, {3, R.id.grid_view_bancassurance, 3,
                "https://branch.agency.example/mdocument/Tiffgenerate/a1.tif"}};
        for (Object[] c : cases) {
            ListView list = open((int) c[0], (int) c[1], (int) c[2]).findViewById(R.id.listView_docupload_upload_report);
            assertEquals(Arrays.asList("1001234567", "14-JAN-2025", "ALT", "CNI", "Alteration", "CNIC Copy", "a1.tif"),
                    texts(list.getChildAt(0)));
            // Tapping the row starts a view of the generated file's address.
            list.performItemClick(list.getChildAt(0), 0, 0);
            assertEquals(c[3], nextStarted(a).getDataString());
        }
        serve("{'csddocuploadreport2shrt.php':[{'reply':{}}]}");
        open(1, R.id.grid_view_client_services, 11);
        assertEquals("csdreportshrt error response", toast());
        // A 500 gives the same toast for client services and 'No Report Found' for new business,
        // with no dialog in either case.
        serve("{'csddocuploadreport2shrt.php':[{'status':500,'reply':{}}],'nbddocuploadreport2shrt.php':[{'status':500,'reply':{}}]}");
        open(1, R.id.grid_view_client_services, 11);
        assertEquals(Arrays.asList("csdreportshrt error response", null), Arrays.asList(toast(), dialogText()));
        open(0, R.id.grid_view_new_business, 6);
        assertEquals(Arrays.asList("No Report Found", null), Arrays.asList(toast(), dialogText()));
    }

    @Test
    public void pdfUploadActivityHostsItsScreen() {
        // The PDF upload activity shows its fragment in android.R.id.content.
        uploaddocpdf pdf = Robolectric.buildActivity(uploaddocpdf.class).setup().get();
        assertTrue(pdf.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof Fragment_Document_pdf_upl);
    }
}
