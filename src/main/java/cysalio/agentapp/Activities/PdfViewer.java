/*
 * Renders each page of the PDF in the static _FILE_NAME field into a bitmap and stacks the bitmaps
 * as ImageViews in the pdfPages layout. The field must be set before onCreate, because setTitle
 * reads it outside the try.
 */
package cysalio.agentapp.Activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;

import cysalio.agentapp.R;
import cysalio.agentapp.Util.AppUtils;

/**
 * Shows the PDF file in _FILE_NAME, one image per page, in a scrolling column. PDFHelper sets the
 * file before it starts this activity.
 */
public class PdfViewer extends AppCompatActivity {

    public static File _FILE_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        LinearLayout pages = findViewById(R.id.pdfPages);
        setTitle(_FILE_NAME.getName());
        // try-with-resources closes the renderer, and with it the descriptor it was given, after
        // the last page is added.
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(_FILE_NAME, ParcelFileDescriptor.MODE_READ_ONLY))) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                Bitmap bitmap;
                // PdfRenderer allows one open page at a time, so each page is closed before the
                // next openPage call.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Twice the page's size, so a 595 by 842 page becomes a 1190 by 1684 bitmap at
                    // 4 bytes per pixel.
                    bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                    // Rendering keeps transparency, so without the white fill the blank areas of
                    // the page would show through.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                }
                ImageView image = new ImageView(this);
                image.setAdjustViewBounds(true);
                image.setImageBitmap(bitmap);
                pages.addView(image);
            }
        } catch (Exception | LinkageError e) {
            // Any failure to open or render, LinkageError included, ends the loop; pages already
            // added stay, and the file's path is shown in a toast.
            AppUtils.Toast("PDF saved: " + _FILE_NAME.getAbsolutePath());
        }
    }
}
