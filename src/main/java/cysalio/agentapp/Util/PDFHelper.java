/*
 * Builds report PDFs with iText. Each public create method takes rows fetched elsewhere, writes a
 * timestamped file under the external storage Download or mypdf folder, and lays the rows out as
 * PdfPTable grids. The cells come from the private insert helpers, which differ only in the
 * borders they draw and in whether an empty cell keeps a 12-point height. Amounts pass through
 * currencyFormat, which rounds to whole units and adds grouping separators. Every create method
 * follows the same order: get the PdfWriter, set metadata and page size, open the document, add
 * paragraphs and tables in reading order, then store the file in PdfViewer._FILE_NAME and start
 * that activity. Each method's finally block closes the document and writer and dismisses a
 * progress dialog held in a static field of a calling fragment, swallowing the
 * NullPointerException when that field is null.
 */
package cysalio.agentapp.Util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cysalio.agentapp.Activities.BaseActivity;
import cysalio.agentapp.Activities.PdfViewer;
import cysalio.agentapp.Fragments.FragmentBusinessFigures;
import cysalio.agentapp.Fragments.Fragment_CommissionSummaryReport;
import cysalio.agentapp.Fragments.Fragment_Commission_C1_Report;
import cysalio.agentapp.Fragments.PolicyWiseBusinessSupport;
import cysalio.agentapp.Fragments.Terminated_Agent_List;
import cysalio.agentapp.Retrofit2.model.AgentData;
import cysalio.agentapp.Retrofit2.model.CommissionC1Model;
import cysalio.agentapp.Retrofit2.model.CommissionSummaryModel;
import cysalio.agentapp.Retrofit2.model.PaymentDetails;
import cysalio.agentapp.Retrofit2.model.PaymentVoucherReferenceModel;
import cysalio.agentapp.Retrofit2.model.UnclearedChequeModel;
import cysalio.agentapp.model.AgentPendingRequestList;
import cysalio.agentapp.model.BusinessModel;
import cysalio.agentapp.model.ClientPdfModel;
import cysalio.agentapp.model.PDFModel;
import cysalio.agentapp.model.PolicyWiseBusinessModel;
import cysalio.agentapp.model.TaxPDFModel;
import cysalio.agentapp.model.TerminatedList;

public class PDFHelper {
    static ProgressDialog progress;

    /**
     * Writes the agent tax report for the vouchers in list, with the two date labels printed
     * exactly as passed and never parsed. The first element supplies the agent details and the
     * file name, so an empty list throws IndexOutOfBoundsException before any file is opened and
     * ends in the No Record Found toast. The commission, deduction and percent strings of every
     * row are parsed as numbers. A null one throws NullPointerException and gets the same toast;
     * non-numeric text throws NumberFormatException, which none of these catches handle, so it
     * leaves the method after the finally block.
     */
    public static void createTaxReportPDF(Context context,  List<TaxPDFModel> list, String dateFrom, String dateTo){
        // The document starts with iText's default page size; ARCH_B is applied further down,
        // before open(), so that every page uses it.
        Document document = new Document();
        DecimalFormat df = new DecimalFormat("0.00");
        // Location to save
        PdfWriter writer = null;
        try {

            // catFont is used for the column headings and the totals row. normalFont is used for
            // the voucher cells and the agent details grid.
            Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD,
                    BaseColor.BLACK);
            catFont.setStyle(Font.UNDERLINE);

            Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12);
            Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.BOLD,
                    BaseColor.BLACK);


            // Reports go to a Download folder at the root of external storage, which is created
            // when missing. If creating it fails, the FileOutputStream below cannot open the file
            // and the storage toast path is taken.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File dir =  new File(path);
            if(!dir.exists())
                dir.mkdirs();

            // The timestamp has one-second resolution. Two reports for the same account within the
            // same second get the same name, and FileOutputStream then replaces the earlier file.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

            // The name joins taxreport, the first row's account, the timestamp and a trailing
            // underscore before .pdf; for example, account A1 gives taxreportA1_ followed by the
            // timestamp and _.pdf.
            File file = new File(path,"taxreport"+ list.get(0).getGCA_ACCOUNT()+"_"+timeStamp+"_.pdf");
            try {
                // getInstance binds the document to the file stream and must run before
                // document.open(). Without it the document would have no writer to receive the
                // pages.
                writer = PdfWriter.getInstance(document, new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                // When the file cannot be opened, writer stays null, the toast is shown and the
                // method returns without opening the viewer.
                AppUtils.Toast("Storage can not accessible");
                e.printStackTrace();
                return;
            }

            // document Header attributes
            document.addAuthor("example");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("exampledevteam");
            document.addTitle("taxreport");
            // The page size and the author, title and creator entries are all set before open(),
            // so the first page already uses ARCH_B and the metadata is present from the start.
            document.setPageSize(PageSize.ARCH_B);

            //Open document
            document.open();

            // Document data writing starts here...
            // Font

            Font fntHeader = new Font();
            fntHeader.setColor(BaseColor.BLACK);
            fntHeader.setSize(14);
            fntHeader.setStyle(Font.BOLD);

            Font fntSubHeader = new Font();
            fntSubHeader.setColor(BaseColor.BLACK);
            fntSubHeader.setSize(12);
            fntSubHeader.setStyle(Font.BOLD);

            Font fntFooter = new Font();
            fntFooter.setColor(BaseColor.BLACK);
            fntFooter.setSize(10);
            fntFooter.setStyle(Font.BOLD);

            Paragraph prgHeading = new Paragraph("EXAMPLE INSURANCE CO.", fntHeader);
            Paragraph prgAuthor = new Paragraph("AGENT TAX REPORT", fntSubHeader);
            Paragraph DateFrom = new Paragraph(" From : "+dateFrom+"   To : "+dateTo, fntSubHeader);
            Paragraph space = new Paragraph("\n");

            Paragraph   reportdata = new Paragraph("\n");
            PdfPTable table = null;
            PdfPTable table1= null;


                // The agent details grid has eight columns: a wide 40-unit first column for a left
                // label, six 5-unit spacers, and a 30-unit last column for a right label. The 24
                // cells that follow therefore form exactly three rows: code with account type,
                // name with filer, and designation with location.
                float[] columnWidths = new float[]{40f, 5f,5f,5f,5f,5f,5f,30f};
                table1 = new PdfPTable(columnWidths);
                table1.setWidthPercentage(100); // Width 100%
                table1.setComplete(true);



                    // Every details cell is left-aligned (align 0), borderless and one column
                    // wide. Empty spacer cells still get a 12-point minimum height from
                    // insertCellNoBorder, so the rows keep their height.
                    insertCellNoBorder(table1,"Agent Code : "+ list.get(0).getGCA_ACCOUNT(), 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"Account Type : "+ list.get(0).getACC_TYPE(), 0, 1,normalFont);
                    insertCellNoBorder(table1,"Agent Name : "+ list.get(0).getAAG_NAME(), 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"Filer : "+  list.get(0).getFILER(), 0, 1,normalFont);
                    insertCellNoBorder(table1,"Designation : "+ list.get(0).getDESIGNATION(), 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"", 0, 1,normalFont);
                    insertCellNoBorder(table1,"Location : "+ list.get(0).getPCL_LOCATDESC(), 0, 1,normalFont);


                // The voucher table has six columns in relative widths 5:10:15:5:5:5, which sum to
                // 45. Narration therefore gets 15/45, a third of the page width.
                float[] columnWidths1 = new float[]{5f, 10f,15f,5f, 5f,5f};
                table = new PdfPTable(columnWidths1);
                table.setWidthPercentage(100); // Width 100%
                table.setComplete(true);


                //Insert Header here
                insertCellBetween(table, "Vouch Date", 1, 0,catFont);
                insertCellBetween(table, "Vouch Ref.", 1, 0,catFont);
                insertCellBetween(table, "Narration", 1, 0,catFont);
                insertCellBetween(table, "Tot Comm.", 1, 0,catFont);
                insertCellBetween(table, "Tex Ded", 1, 0,catFont);
                insertCellBetween(table, "Percent%", 1, 0,catFont);

                // With zero header rows, the heading row is not repeated when the table runs onto
                // a further page.
                table.setHeaderRows(0);


                // This blank line is added before any heading, so it becomes the first line of the
                // page. Everything else appears in the order of the add calls below, not the order
                // in which the objects were built.
                document.add(new Paragraph("\n"));

                // These are running sums over all rows: total commission, total deduction, and the
                // sum of the per-row percentages, which is divided by the row count after the
                // loop.
                double rate=0;
                double TOTAL_DEBIT_TEXTDED=0;
                double TOTAL_CREDIT_COMM=0;

                // Each voucher adds six centred cells with top and bottom rules, one per heading.
                // The values are printed as received, and the three numeric fields are also parsed
                // and summed.
                for (int i=0; i<list.size(); i++) {
                    insertCellBetween(table, ""+list.get(i).getLVH_VCHDATE(), 1, 1,normalFont);
                    insertCellBetween(table, ""+list.get(i).getVOUCH_REF(), 1, 1,normalFont);
                    insertCellBetween(table, ""+list.get(i).getLVH_NARRAT(), 1, 1,normalFont);
                    insertCellBetween(table, ""+list.get(i).getTOT_CMSN(), 1, 1,normalFont);
                    insertCellBetween(table, ""+list.get(i).getTAX_DED(), 1, 1,normalFont);
                    insertCellBetween(table, ""+list.get(i).getPRCNT(), 1, 1,normalFont);

                    // Double.parseDouble trims surrounding whitespace and accepts a leading minus,
                    // so a negative commission lowers the total.
                    TOTAL_CREDIT_COMM+=Double.parseDouble(list.get(i).getTOT_CMSN());
                    TOTAL_DEBIT_TEXTDED+=Double.parseDouble(list.get(i).getTAX_DED());
                    rate+=Double.parseDouble(list.get(i).getPRCNT());

                }
                // The average is a plain mean of the row percentages and is not weighted by
                // commission. For example, rows of 10 and 15 give 25 / 2 = 12.5.
                double avarage=rate/list.size();

                // Math.round rounds halves up, so 12.5 becomes 13. The result is stored back in a
                // double, so the cell below prints 13.0%.
                avarage=Math.round(avarage);

                // The totals row holds the Total label, two empty cells, the rounded commission
                // and deduction totals, and the average percentage, in that order.
                insertCellBetween(table, "Total", 1, 0,catFont);
                insertCellBetween(table, "", 1, 0,catFont);
                insertCellBetween(table, "", 1, 0,catFont);
                // String.valueOf turns the sum back into text for currencyFormat. For example,
                // commissions of 1200.4 and 800.3 sum to about 2000.7, which prints as 2,001.
                insertCellBetween(table, ""+currencyFormat(String.valueOf( TOTAL_CREDIT_COMM)), 1, 0,catFont);
                insertCellBetween(table, ""+currencyFormat(String.valueOf( TOTAL_DEBIT_TEXTDED)), 1, 0,catFont);
                insertCellBetween(table,avarage+"%", 1, 0,catFont);


                prgHeading.setAlignment(Element.ALIGN_CENTER);
                prgAuthor.setAlignment(Element.ALIGN_CENTER);
                space.setAlignment(Element.ALIGN_CENTER);
                reportdata.setAlignment(Element.ALIGN_CENTER);
                DateFrom.setAlignment(Element.ALIGN_CENTER);


                // Adding heading
                document.add(prgHeading);

                document.add(prgAuthor);

                document.add(DateFrom);
                document.add(space);
                document.add(reportdata);
                document.add(new Paragraph("\n"));
                document.add(new Paragraph("\n"));
                // The details grid comes before the voucher table, with blank paragraphs before
                // each one acting as vertical spacing.
                document.add(table1);
                document.add(new Paragraph("\n"));

                document.add(table);


                document.add(new Paragraph("\n"));

                // PdfViewer receives the file through its static field, which is set before the
                // activity starts so the value is already in place. The document is closed only in
                // the finally block, after this call.
                PdfViewer._FILE_NAME = file;
               final Intent intent = new Intent(context, PdfViewer.class);
                context.startActivity(intent);

            } catch (DocumentException e) {
                // A DocumentException while adding elements is only logged. No toast is shown, and
                // the viewer is not started because the exception skips the lines above.
                e.printStackTrace();
            }catch (NullPointerException | IndexOutOfBoundsException  e){
                AppUtils.Toast("No Record Found");
                e.printStackTrace();
            }finally {

                // Closing the document finishes the PDF. The writer is closed separately only when
                // it exists, because the exception paths above can leave it null.
                document.close();
                if (writer != null)
                    writer.close();

                // The dialog lives in a static field of the C1 report fragment. When that field is
                // null, dismiss() throws NullPointerException, which is swallowed so that finally
                // always completes.
                try{
                    Fragment_Commission_C1_Report.progress.dismiss();
                }catch (NullPointerException e){

                }

            }
    }

    /**
     * Writes the initial commission report. It contains an agent header, a twelve-column table of
     * commission rows, and a trailer with the total debit, provisional sales tax, tax and net
     * total. These are followed by blank voucher and approval lines and a fixed table of tax
     * rates. The totals and tax arrive precomputed in data; only the net figure is derived here.
     * When data1 is null, branch, designation and email fall back to data and to BaseActivity
     * static fields.
     */
    public static void createComissionSummaryPDF(Context context,  List<CommissionSummaryModel> list, PDFModel data, AgentData data1){
        Document document = new Document();
        DecimalFormat df = new DecimalFormat("0.00");
        // Location to save
        PdfWriter writer = null;
        try {

            Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD,
                    BaseColor.BLACK);
            catFont.setStyle(Font.UNDERLINE);

            Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12);
            Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.BOLD,
                    BaseColor.BLACK);


            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File dir =  new File(path);
            if(!dir.exists())
                dir.mkdirs();

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

            // The name uses data's agent code, not the list. An empty list therefore still
            // produces a file whose table has headings and trailer but no commission rows, and a
            // null list throws NullPointerException later at list.size().
            File file = new File(path,"C1Report_"+ data.getAgentCode()+"_"+timeStamp+"_.pdf");
            try {
                writer = PdfWriter.getInstance(document, new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                AppUtils.Toast("Storage can not accessible");
                e.printStackTrace();
                return;
            }

            // document Header attributes
            document.addAuthor("example");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("exampledevteam");
            document.addTitle("CommissionReport");
            document.setPageSize(PageSize.ARCH_B);

            //Open document
            document.open();

            // Document data writing starts here...
            // Font

            Font fntHeader = new Font();
            fntHeader.setColor(BaseColor.BLACK);
            fntHeader.setSize(14);
            fntHeader.setStyle(Font.BOLD);

            Font fntSubHeader = new Font();
            fntSubHeader.setColor(BaseColor.BLACK);
            fntSubHeader.setSize(12);
            fntSubHeader.setStyle(Font.BOLD);

            Font fntFooter = new Font();
            fntFooter.setColor(BaseColor.BLACK);
            fntFooter.setSize(10);
            fntFooter.setStyle(Font.BOLD);


            // The joining date comes from AgentData when it is present, and otherwise from the
            // PDFModel passed in.
            String joiningDate="";
           if (data1!=null)
            joiningDate =data1.getAgent_joined();
            else
               joiningDate=data.getJoiningDate();


            // With AgentData present, the branch reads as name, space, dash, space, code; for
            // example, name North and code 12 give North - 12. Designation and email fall back to
            // BaseActivity fields, not to data.
            String BRANCH=(data1==null ? data.Branch : data1.getBranch_name()+" - "+data1.getBranch_code());
            String DESIGNATION=(data1==null ? BaseActivity.DESIGNATION : data1.getDesignation_title());
            String email=(data1==null ? BaseActivity.AAC_EMAIL : data1.getAgent_email());


            Paragraph prgHeading = new Paragraph("EXAMPLE INSURANCE CO.", fntHeader);
            Paragraph prgAuthor = new Paragraph("Initial Commission Report(C1)", fntSubHeader);
            Paragraph DateFrom = new Paragraph(" From : "+data.DateFrom+"   To : "+data.DateTo, fntSubHeader);
            Paragraph space = new Paragraph("\n");
            PdfPTable table = null;
            // The Salaired value from data is shown in brackets after the agent name, joined by a
            // dash.
            Paragraph preparedFor = new Paragraph("Prepared For : "+data.getAgentName()+"- ("+data.Salaired+")", fntFooter);
            Paragraph joinin = new Paragraph("Joining Date : "+joiningDate, fntFooter);
            Paragraph branch = new Paragraph("Branch   : "+BRANCH, fntFooter);
            Paragraph codeNo = new Paragraph("Code No. : "+data.getAgentCode(), fntFooter);
            Paragraph month = new Paragraph("Month. : "+data.getMonth(), fntFooter);
            Paragraph designation = new Paragraph("Designation : "+DESIGNATION, fntFooter);
            Paragraph emailLine = new Paragraph("Email : "+email, fntFooter);
            // The province comes from BaseActivity in both cases. This is the only header line
            // built without an explicit font, so it uses the library default.
            Paragraph Province = new Paragraph("Province : "+BaseActivity.PROVINCE);
            Paragraph spacse = new Paragraph("\n");
            Paragraph contentt = new Paragraph("");

            prgHeading.setAlignment(Element.ALIGN_CENTER);
            prgAuthor.setAlignment(Element.ALIGN_CENTER);
            DateFrom.setAlignment(Element.ALIGN_CENTER);
            preparedFor.setAlignment(Element.ALIGN_CENTER);
            joinin.setAlignment(Element.ALIGN_CENTER);
            branch.setAlignment(Element.ALIGN_CENTER);
            codeNo.setAlignment(Element.ALIGN_CENTER);
            month.setAlignment(Element.ALIGN_CENTER);
            designation.setAlignment(Element.ALIGN_CENTER);
            emailLine.setAlignment(Element.ALIGN_CENTER);
            Province.setAlignment(Element.ALIGN_CENTER);

            // The header lines are added centred in this order, and one blank paragraph after
            // Province separates them from the table.
            document.add(prgHeading);
            document.add(prgAuthor);
            document.add(DateFrom);
            document.add(space);
            document.add(preparedFor);
            document.add(joinin);
            document.add(branch);
            document.add(codeNo);
            document.add(month);
            document.add(designation);
            document.add(emailLine);
            document.add(Province);
            document.add(spacse);

                // There are twelve relative widths, one per heading below, and they sum to 40. The
                // 5-unit columns (client name, commencement date and accrued commission) each take
                // an eighth of the page.
                float[] columnWidths = new float[]{3f, 5f,4f,5f, 3f,2f,2f,3f, 2f,3f,5f,3f};
                table = new PdfPTable(columnWidths);
                table.setWidthPercentage(100); // Width 100%
                table.setComplete(true);



                //Insert Header here
                insertCellBetween(table, "Policy#", 1, 0,catFont);
                insertCellBetween(table, "Client Name", 1, 0,catFont);
                insertCellBetween(table, "Issue Date", 1, 0,catFont);
                insertCellBetween(table, "Commen. Date", 1, 0,catFont);
                insertCellBetween(table, "Trans. Date", 1, 0,catFont);
                insertCellBetween(table, "Freq", 1, 0,catFont);
                insertCellBetween(table, "Ins", 1, 0,catFont);
                insertCellBetween(table, "Premium", 1, 0,catFont);
                insertCellBetween(table, "Term", 1, 0,catFont);
                insertCellBetween(table, "Comm.Rate.", 1, 0,catFont);
                insertCellBetween(table, "Comm.Accured.", 1, 0,catFont);
                insertCellBetween(table, "Remarks", 1, 0,catFont);


                table.setHeaderRows(0);


                // Each commission row fills exactly twelve borderless centred cells, keeping the
                // rows aligned with the headings. Only the accrued commission goes through
                // currencyFormat; the premium and rate print as received.
                for (int i=0; i<list.size(); i++) {
                    insertCellNoBorder(table, ""+list.get(i).getPolicyno(), 1, 1,normalFont);
                    insertCellNoBorder(table, ""+list.get(i).getCLIENT_NAME(), 1, 1,normalFont);
                    insertCellNoBorder(table, ""+list.get(i).getISSUE_DATE(), 1, 1,normalFont);
                    insertCellNoBorder(table, ""+list.get(i).getCOMM_DATE(), 1, 1,normalFont);
                    insertCellNoBorder(table, ""+list.get(i).getTRANS_DATE(), 1, 1,normalFont);
                    insertCellNoBorder(table, ""+list.get(i).getPAY_MODE(), 1, 1,normalFont);
                    insertCellNoBorder(table, ""+list.get(i).getINSTALLMENT(), 1, 1,normalFont);
                    insertCellNoBorder(table, ""+list.get(i).getPREMIUM(), 1, 1,normalFont);
                    insertCellNoBorder(table, ""+list.get(i).getTERM(), 1, 1,normalFont);
                    insertCellNoBorder(table, ""+list.get(i).getRATE(), 1, 1,normalFont);
                    insertCellNoBorder(table, ""+currencyFormat(list.get(i).getCMSN()), 1, 1,normalFont);
                    String remarks="";
                    // A null remark becomes an empty cell rather than the text null that string
                    // concatenation would otherwise produce.
                    if (list.get(i).getREMARKS() == null )
                        remarks="";
                        else
                        remarks=list.get(i).getREMARKS();

                    insertCellNoBorder(table, ""+remarks, 1, 1,normalFont);

                }


                // The trailer is counted in twelve-cell rows. First comes one empty row. Next come
                // three empty cells and nine cells that draw only a top rule across columns 4 to
                // 12. Then a row has Total in column 3 and the total debit in column 11, under
                // Comm.Accured. Adding or removing a single cell here shifts every later trailer
                // value into a different column.
                insertCellNoBorder(table, "",  1, 1,normalFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);
                insertCellNoBorder(table,"", 1, 1,normalFont);
                insertCellNoBorder(table, "", 1, 1, normalFont);
                insertCellNoBorder(table, "", 1, 1, normalFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);
                insertCustomCell(table, "", 1, 1,normalFont);
                insertCustomCell(table, "", 1, 1,normalFont);
                insertCustomCell(table, "", 1, 1,redFont);

                insertCellTopBorder(table, "",1, 1, normalFont);
                insertCellTopBorder(table, "", 1, 1, normalFont);
                insertCellTopBorder(table, "", 1, 1, normalFont);
                insertCellTopBorder(table, "", 1, 1, normalFont);
                insertCellTopBorder(table, "",1, 1,normalFont);
                insertCellTopBorder(table, "", 1, 1, normalFont);
                insertCellTopBorder(table, "", 1, 1, normalFont);
                insertCellTopBorder(table, "",1, 1,normalFont);
                insertCellTopBorder(table, "",1, 1,normalFont);
                insertCustomCell(table, "", 1, 1, normalFont);
                insertCustomCell(table, "", 1, 1, normalFont);
                insertCustomCell(table, "Total ", 1, 1, redFont);


                insertCustomCell(table, "",  1, 1, normalFont);
                insertCustomCell(table,"", 1, 1,normalFont);
                insertCustomCell(table, "", 1, 1, normalFont);
                insertCustomCell(table, "", 1, 1, normalFont);
                insertCustomCell(table, "",1, 1,normalFont);
                insertCustomCell(table, "", 1, 1,normalFont);
                insertCustomCell(table, "", 1, 1, normalFont);

                // The total debit is rounded and grouped; for example, 25431.6 prints as 25,432. A
                // null or non-numeric value prints as an empty cell, because currencyFormat
                // returns an empty string.
                insertCustomCell(table, ""+currencyFormat(data.getTotalDebit()), 1, 1,redFont);
                insertCustomCell(table, "", 1, 1, normalFont);
                // These two empty cells open the next row, so the sales tax label lands in column
                // 3 next to the Total labels above and below it.
                insertCustomCell(table, "", 1, 1, normalFont);
                insertCustomCell(table, "", 1, 1, normalFont);

                // Every minus sign is stripped from the sales tax text before printing, and the
                // text is not passed through currencyFormat.
                insertCustomCell(table, "Provisional Sales Tax  "+data.getSalesTaxValues().replace("-",""), 1, 1,redFont);
                insertCustomCell(table, "", 1, 1, normalFont);
                insertCustomCell(table, "", 1, 1, normalFont);

                // These five blanks put the tax amount that follows in column 11, under
                // Comm.Accured. A tax written as 0, optionally followed by a point and zeros, gets
                // no sign; any other text gets a leading "- ". The minus that currencyFormat
                // may produce is removed, so a tax of "1234.6" and one of "-1234.6" both print as
                // "- 1,235". A null tax throws NullPointerException, which ends in the "PDF
                // Generation Fail." toast.
                insertCustomCell(table,"", 1, 1,normalFont);
                insertCustomCell(table, "", 1, 1, normalFont);
                insertCustomCell(table,"", 1, 1,normalFont);
                insertCustomCell(table, "", 1, 1, normalFont);
                insertCustomCell(table, "", 1, 1, normalFont);


                // a non-zero tax is shown as a deduction
                insertCustomCell(table, ""+(data.getTAX().matches("0(\\.0*)?") ? "" : "-")+" "+currencyFormat(data.getTAX()).replace("-",""), 1, 1,redFont);
                insertCustomCell(table,"", 1, 1,normalFont);
                // These three cells open another row. Its columns 4 to 12 get only a bottom rule
                // from the nine insertCellBottom calls, drawing a line beneath the tax amount.
                insertCustomCell(table,"", 1, 1,normalFont);
                insertCustomCell(table, "",1, 1, normalFont);
                insertCustomCell(table, "",1, 1, redFont);


                insertCellBottom(table, "", 1, 1,normalFont);
                insertCellBottom(table, "", 1, 1, normalFont);
                insertCellBottom(table, "", 1, 1, normalFont);

                insertCellBottom(table, "", 1, 1,normalFont);
                insertCellBottom(table, "", 1, 1, normalFont);
                insertCellBottom(table, "", 1, 1, normalFont);

                insertCellBottom(table, "", 1, 1,normalFont);

                insertCellBottom(table, "",1, 1,normalFont);
                insertCellBottom(table, "",1, 1,normalFont);
                // The final row has Total in column 3 and, in column 11, the net amount, which is
                // debit minus tax.
                insertCustomCell(table, "", 1, 1,normalFont);
                insertCustomCell(table, "", 1, 1,normalFont);
                insertCustomCell(table, "Total ", 1, 1, redFont);


                insertCustomCell(table, "",  1, 1, normalFont);
                insertCustomCell(table,"", 1, 1,normalFont);
                insertCustomCell(table, "", 1, 1, normalFont);
                insertCustomCell(table, "", 1, 1, normalFont);
                insertCustomCell(table,"", 1, 1,normalFont);
                insertCustomCell(table,"", 1, 1,normalFont);
                insertCustomCell(table, "", 1, 1, normalFont);

                // The difference is computed on parsed numbers, then every minus sign is removed
                // from its string form before rounding, so no sign ever shows. For example, debit
                // 10000 with tax 800 prints 9,200; with tax -800 it prints 10,800; a difference of
                // -150.4 prints 150. A non-numeric debit or tax throws NumberFormatException,
                // which the catches of this method do not cover.
                insertCustomCell(table, ""+currencyFormat(String.valueOf(Double.parseDouble(data.getTotalDebit())-Double.parseDouble(data.getTAX())).replace("-","")), 1, 1,redFont);


                insertCustomCell(table, "",1, 1, normalFont);
                // The table is added only after every trailer cell exists, so it appears complete
                // below the header block.
                document.add(table);


                document.add(new Paragraph("\n"));




                Font catFont2 = new Font(Font.FontFamily.TIMES_ROMAN, 12);
                catFont2.setStyle(Font.BOLD);
                catFont2.setStyle(Font.UNDERLINE);
                Font catFont3 = new Font(Font.FontFamily.TIMES_ROMAN, 12);
                catFont3.setStyle(Font.BOLD);


                // The voucher, cheque and approval fields are printed as blank underlines to be
                // filled in by hand.
                Paragraph vou = new Paragraph("Voucher No. ________________ Cheque No.______________ Cheque Date ______________  Approved By ____________________");
                vou.setAlignment(Element.ALIGN_LEFT);
                // The processed date is the device date at the moment the PDF is built, formatted
                // dd/MM/yyyy.
                String timename = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
                Paragraph Approvedb = new Paragraph("Processed Date :       "+timename);
                Approvedb.setAlignment(Element.ALIGN_LEFT);

                document.add(vou);
                document.add(Approvedb);
                document.add(new Paragraph("\n"));

                document.add(new Paragraph("\n"));


                // The tax-rate table is fixed text, not data from the list. It has two TaxRates
                // rows, each holding a description plus the filer and non-filer rates.
                final List<TaxRates> taxRates = new ArrayList<>();
                final TaxRates pdfModel1 = new TaxRates("If Commission in fiscal year is less than Rs. 5Lac the tax rate will be deducted as per following rates. ", "8%","16%");
                taxRates.add(pdfModel1);
                final TaxRates pdfModel2 = new TaxRates("If Commission in fiscal year is greater than Rs. 5Lac the tax rate will be deducted as per following rates. ", "12%","24%");
                taxRates.add(pdfModel2);

                // Relative widths 15:5:5 give the description 60% of the width and each rate 20%.
                float[] columnWidths2 = new float[]{15f, 5f,5f};
                PdfPTable table2 = new PdfPTable(columnWidths2);
                table2.setWidthPercentage(100); // Width 100%
                table2.setComplete(true);
                table2.setHorizontalAlignment(Element.ALIGN_LEFT);
                //Insert Header here
                insertCell(table2, "Tax Rates", 1, 0,normalFont);
                insertCell(table2, "Filer", 1, 0,normalFont);
                insertCell(table2, "Non-Filer", 1, 0,normalFont);
                // The three heading cells come first, then each TaxRates row fills exactly three
                // cells, drawn by insertCell with the library's default border.
                for (int i=0; i<taxRates.size(); i++){

                    insertCell(table2, ""+taxRates.get(i).getTax_Rates(), 1, 1,normalFont);
                    insertCell(table2, ""+taxRates.get(i).getFiler(), 1, 1,normalFont);
                    insertCell(table2, ""+taxRates.get(i).getNon_Filer(), 1, 1,normalFont);
                }

                document.add(table2);


                // The file is handed to PdfViewer the same way as in the tax report, before the
                // document is closed in finally.
                PdfViewer._FILE_NAME = file;
                final Intent intent = new Intent(context, PdfViewer.class);
                context.startActivity(intent);

            } catch (DocumentException e) {
                // As in the tax report, a DocumentException is only logged and the viewer is not
                // started.
                e.printStackTrace();
            }catch (NullPointerException | IndexOutOfBoundsException  e){
                // Null fields or an empty index lookup anywhere above end in this toast. The file
                // that was already created is not deleted.
                AppUtils.Toast("PDF Generation Fail.");
                e.printStackTrace();
            }finally {
                document.close();
                if (writer != null)
                    writer.close();
                try{
                    // This report also dismisses the progress dialog held by the C1 report
                    // fragment.
                    Fragment_Commission_C1_Report.progress.dismiss();
                }catch (NullPointerException e){

                }



            }
    }

    /**
     * Writes the commission payment confirmation. It contains an agent header, a four-column
     * ledger of GL codes with debit, credit, totals and net payable, a Payment Details table from
     * model3, an uncleared cheque table from model2, and a list of payment voucher references from
     * model4. model3 may be null. model, model2 and model4 are iterated without a null check, so a
     * null one throws NullPointerException and ends in the PDF Generation fail. toast. No
     * IndexOutOfBoundsException handler exists here, because no element is fetched by a fixed
     * index.
     */
    public static void createCommissionPaymentConfirmationPDF(Context context,  List<CommissionC1Model> model,PDFModel data,
                                                              List<UnclearedChequeModel> model2,List<PaymentDetails>model3,
                                                              List<PaymentVoucherReferenceModel>model4, AgentData data1){
        Document document = new Document();
        DecimalFormat df = new DecimalFormat("0.00");
        // Location to save
        PdfWriter writer = null;
        try {
            Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD,
                    BaseColor.BLACK);

            Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 10);

            // This report is saved in a mypdf folder at the root of external storage, not in
            // Download.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/mypdf/";
            File dir =  new File(path);
            if(!dir.exists())
                dir.mkdirs();

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            // The file name uses the agent code from data, so the lists play no part in naming.
            File file = new File(path,"ComissionPaymentReport_"+ data.getAgentCode()+"_"+timeStamp+"_.pdf");
            // A file that cannot be opened shows the storage toast and returns; finally still runs
            // and dismisses the dialog.
            try {
                writer = PdfWriter.getInstance(document, new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                // Only the toast is shown here, with no stack trace, and the method returns.
                AppUtils.Toast("Storage can not accessible");
                return;
            }

            // document Header attributes
            document.addAuthor("EXAMPLE INSURANCE");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("EXAMPLE INSURANCE");
            document.addTitle("Comission Payment Confirmation Report");
            document.setPageSize(PageSize.ARCH_B);

            //Open document
            document.open();

            // Document data writing starts here...
            // Font

            Font fntHeader = new Font();
            fntHeader.setColor(BaseColor.BLACK);
            fntHeader.setSize(12);
            fntHeader.setStyle(Font.BOLD);

            Font fntSubHeader = new Font();
            fntSubHeader.setColor(BaseColor.BLACK);
            fntSubHeader.setSize(10);
            fntSubHeader.setStyle(Font.BOLD);

            Font fntFooter = new Font();
            fntFooter.setColor(BaseColor.BLACK);
            fntFooter.setSize(8  );
            fntFooter.setStyle(Font.BOLD);



            String joiningDate="";
             String email="";
            String Branch="";

            // Branch, joining date and email come from AgentData when it is present, and otherwise
            // from the PDFModel's own fields. Unlike the C1 report, the email fallback here is
            // data.Email, not BaseActivity.
            Branch = (data1==null ? data.Branch : data1.getBranch_name()+" - "+data1.getBranch_code());
            joiningDate =(data1==null ? data.getJoiningDate() : data1.getAgent_joined());
            email=(data1==null ? data.Email : data1.getAgent_email());




            Paragraph Head = new Paragraph("EXAMPLE INSURANCE CO.", fntHeader);
            Paragraph Head2 = new Paragraph("Commission Payment Confirmation Report", fntSubHeader);
            Paragraph DateFrom = new Paragraph("Commission From : "+data.DateFrom+"   To : "+data.DateTo, fntSubHeader);
            Paragraph space = new Paragraph("\n");

            // The code line shows the agent code followed by the Salaired value in brackets; for
            // example, code 1234 and value Y give Code : 1234- (Y).
            Paragraph codeno = new Paragraph("Code : "+data.getAgentCode()+"- ("+data.Salaired+")", fntFooter);
            Paragraph PreparedFor = new Paragraph("Prepared For : "+data.AgentName, fntFooter);
            Paragraph bRANCH = new Paragraph("Branch : "+Branch, fntFooter);
            Paragraph JOININGDATA = new Paragraph("Joining Date : "+joiningDate, fntFooter);
            Paragraph ACCOUNTNO = new Paragraph("Account No : "+data.AccountNo, fntFooter);
            Paragraph Email1 = new Paragraph("Email :  "+email, fntFooter);
            Paragraph Province = new Paragraph("Province : "+BaseActivity.PROVINCE, fntFooter);
            Paragraph FILER = new Paragraph("Filer : "+data.getFiler(), fntFooter);
            Paragraph spacee = new Paragraph("\n");
            Paragraph content = new Paragraph("");

            PdfPTable table3 = null;
            PdfPTable table2 = null;

            Head.setAlignment(Element.ALIGN_CENTER);
            Head2.setAlignment(Element.ALIGN_CENTER);
            DateFrom.setAlignment(Element.ALIGN_CENTER);
            codeno.setAlignment(Element.ALIGN_CENTER);
            PreparedFor.setAlignment(Element.ALIGN_CENTER);
            bRANCH.setAlignment(Element.ALIGN_CENTER);
            JOININGDATA.setAlignment(Element.ALIGN_CENTER);
            ACCOUNTNO.setAlignment(Element.ALIGN_CENTER);
            Email1.setAlignment(Element.ALIGN_CENTER);
            Province.setAlignment(Element.ALIGN_CENTER);
            FILER.setAlignment(Element.ALIGN_CENTER);

            document.add(Head);
            document.add(Head2);
            document.add(DateFrom);
            document.add(space);
            document.add(codeno);
            document.add(PreparedFor);
            document.add(bRANCH);
            document.add(JOININGDATA);
            document.add(ACCOUNTNO);
            document.add(Email1);
            document.add(Province);
            document.add(FILER);
            document.add(spacee);

                    // The ledger has four columns in widths 2:6:2:2, so the account description
                    // takes half the page width.
                    float[] columnWidths1 = new float[]{2f, 6f, 2f,2f};
                    table2 = new PdfPTable(columnWidths1);
                    table2.setWidthPercentage(100); // Width 100%
                    table2.setComplete(true);

                    //Insert Header here
                    insertHeaderCellFirst(table2, "Code", 0, 0,catFont);
                    // The heading row is framed in pieces. Code has left, top and bottom rules,
                    // the middle headings have top and bottom rules, and Credit has a full box, so
                    // together they read as one framed row.
                    insertHeaderCell(table2, "Account Desc", 0, 0,catFont);
                    insertHeaderCell(table2, "Debit", 2, 0,catFont);
                    insertHeaderCellLast(table2, "Credit", 2, 0,catFont);
                    table2.setHeaderRows(0);




                    // Each ledger row has the GL code with left, top and bottom rules, a fully
                    // boxed account description, and right-aligned debit and credit in
                    // default-bordered cells. Debit and credit are rounded by currencyFormat, so
                    // an empty or non-numeric amount prints as an empty cell.
                    for (int i=0; i<model.size(); i++) {   insertHeaderCellFirst(table2,""+model.get(i).getGL_CODE(), 0, 1,normalFont);

                        insertHeaderCellLast(table2, ""+model.get(i).getPCA_DESCR(), 0, 1,normalFont);
                        insertCell(table2, ""+currencyFormat(model.get(i).getDEBIT()), 2, 1,normalFont);
                        insertCell(table2, ""+currencyFormat(model.get(i).getCREDI()), 2, 1,normalFont);
                    }

                    // The totals row holds an empty cell, the Total : label, and the precomputed
                    // total debit and total credit from data, all right-aligned and borderless.
                    // The totals are not summed from model.
                    insertCustomCell(table2, "",2, 1, normalFont);
                    insertCustomCell(table2,  "Total : ", 2, 1, normalFont);
                    insertCustomCell(table2, ""+currencyFormat(data.getTotalDebit()), 2, 1,normalFont);
                    insertCustomCell(table2, ""+currencyFormat(data.getTotalCredit()), 2, 1,normalFont);

                    Font paidby = new Font(Font.FontFamily.TIMES_ROMAN, 12);
                    paidby.setStyle(Font.BOLD);
                    paidby.setStyle(Font.UNDERLINE);

                    Font catFont9 = new Font(Font.FontFamily.TIMES_ROMAN, 12);
                    catFont9.setStyle(Font.BOLD);

                    // The first four empty cells form a spacer row. The next row has Net Payable :
                    // in column 2 and, in column 4, the net payable amount framed above and below.
                    insertCustomCell(table2,"", 2, 1, normalFont);
                    insertCustomCell(table2, "",2, 1, paidby);
                    insertCustomCell(table2, "",2, 1, normalFont);
                    insertCustomCell(table2, "",2, 1, normalFont);
                    insertCustomCell(table2, "",2, 1, normalFont);
                    insertCustomCell(table2, "Net Payable : ", 2, 1, paidby);
                    insertCustomCell(table2, "",  2, 1, normalFont);

                    insertCustomTopBottomBoder(table2, ""+currencyFormat(data.getNetPayable()), 2, 1, normalFont);
                    // The ledger table is wrapped in the empty content paragraph, and that
                    // paragraph is added to the document.
                    content.add(table2);
                    document.add(content);

                    Font catFont2 = new Font(Font.FontFamily.TIMES_ROMAN, 14);
                    // This call restyles the shared paidby font object, which is also used by the
                    // Net Payable label and the closing note.
                    paidby.setStyle(Font.BOLD);


                    document.add(new Paragraph("\n"));

                    document.add(new Paragraph("Payment Details ", catFont2));
                    document.add(new Paragraph("\n"));

                    // Ten equal columns hold the payment rows, one per heading below.
                    float[] columnWidths2 = new float[]{5f, 5f, 5f,5f,5f,5f, 5f,5f, 5f,5f};
                    table3 = new PdfPTable(columnWidths2);
                    table3.setWidthPercentage(100); // Width 100%
                    table3.setComplete(true);

                    //Insert Header here
                    insertHeaderCellFirst(table3, "Policy No.", 0, 0,catFont);
                    insertHeaderCell(table3, "Client Name", 0, 0,catFont);
                    insertHeaderCell(table3, "IssueDate", 2, 0,catFont);
                    insertHeaderCell(table3, "Comme. Date", 2, 0,catFont);
                    insertHeaderCell(table3, "Trans. Date", 2, 0,catFont);
                    insertHeaderCell(table3, "Mode", 2, 0,catFont);
                    insertHeaderCell(table3, "Premium", 2, 0,catFont);
                    insertHeaderCell(table3, "Term",2, 0,catFont);
                    insertHeaderCell(table3, "Rate", 2, 0,catFont);
                    insertHeaderCellLast(table3, "Comm.Accured", 2, 0,catFont);
                    // One header row tells iText to repeat the heading row at the top of every
                    // page the table spans.
                    table3.setHeaderRows(1);


                    // When model3 is null, no payment rows are written, and the Total cell in
                    // column 10 is an empty bottom-ruled cell instead of a formatted sum.
                    if (model3!=null){

                        // Each payment row has the policy number with left, top and bottom rules,
                        // eight middle cells with top and bottom rules, and the accrued
                        // commission, rounded by currencyFormat, in a fully boxed last cell.
                        for (int i=0; i<model3.size(); i++) { insertHeaderCellFirst(table3,""+model3.get(i).getPolicyno(), 0, 1,normalFont);

                            insertCellBetween(table3, ""+model3.get(i).getCLIENT_NAME(), 0, 1,normalFont);
                            insertCellBetween(table3, ""+model3.get(i).getISSUE_DATE(), 2, 1,normalFont);
                            insertCellBetween(table3,""+model3.get(i).getCOMM_DATE(), 2, 1,normalFont);
                            insertCellBetween(table3, ""+model3.get(i).getTRANS_DATE(), 2, 1,normalFont);
                            insertCellBetween(table3, ""+model3.get(i).getPAY_MODE(), 2, 1,normalFont);
                            insertCellBetween(table3, ""+model3.get(i).getPREMIUM(), 2, 1,normalFont);
                            insertCellBetween(table3,""+model3.get(i).getTERM(), 2, 1,normalFont);
                            insertCellBetween(table3, ""+model3.get(i).getRATE(), 2, 1,normalFont);
                            insertHeaderCellLast(table3, ""+currencyFormat(model3.get(i).getCMSN()), 2, 1,normalFont);


                        }

                        // After the rows come one empty ten-cell spacer row and a total row. Its
                        // ninth cell holds Total: and its tenth holds data's precomputed payment
                        // details total between top and bottom rules; that total is not summed
                        // from model3.
                        insertCustomCell(table3, "", 0, 1, normalFont);
                        insertCustomCell(table3, "", 0, 1,normalFont);
                        insertCustomCell(table3,"", 2, 1,normalFont);
                        insertCustomCell(table3, "", 2, 1, normalFont);
                        insertCustomCell(table3, "", 2, 1, normalFont);
                        insertCustomCell(table3,"", 2, 1,normalFont);
                        insertCustomCell(table3,"", 2, 1,normalFont);
                        insertCustomCell(table3,"", 2, 1,normalFont);
                        insertCustomCell(table3, "", 2, 1, normalFont);
                        insertCustomCell(table3, "", 2, 1,normalFont);




                        insertCustomCell(table3, "",  0, 1, normalFont);
                        insertCustomCell(table3,"", 0, 1,normalFont);
                        insertCustomCell(table3, "", 2, 1, normalFont);
                        insertCustomCell(table3, "",2, 1, normalFont);
                        insertCustomCell(table3, "", 2, 1,normalFont);
                        insertCustomCell(table3,"", 2, 1,normalFont);
                        insertCustomCell(table3,"", 2, 1,normalFont);
                        insertCustomCell(table3,"", 2, 1,normalFont);
                        insertCustomCell(table3,"Total: ", 2, 1,normalFont);

                        insertCustomTopBottomBoder(table3, ""+currencyFormat(data.getPaymentDetailsTotalCMSN()), 2, 1,normalFont);

                    }else{

                        // These are the same spacer and Total rows as above, so the table keeps
                        // its shape and heading even with no payment details.
                        insertCustomCell(table3, "", 0, 1, normalFont);
                        insertCustomCell(table3, "", 0, 1,normalFont);
                        insertCustomCell(table3,"", 2, 1,normalFont);
                        insertCustomCell(table3, "", 2, 1, normalFont);
                        insertCustomCell(table3, "", 2, 1, normalFont);
                        insertCustomCell(table3,"", 2, 1,normalFont);
                        insertCustomCell(table3,"", 2, 1,normalFont);
                        insertCustomCell(table3,"", 2, 1,normalFont);
                        insertCustomCell(table3, "", 2, 1, normalFont);
                        insertCustomCell(table3, "", 2, 1,normalFont);




                        insertCustomCell(table3, "",  0, 1, normalFont);
                        insertCustomCell(table3,"", 0, 1,normalFont);
                        insertCustomCell(table3, "", 2, 1, normalFont);
                        insertCustomCell(table3, "",2, 1, normalFont);
                        insertCustomCell(table3, "", 2, 1,normalFont);
                        insertCustomCell(table3,"", 2, 1,normalFont);
                        insertCustomCell(table3,"", 2, 1,normalFont);
                        insertCustomCell(table3,"", 2, 1,normalFont);
                        insertCustomCell(table3,"Total: ", 2, 1,normalFont);

                        // Only a bottom rule is drawn where the total amount would stand.
                        insertCellBottom(table3, "", 2, 1,normalFont);

                    }





                    document.add(table3);





                    Font catFont1 = new Font(Font.FontFamily.TIMES_ROMAN, 14);
                    // catFont1 is a plain 14-point font for the two section headings below; this
                    // line changes paidby again, not catFont1.
                    paidby.setStyle(Font.BOLD);


                    document.add(new Paragraph("\n"));

                    // The uncleared cheque heading uses the end of the reporting period from data
                    // as its as-at date.
                    document.add(new Paragraph("Cheque not yet cleared as at : "+data.getDateTo(), catFont1));

                    // data2 is a single blank paragraph object that is added at several places
                    // below as a spacer.
                    Paragraph data2 = new Paragraph("\n");

                    document.add(data2);



                    // The uncleared cheque table uses the same ten headings and cell borders as
                    // Payment Details.
                    float[] columnWidths3 = new float[]{4f,4f, 4f,4f, 4f,4f, 4f,4f,4f,4f};
                    PdfPTable table4 = new PdfPTable(columnWidths3);
                    table4.setWidthPercentage(100); // Width 100%
                    table4.setComplete(true);

                    //Insert Header here 
                    insertHeaderCellFirst(table4, "Policy No.", 0, 0,catFont);
                    insertHeaderCell(table4, "Client Name", 0, 0,catFont);
                    insertHeaderCell(table4, "IssueDate", 2, 0,catFont);
                    insertHeaderCell(table4, "Comme. Date", 2, 0,catFont);
                    insertHeaderCell(table4, "Trans. Date", 2, 0,catFont);
                    insertHeaderCell(table4, "Mode", 2, 0,catFont);
                    insertHeaderCell(table4, "Premium", 2, 0,catFont);
                    insertHeaderCell(table4, "Term",2, 0,catFont);
                    insertHeaderCell(table4, "Rate", 2, 0,catFont);
                    insertHeaderCellLast(table4, "Comm.Accured", 2, 0,catFont);
                    // As in Payment Details, the heading row repeats on each page this table
                    // spans.
                    table4.setHeaderRows(1);

                    // model2 has no null check, unlike model3, so a null list ends the report in
                    // the NullPointerException toast.
                    for (int i=0; i<model2.size(); i++) {    insertHeaderCellFirst(table4,""+model2.get(i).getPolicyno(), 0, 1,normalFont);

                        insertCellBetween(table4, ""+model2.get(i).getCLIENT_NAME(), 0, 1,normalFont);
                        insertCellBetween(table4, ""+model2.get(i).getISSUE_DATE(), 2, 1,normalFont);
                        insertCellBetween(table4,""+model2.get(i).getCOMM_DATE(), 2, 1,normalFont);
                        insertCellBetween(table4, ""+model2.get(i).getTRANS_DATE(), 2, 1,normalFont);
                        insertCellBetween(table4, ""+model2.get(i).getPAY_MODE(), 2, 1,normalFont);
                        insertCellBetween(table4, ""+model2.get(i).getPREMIUM(), 2, 1,normalFont);
                        insertCellBetween(table4,""+model2.get(i).getTERM(), 2, 1,normalFont);
                        insertCellBetween(table4, ""+model2.get(i).getRATE(), 2, 1,normalFont);
                        insertHeaderCellLast(table4, ""+currencyFormat(model2.get(i).getCMSN()), 2, 1,normalFont);

                    }

                    // The spacer row and total row match Payment Details, but the amount is
                    // data.getTotalCMSN(), a figure separate from the payment details total.
                    insertCustomCell(table4, "", 0, 1, normalFont);
                    insertCustomCell(table4, "", 0, 1,normalFont);
                    insertCustomCell(table4,"", 2, 1,normalFont);
                    insertCustomCell(table4, "", 2, 1, normalFont);
                    insertCustomCell(table4, "", 2, 1, normalFont);
                    insertCustomCell(table4,"", 2, 1,normalFont);
                    insertCustomCell(table4,"", 2, 1,normalFont);
                    insertCustomCell(table4,"", 2, 1,normalFont);
                    insertCustomCell(table4, "", 2, 1, normalFont);
                    insertCustomCell(table4, "", 2, 1,normalFont);




                    insertCustomCell(table4, "",  0, 1, normalFont);
                    insertCustomCell(table4,"", 0, 1,normalFont);
                    insertCustomCell(table4, "", 2, 1, normalFont);
                    insertCustomCell(table4, "",2, 1, normalFont);
                    insertCustomCell(table4, "", 2, 1,normalFont);
                    insertCustomCell(table4,"", 2, 1,normalFont);
                    insertCustomCell(table4,"", 2, 1,normalFont);
                    insertCustomCell(table4,"", 2, 1,normalFont);
                    insertCustomCell(table4,"Total: ", 2, 1,normalFont);

                    // The total sits in column 10 between top and bottom rules, under the
                    // Comm.Accured heading.
                    insertCustomTopBottomBoder(table4, ""+currencyFormat(data.getTotalCMSN()), 2, 1,normalFont);



                    document.add(table4);




                    // Voucher references follow under their own heading, with the data2 spacer in
                    // between.
                    document.add(new Paragraph("Payment Voucher Reference No`s.", catFont1));

                    document.add(data2);

                    float[] columnWidths4 = new float[]{10f};
                    PdfPTable table5 = new PdfPTable(columnWidths4);
                    table5.setWidthPercentage(100); // Width 100%
                    table5.setComplete(true);



                    // Each model4 entry becomes one left-aligned cell in the single-column table,
                    // with the library's default border.
                    for (int i=0; i<model4.size(); i++) {
                        insertCell(table5, ""+model4.get(i).getPayment_Voucher_Reference(), 0, 1,normalFont);

                    }






                    document.add(table5);


                    document.add(data2);


                    document.add(new Paragraph("\n"));



                    // The closing note uses paidby, in whatever style it was last given above.
                    Paragraph Note = new Paragraph("Note:- Contact Sales Admin for any queries w.r.t the statment", paidby);
                    Note.setAlignment(Element.ALIGN_LEFT);
                    document.add(Note);



                    // The viewer is started only when every section above was added without an
                    // exception.
                    PdfViewer._FILE_NAME = file;
                    final Intent intent = new Intent(context, PdfViewer.class);
                    context.startActivity(intent);


            } catch (DocumentException e) {
                e.printStackTrace();
            }catch (NullPointerException e){
                // Only NullPointerException gets a toast here. Any other runtime exception passes
                // through finally and leaves the method.
                AppUtils.Toast("PDF Generation fail.");
                e.printStackTrace();
            }finally {

                document.close();
                if (writer != null)
                    writer.close();

                try{
                    // This report dismisses the progress dialog of the commission summary fragment
                    // rather than the C1 report one.
                    Fragment_CommissionSummaryReport.progress.dismiss();
                }catch (NullPointerException e){

                }

            }
    }

    /**
     * Holds one row of the fixed tax-rate table: a description and the filer and non-filer rates,
     * all as display strings. The fields are public and start as empty strings.
     */
    public static class TaxRates {

        public String Tax_Rates = "";
        public String Filer = "";
        public String Non_Filer = "";

        /**
         * The constructor takes the description first, then the filer rate, then the non-filer
         * rate.
         */
        public TaxRates(String tax_Rates, String filer, String non_filer ) {
            Filer = filer;
            Non_Filer = non_filer;
            Tax_Rates = tax_Rates;
        }

        public String getTax_Rates() {
            return Tax_Rates;
        }

        public void setTax_Rates(String tax_Rates) {
            Tax_Rates = tax_Rates;
        }

        public String getFiler() {
            return Filer;
        }

        public void setFiler(String filer) {
            Filer = filer;
        }

        public String getNon_Filer() {
            return Non_Filer;
        }

        public void setNon_Filer(String non_Filer) {
            Non_Filer = non_Filer;
        }
    }

    /**
     * Writes the business figures table, one row per BusinessModel, under a heading that covers
     * the period from the start of January to yesterday. Any failure is caught by the generic
     * Exception handler and only logged, including an empty list, a null model, or storage that
     * cannot be opened. In those cases no toast is shown and no viewer opens, but the progress
     * dialog of FragmentBusinessFigures is still dismissed.
     */
    public static void createBusinessFiguresPdf(final Context context, final ArrayList<BusinessModel> model, String branchCode, String name){
        Document document = new Document();
        DecimalFormat df = new DecimalFormat("0.00");
        // Location to save
        PdfWriter writer = null;
        try {
            Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD,
                    BaseColor.BLACK);
            Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 10);

            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/mypdf/";
            File dir =  new File(path);
            if(!dir.exists())
                dir.mkdirs();

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            // The file name takes the NAME of the first row, so an empty list fails here before
            // any file exists.
            File file = new File(path,"BusinessFigures_ "+model.get(0).getNAME()+"_"+timeStamp+"_.pdf");
            // There is no separate FileNotFoundException handler here, so a file that cannot be
            // opened falls through to the generic catch.
            writer = PdfWriter.getInstance(document, new FileOutputStream(file));



            // document Header attributes
            document.addAuthor("EXAMPLE INSURANCE");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("EXAMPLE INSURANCE");
            document.addTitle("Comission Payment Confirmation Report");
            document.setPageSize(PageSize.ARCH_B);

            //Open document
            document.open();

            // Document data writing starts here...
            // Font

            Font fntHeader = new Font();
            fntHeader.setColor(BaseColor.BLACK);
            fntHeader.setSize(12);
            fntHeader.setStyle(Font.BOLD);

            Font fntSubHeader = new Font();
            fntSubHeader.setColor(BaseColor.BLACK);
            fntSubHeader.setSize(10);
            fntSubHeader.setStyle(Font.BOLD);

            Font fntFooter = new Font();
            fntFooter.setColor(BaseColor.BLACK);
            fntFooter.setSize(8);
            fntFooter.setStyle(Font.BOLD);


            String branch=BaseActivity.PCL_LOCATDESC;
            String email=BaseActivity.AAC_EMAIL;

            Paragraph prgHeading = new Paragraph("EXAMPLE INSURANCE CO.", fntHeader);
            Paragraph prgAuthor = new Paragraph("Business Figures", fntHeader);
            Paragraph data = new Paragraph("\n");
            Paragraph  Date = new Paragraph("BDM, Falcon, Diamond Club & MDRT Qualifications", fntFooter);
            // The period ends on yesterday's date from setDateForBusinessFigures; for example, run
            // on the fifth day of a month, it ends on the fourth.
            Paragraph  DATE2 = new Paragraph("1st January to "+setDateForBusinessFigures(), fntFooter);

            Paragraph space = new Paragraph("\n");
            Paragraph content = new Paragraph("");

            // Only the four heading lines are centred; the blank paragraphs keep the default
            // alignment.
            prgHeading.setAlignment(Element.ALIGN_CENTER);
            prgAuthor.setAlignment(Element.ALIGN_CENTER);
            Date.setAlignment(Element.ALIGN_CENTER);
            DATE2.setAlignment(Element.ALIGN_CENTER);

            document.add(prgHeading);
            document.add(prgAuthor);
            document.add(data);
            document.add(Date);
            document.add(DATE2);
            document.add(space);


            PdfPTable table = null;


                // There are thirteen relative widths, one per heading below, summing to 37. Name,
                // at 6 units, is the widest column.
                float[] columnWidths1 = new float[]{2f, 6f, 2f,4f,3f, 3f, 3f, 3f,3f, 2f, 2f, 2f, 2f};
                table = new PdfPTable(columnWidths1);
                table.setWidthPercentage(100); // Width 100%
                table.setComplete(true);

                //Insert Header here
                insertHeaderCellLast(table, "Code", 1, 0,catFont);
                // Every heading uses insertHeaderCellLast, which draws a full box, so all heading
                // cells are framed alike.
                insertHeaderCellLast(table, "Name", 1, 0,catFont);
                insertHeaderCellLast(table, "Desig", 1, 0,catFont);
                insertHeaderCellLast(table, "Branch", 1, 0,catFont);
                insertHeaderCellLast(table, "BDM", 1, 0,catFont);
                insertHeaderCellLast(table, "FALCON", 1, 0,catFont);
                insertHeaderCellLast(table, "FALCON2", 1, 0,catFont);
                insertHeaderCellLast(table, "DIAMOND", 1, 0,catFont);
                insertHeaderCellLast(table, "MDRT", 1, 0,catFont);
                insertHeaderCellLast(table, "YTD Per Y2", 1, 0,catFont);
                insertHeaderCellLast(table, "YDT Per Y3-99", 1, 0,catFont);
                insertHeaderCellLast(table, "ORG Per Y2", 1, 0,catFont);
                insertHeaderCellLast(table, "ORG Per Y3-99", 1, 0,catFont);


                // No header rows are set, so the headings appear only on the first page of the
                // table.
                table.setHeaderRows(0);


                // Each row writes thirteen centred cells with default borders. The five
                // qualification columns are rounded and grouped by currencyFormat, while the last
                // four columns are printed as received.
                for (int i=0; i<model.size(); i++) {
                    insertCell(table, ""+model.get(i).getCODE(), 1, 1,normalFont);
                    insertCell(table, ""+model.get(i).getNAME(), 1, 1,normalFont);
                    insertCell(table,""+model.get(i).getDESG(), 1, 1,normalFont);
                    insertCell(table, ""+model.get(i).getBRANCH_NAME(), 1, 1,normalFont);
                    insertCell(table, ""+currencyFormat(model.get(i).getBDM()), 1, 1,normalFont);
                    insertCell(table, ""+currencyFormat(model.get(i).getFALCON()), 1, 1,normalFont);
                    insertCell(table, ""+currencyFormat(model.get(i).getFALCON2()), 1, 1,normalFont);
                    insertCell(table, ""+currencyFormat(model.get(i).getDIAMOND()), 1, 1,normalFont);
                    insertCell(table, ""+currencyFormat(model.get(i).getMDRT()), 1, 1,normalFont);
                    insertCell(table, ""+model.get(i).getEXT_2_2(), 1, 1,normalFont);
                    insertCell(table, ""+model.get(i).getEXT_3_99(), 1, 1,normalFont);
                    insertCell(table, ""+model.get(i).getORG_2_2(), 1, 1,normalFont);
                    insertCell(table, ""+model.get(i).getORG_3_99(), 1, 1,normalFont);

                }

                Font catFont2 = new Font(Font.FontFamily.TIMES_ROMAN, 12);
                catFont2.setStyle(Font.BOLD);
                catFont2.setStyle(Font.UNDERLINE);


                Font catFont3 = new Font(Font.FontFamily.TIMES_ROMAN, 12);
                catFont3.setStyle(Font.BOLD);


                // The table goes straight after the centred headings and the blank spacer
                // paragraphs.
                document.add(table);




                PdfViewer._FILE_NAME = file;
                final Intent intent = new Intent(context, PdfViewer.class);
                context.startActivity(intent);


            } catch (DocumentException e) {
                // Both catches only log the stack trace. A failure therefore shows no message, and
                // the only visible sign is that the viewer does not open.
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }finally {

                document.close();
                if (writer != null)
                    writer.close();
                try{
                    // This report dismisses the progress dialog held by FragmentBusinessFigures.
                    FragmentBusinessFigures.progress.dismiss();
                }catch (NullPointerException e){

                }




            }
    }

    /**
     * Writes one row per proposal with agent, branch, client, plan and business amount, followed
     * by a net total of the business column. The heading adds yesterday's date from
     * getBusinessDate. As with the business figures report, an empty list or any other failure is
     * only logged, and the progress dialog of PolicyWiseBusinessSupport is dismissed.
     */
    public static void createPolicyWiseBusinessFigure(final Context context, final ArrayList<PolicyWiseBusinessModel> model, String branchCode, String name){
        Document document = new Document();
        DecimalFormat df = new DecimalFormat("0.00");
        // Location to save
        PdfWriter writer = null;
        try {
            Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD,
                    BaseColor.BLACK);
            Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 10);

            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/mypdf/";
            File dir =  new File(path);
            if(!dir.exists())
                dir.mkdirs();

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            // The file name again takes the first row's NAME, so an empty list stops here.
            File file = new File(path,"BusinessFigures_ "+model.get(0).getNAME()+"_"+timeStamp+"_.pdf");
            writer = PdfWriter.getInstance(document, new FileOutputStream(file));



            // document Header attributes
            document.addAuthor("EXAMPLE INSURANCE");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("EXAMPLE INSURANCE");
            document.addTitle("Comission Payment Confirmation Report");
            document.setPageSize(PageSize.ARCH_B);

            //Open document
            document.open();

            // Document data writing starts here...
            // Font

            Font fntHeader = new Font();
            fntHeader.setColor(BaseColor.BLACK);
            fntHeader.setSize(12);
            fntHeader.setStyle(Font.BOLD);

            Font fntSubHeader = new Font();
            fntSubHeader.setColor(BaseColor.BLACK);
            fntSubHeader.setSize(10);
            fntSubHeader.setStyle(Font.BOLD);

            Font fntFooter = new Font();
            fntSubHeader.setColor(BaseColor.BLACK);
            fntSubHeader.setSize(8);
            fntSubHeader.setStyle(Font.BOLD);


            String branch=BaseActivity.PCL_LOCATDESC;
            String email=BaseActivity.AAC_EMAIL;

            Paragraph prgHeading = new Paragraph("EXAMPLE INSURANCE CO.", fntHeader);
            // getBusinessDate already starts with a space, so the title reads Business Figures
            // followed directly by the as-of date.
            Paragraph prgAuthor = new Paragraph("Business Figures "+getBusinessDate(), fntHeader);
            Paragraph data = new Paragraph("\n");

            Paragraph space = new Paragraph("\n");
            Paragraph content = new Paragraph("");

            prgHeading.setAlignment(Element.ALIGN_CENTER);
            prgAuthor.setAlignment(Element.ALIGN_CENTER);

            document.add(prgHeading);
            document.add(prgAuthor);
            document.add(data);
            document.add(space);


            PdfPTable table = null;


                // There are eleven relative widths; the trailing comma in the array initializer
                // adds no extra element.
                float[] columnWidths1 = new float[]{2f, 6f, 2f,4f,3f, 4f, 4f, 2f,4f, 4f, 4f,};
                table = new PdfPTable(columnWidths1);
                table.setWidthPercentage(100); // Width 100%
                table.setComplete(true);

                //Insert Header here
                insertHeaderCellLast(table, "Code", 1, 0,catFont);
                insertHeaderCellLast(table, "Name", 1, 0,catFont);
                insertHeaderCellLast(table, "Branch Code", 1, 0,catFont);
                insertHeaderCellLast(table, "Branch Name", 1, 0,catFont);
                insertHeaderCellLast(table, "DESG", 1, 0,catFont);
                insertHeaderCellLast(table, "Proposal No", 1, 0,catFont);
                insertHeaderCellLast(table, "Client Name", 1, 0,catFont);
                insertHeaderCellLast(table, "Policy Mode", 1, 0,catFont);
                insertHeaderCellLast(table, "Plan", 1, 0,catFont);
                insertHeaderCellLast(table, "Business", 1, 0,catFont);
                insertHeaderCellLast(table, "Remarks", 1, 0,catFont);



                table.setHeaderRows(0);

                // Positive and negative business amounts are summed separately; zero amounts add
                // to neither.
                double positive=0,negative=0;

                for (int i=0; i<model.size(); i++) {
                    // A non-numeric BUSINESS value is skipped by the NumberFormatException catch,
                    // and its row is still printed with an empty business cell from
                    // currencyFormat. A null value instead throws NullPointerException, which
                    // escapes this inner catch and ends the report in the outer generic catch.
                    try {
                        if (Double.parseDouble(model.get(i).getBUSINESS()) <0)
                            negative+= Double.parseDouble(model.get(i).getBUSINESS());


                        if (Double.parseDouble(model.get(i).getBUSINESS()) >0)
                            positive+= Double.parseDouble(model.get(i).getBUSINESS());
                    }catch (NumberFormatException e){

                    }

                    // Row cells are written after the amount is counted, so every row appears
                    // whether or not its amount could be parsed.
                    insertCell(table, ""+model.get(i).getCODE(), 1, 1,normalFont);
                    insertCell(table, ""+model.get(i).getNAME(), 1, 1,normalFont);
                    insertCell(table, ""+model.get(i).getBRANCH_CODE(), 1, 1,normalFont);
                    insertCell(table, ""+model.get(i).getBRANCH_NAME(), 1, 1,normalFont);
                    insertCell(table,""+model.get(i).getDESG(), 1, 1,normalFont);
                    insertCell(table, ""+model.get(i).getPROPOSAL_NO(), 1, 1,normalFont);
                    insertCell(table, ""+model.get(i).getCLIENT_NAME(), 1, 1,normalFont);
                    insertCell(table, ""+model.get(i).getPOLICY_MODE(), 1, 1,normalFont);
                    insertCell(table, ""+model.get(i).getPLAN(), 1, 1,normalFont);
                    insertCell(table, ""+currencyFormat(model.get(i).getBUSINESS()), 1, 1,normalFont);
                    insertCell(table, ""+model.get(i).getREMARKS(), 1, 1,normalFont);


                }

                insertCellNoBorder(table, "", 1, 1,normalFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);
                // The label is right-aligned (align 2) so it sits against the amount cell that
                // follows.
                insertCellNoBorder(table, "Total    =", 2, 1,catFont);
                // positive - (-negative) equals positive + negative, the net sum. For example,
                // amounts 500, -200 and abc give positive 500 and negative -200, so the cell shows
                // 300.
                insertCellNoBorder(table, ""+currencyFormat(String.valueOf(positive-(-negative))), 1, 1,catFont);
                insertCellNoBorder(table, "", 1, 1,normalFont);


                Font catFont2 = new Font(Font.FontFamily.TIMES_ROMAN, 12);
                catFont2.setStyle(Font.BOLD);
                catFont2.setStyle(Font.UNDERLINE);


                Font catFont3 = new Font(Font.FontFamily.TIMES_ROMAN, 12);
                catFont3.setStyle(Font.BOLD);


                document.add(table);




                PdfViewer._FILE_NAME = file;
                final Intent intent = new Intent(context, PdfViewer.class);
                context.startActivity(intent);


            } catch (DocumentException e) {
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }finally {

                document.close();
                if (writer != null)
                    writer.close();
                try{
                    // This report dismisses the progress dialog held by PolicyWiseBusinessSupport.
                    PolicyWiseBusinessSupport.progress.dismiss();
                }catch (NullPointerException e){

                }




            }
    }

    /**
     * Returns yesterday's date as dd, MMMM yyyy, with a two-digit day and the month name spelled
     * in the default locale. Run on the first of January, it yields the last day of December of
     * the previous year.
     */
    private static String setDateForBusinessFigures() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM");

        SimpleDateFormat sdf_ = new SimpleDateFormat("dd");
        String currentDay = sdf_.format(cal.getTime());

        cal.setTime(cal.getTime());
        // Calendar.add carries the one-day step into the month and year fields, so the month name
        // and year below always match the day.
        cal.add(Calendar.DATE, -1);
        Date yesterday = cal.getTime();
        yesterday.toString();

        // day, month and year all describe yesterday
        String currentMonth = sdf.format(cal.getTime());

        SimpleDateFormat sdf2 = new SimpleDateFormat("dd");
        String yesterdays = sdf2.format(cal.getTime());

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        String currentYear = sdf1.format(cal.getTime());

        // The day, month name and year are joined with a comma after the day.
        return yesterdays+", "+currentMonth+" "+currentYear;
    }
    /**
     * Computes yesterday the same way as setDateForBusinessFigures, but prefixes a space and as of
     * so the result can be appended straight after a title.
     */
    private static String getBusinessDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM");

        SimpleDateFormat sdf_ = new SimpleDateFormat("dd");
        String currentDay = sdf_.format(cal.getTime());

        cal.setTime(cal.getTime());
        cal.add(Calendar.DATE, -1);
        Date yesterday = cal.getTime();
        yesterday.toString();

        // day, month and year all describe yesterday
        String currentMonth = sdf.format(cal.getTime());

        SimpleDateFormat sdf2 = new SimpleDateFormat("dd");
        String yesterdays = sdf2.format(cal.getTime());

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        String currentYear = sdf1.format(cal.getTime());

        // The format matches setDateForBusinessFigures apart from the prefix.
        return " as of "+yesterdays+", "+currentMonth+" "+currentYear;
    }

    /**
     * Turns a numeric string into a whole number with grouping separators. The value is rounded
     * with Math.round, which rounds halves upward, then formatted in groups of three. For example,
     * 1234567.5 gives 1,234,568, -2.5 gives -2 and 0.4 gives 0. A null or non-numeric string
     * yields an empty string, so callers print an empty cell.
     */
    public static String currencyFormat(String number){
        try {
            // parseDouble throws NullPointerException for null and NumberFormatException for an
            // empty string or already grouped text such as 1,234; both are caught below.
            double value = Double.parseDouble(number);
            value=Math.round(value);
            // The pattern has no fraction digits and ends in a three-digit group, which sets the
            // grouping size to three. The separator character comes from the default locale's
            // format symbols.
            DecimalFormat DF = new DecimalFormat("###,###,##0");
            return DF.format(value).replace(".00","");
        }catch (NumberFormatException e){

        }catch (NullPointerException e){

        }
        // This is reached only through the two catches.
        return "";


    }

    /**
     * All insert helpers take table, text, align, colspan and font in that order. align takes
     * iText's Element constants (0 left, 1 centre, 2 right), and text is trimmed, so it must not
     * be null. This one draws left, top and bottom rules, leaving the right edge open for the next
     * cell, and always reserves a 12-point minimum height.
     */
    private static void insertHeaderCellFirst(PdfPTable table, String text, int align,int colspan, Font font){
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell col span in case you want to merge two or more cells
        cell.setBorder( PdfPCell.LEFT | PdfPCell.BOTTOM| PdfPCell.TOP);
        cell.setColspan(colspan);
        cell.setMinimumHeight(12);
        //add the cell to the table
        table.addCell(cell);
    }
    /**
     * Draws only a top rule; trailer rows use a run of these to put a line above a total.
     */
    private static void insertCellTopBorder(PdfPTable table, String text, int align,int colspan, Font font){
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell col span in case you want to merge two or more cells
        cell.setColspan(colspan);
        cell.setBorder( PdfPCell.TOP);
        // Text is trimmed before the check, so whitespace-only text also counts as empty and gets
        // the 12-point height.
        if (text.trim().equalsIgnoreCase(""))
            cell.setMinimumHeight(12);
        //in case there is no text and you wan to create an empty row
        //add the cell to the table
        table.addCell(cell);
    }
    /**
     * Draws only a bottom rule, used to underline a trailer row. Empty text is treated as in
     * insertCellTopBorder.
     */
    private static void insertCellBottom(PdfPTable table, String text, int align,int colspan, Font font){
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell col span in case you want to merge two or more cells
        cell.setColspan(colspan);
        cell.setBorder( PdfPCell.BOTTOM );
        if (text.trim().equalsIgnoreCase(""))
            cell.setMinimumHeight(12);
        //in case there is no text and you wan to create an empty row
        //add the cell to the table
        table.addCell(cell);
    }
    /**
     * Draws top and bottom rules only, so adjacent cells join into horizontal bands without
     * vertical lines. Every cell gets the 12-point minimum height, with or without text.
     */
    private static void insertCellBetween(PdfPTable table, String text, int align,int colspan, Font font){
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell col span in case you want to merge two or more cells
        cell.setBorder(PdfPCell.TOP | PdfPCell.BOTTOM);
        cell.setColspan(colspan);
        cell.setMinimumHeight(12);
        //add the cell to the table
        table.addCell(cell);
    }

    /**
     * Sets all four borders explicitly, giving a full box. It closes a row begun with
     * insertHeaderCellFirst and also frames whole heading rows.
     */
    private static void insertHeaderCellLast(PdfPTable table, String text, int align,int colspan, Font font){
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        cell.setBorder( PdfPCell.LEFT | PdfPCell.TOP | PdfPCell.BOTTOM|PdfPCell.RIGHT);
        //set the cell col span in case you want to merge two or more cells
        cell.setColspan(colspan);
        cell.setMinimumHeight(12);
        //add the cell to the table
        table.addCell(cell);
    }

    /**
     * Behaves the same as insertCellBetween: top and bottom rules and a 12-point minimum height
     * for every cell.
     */
    private static void insertHeaderCell(PdfPTable table, String text, int align,int colspan, Font font){
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        cell.setBorder(PdfPCell.TOP | PdfPCell.BOTTOM);
        //set the cell col span in case you want to merge two or more cells
        cell.setColspan(colspan);
        cell.setMinimumHeight(12);
        //add the cell to the table
        table.addCell(cell);
    }
    /**
     * Draws no border at all; it is used for spacer cells and for labels and amounts in trailer
     * rows. Only empty text gets the minimum height.
     */
    private static void insertCustomCell(PdfPTable table, String text, int align,int colspan, Font font){
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell col span in case you want to merge two or more cells
        cell.setColspan(colspan);
        cell.setBorder(PdfPCell.NO_BORDER);
        if (text.trim().equalsIgnoreCase(""))
            cell.setMinimumHeight(12);
        //in case there is no text and you wan to create an empty row
        //add the cell to the table
        table.addCell(cell);
    }
    /**
     * Draws top and bottom rules around a single value, as used for the net payable and section
     * totals. Unlike insertCellBetween, only empty text gets the minimum height.
     */
    private static void insertCustomTopBottomBoder(PdfPTable table, String text, int align,int colspan, Font font){
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell col span in case you want to merge two or more cells
        cell.setColspan(colspan);
        cell.setBorder( PdfPCell.TOP | PdfPCell.BOTTOM);
        if (text.trim().equalsIgnoreCase(""))
            cell.setMinimumHeight(12);
        //in case there is no text and you wan to create an empty row
        //add the cell to the table
        table.addCell(cell);
    }
    /**
     * Behaves the same as insertCustomCell: no border, and a minimum height only for empty text.
     */
    private static void insertCellNoBorder(PdfPTable table, String text, int align,int colspan, Font font){
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell col span in case you want to merge two or more cells
        cell.setColspan(colspan);
        cell.setBorder(PdfPCell.NO_BORDER);
        if (text.trim().equalsIgnoreCase(""))
            cell.setMinimumHeight(12);
        //in case there is no text and you wan to create an empty row
        //add the cell to the table
        table.addCell(cell);
    }

    /**
     * Leaves the border unset, so the cell keeps the library's default border.
     */
    private static void insertCell(PdfPTable table, String text, int align,int colspan, Font font){
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell col span in case you want to merge two or more cells
        cell.setColspan(colspan);
        // Only empty or whitespace-only text reserves the 12-point height; a cell with text sizes
        // to its content.
        if (text.trim().equalsIgnoreCase(""))
            cell.setMinimumHeight(12);
        //in case there is no text and you wan to create an empty row
        //add the cell to the table
        table.addCell(cell);
    }

    /**
     * Writes the pending requirement report: a heading, the first element's branch name, and a
     * six-column table with one fully bordered row per agent. An empty list ends in the No Record
     * Found toast before any file is made. The progress dialog dismissed in finally belongs to the
     * C1 report fragment.
     */
    public static void createAgentRequirmentList(Context context, List<AgentPendingRequestList> list){
        Document document = new Document();
        DecimalFormat df = new DecimalFormat("0.00");
        // Location to save
        PdfWriter writer = null;
        try {

            Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD,
                    BaseColor.BLACK);

            Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 10);
            Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,Font.BOLD,
                    BaseColor.BLACK);


            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File dir =  new File(path);
            if(!dir.exists())
                dir.mkdirs();

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

            // The file name starts with taxreport and the first agent's code, the same pattern as
            // the tax report.
            File file = new File(path,"taxreport"+ list.get(0).AAG_AGCODE+"_"+timeStamp+"_.pdf");
            try {
                writer = PdfWriter.getInstance(document, new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                AppUtils.Toast("Storage can not accessible");
                e.printStackTrace();
                return;
            }

            // document Header attributes
            document.addAuthor("example");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("exampledevteam");
            document.addTitle("taxreport");
            document.setPageSize(PageSize.ARCH_B);

            //Open document
            document.open();

            // Document data writing starts here...
            // Font

            Font fntHeaderr = new Font();
            fntHeaderr.setColor(BaseColor.BLACK);
            fntHeaderr.setSize(14);
            fntHeaderr.setStyle(Font.BOLD);

            Font fntHeader = new Font();
            fntHeader.setColor(BaseColor.BLACK);
            fntHeader.setSize(12);
            fntHeader.setStyle(Font.BOLD);

            Font fntReportNumber = new Font();
            fntReportNumber.setColor(BaseColor.BLACK);
            fntReportNumber.setSize(10);
            fntReportNumber.setStyle(Font.BOLD);

            Paragraph prgHeading = new Paragraph("EXAMPLE INSURANCE CO.", fntHeaderr);
            Paragraph prgAuthor = new Paragraph("Agent Pending Requirement Report", fntHeader);
             // The branch line is taken from the first element only, so all rows are assumed to
             // share that branch.
             Paragraph agcode = new Paragraph("Branch Name : "+list.get(0).PCL_LOCATDESC, fntHeader);
            Paragraph space = new Paragraph("\n");

            Paragraph   reportdata = new Paragraph("\n");
            PdfPTable table= null;

                // The six relative widths sum to 75; Name, at 20, takes just over a quarter of the
                // width.
                float[] columnWidths = new float[]{5, 20, 5,15,15,15};
                table = new PdfPTable(columnWidths);
                table.setWidthPercentage(100); // Width 100%
                table.setComplete(true);

                //Insert Header here
                insertCell(table, "Code", 1, 0,catFont);
                insertCell(table, "Name", 1, 0,catFont);
                insertCell(table, "Desg", 1, 0,catFont);
                insertCell(table, "Immediate Supervisor", 1, 0,catFont);
                insertCell(table, "Requirement", 1, 0,catFont);
                insertCell(table, "Requirement Pending  Since", 1, 0,catFont);

                table.setHeaderRows(0);


                // This blank paragraph is added before the headings, so it becomes the first line
                // of the document.
                document.add(new Paragraph("\n"));

                    // Values are read straight from the model's public fields. A null field prints
                    // as the text null, because string concatenation converts null that way.
                    for (int  i=0; i<list.size(); i++) {
                        insertCell(table, "" + list.get(i).AAG_AGCODE, 1, 1, normalFont);
                        insertCell(table, "" + list.get(i).AAG_NAME, 1, 1, normalFont);
                        insertCell(table, "" + list.get(i).CDG_SHORT, 1, 1, normalFont);
                        insertCell(table, "" + list.get(i).IMMED_SUPERVISOR_DESC, 1, 1, normalFont);
                        insertCell(table, "" + list.get(i).REQUIREMENT_DESCRIPTION, 1, 1, normalFont);
                        insertCell(table, "" + list.get(i).REQUEST_DATE, 1, 1, normalFont);
                    }

                prgHeading.setAlignment(Element.ALIGN_CENTER);
                prgAuthor.setAlignment(Element.ALIGN_CENTER);
                space.setAlignment(Element.ALIGN_CENTER);
                reportdata.setAlignment(Element.ALIGN_CENTER);

                // Adding heading
                document.add(prgHeading);
                document.add(prgAuthor);
                document.add(space);
                document.add(reportdata);

                document.add(agcode);
                document.add(new Paragraph("\n"));

                // The table follows the heading, two blank lines, the branch line and one more
                // blank line.
                document.add(table);


                PdfViewer._FILE_NAME = file;
                final Intent intent = new Intent(context, PdfViewer.class);
                context.startActivity(intent);

            } catch (DocumentException e) {
                e.printStackTrace();
            }catch (NullPointerException | IndexOutOfBoundsException  e){
                AppUtils.Toast("No Record Found");
                e.printStackTrace();
            }finally {

                document.close();
                if (writer != null)
                    writer.close();

                try{
                    // This report also dismisses the C1 report fragment's progress dialog.
                    Fragment_Commission_C1_Report.progress.dismiss();
                }catch (NullPointerException e){

                }

            }
    }

    /**
     * Writes an agent list for one branch: a title, a branch line, and a twelve-column table with
     * a running serial number. An empty list ends in the No Record Found toast before a file
     * exists, and the C1 report fragment's progress dialog is dismissed in finally.
     */
    public static void createAgentTerminatedList(Context context, List<TerminatedList> list){
        Document document = new Document();
        DecimalFormat df = new DecimalFormat("0.00");
        // Location to save
        PdfWriter writer = null;
        try {

            Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD,
                    BaseColor.BLACK);

            Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 10);
            Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,Font.BOLD,
                    BaseColor.BLACK);


            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File dir =  new File(path);
            if(!dir.exists())
                dir.mkdirs();

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

            File file = new File(path,"taxreport"+ list.get(0).AAG_AGCODE+"_"+timeStamp+"_.pdf");
            try {
                writer = PdfWriter.getInstance(document, new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                AppUtils.Toast("Storage can not accessible");
                e.printStackTrace();
                return;
            }

            // document Header attributes
            document.addAuthor("example");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("exampledevteam");
            document.addTitle("taxreport");
            document.setPageSize(PageSize.ARCH_B);

            //Open document
            document.open();

            // Document data writing starts here...
            // Font

            Font fntHeaderr = new Font();
            fntHeaderr.setColor(BaseColor.BLACK);
            fntHeaderr.setSize(14);
            fntHeaderr.setStyle(Font.BOLD);

            Font fntHeader = new Font();
            fntHeader.setColor(BaseColor.BLACK);
            fntHeader.setSize(12);
            fntHeader.setStyle(Font.BOLD);

            Font fntReportNumber = new Font();
            fntReportNumber.setColor(BaseColor.BLACK);
            fntReportNumber.setSize(10);
            fntReportNumber.setStyle(Font.BOLD);

            Paragraph prgHeading = new Paragraph("EXAMPLE INSURANCE CO.", fntHeaderr);
            Paragraph prgAuthor = new Paragraph("Active- Agents", fntHeader);
            // The branch code comes from a static field of Terminated_Agent_List, while the branch
            // name is taken from the first row of list.
            Paragraph agcode = new Paragraph("Branch Code : "+ Terminated_Agent_List.branchCode+"           -"+list.get(0).BRANCHNAME, fntHeader);
            Paragraph space = new Paragraph("\n");
            Paragraph spaces = new Paragraph("\n");

            Paragraph   reportdata = new Paragraph("\n");
            PdfPTable table= null;

                // The twelve relative widths sum to 115; Tel No, at 15, is the widest column.
                float[] columnWidths = new float[]{5, 10, 5,10,10,10,10,10,10,10,15,10};
                table = new PdfPTable(columnWidths);
                table.setWidthPercentage(100); // Width 100%
                table.setComplete(true);

                //Insert Header here
                insertCellBetween(table, "S.No", 1, 0,catFont);
                insertCellBetween(table, "Agent Code", 1, 0,catFont);
                insertCellBetween(table, "Agent Name", 1, 0,catFont);
                insertCellBetween(table, "Desig", 1, 0,catFont);
                insertCellBetween(table, "Appoint Date", 1, 0,catFont);
                insertCellBetween(table, "Manager Name", 1, 0,catFont);
                insertCellBetween(table, "Effectivedate", 1, 0,catFont);
                insertCellBetween(table, "Birth Date", 1, 0,catFont);
                insertCellBetween(table, "Sup Comm", 1, 0,catFont);
                insertCellBetween(table, "Address", 1, 0,catFont);
                insertCellBetween(table, "Tel No", 1, 0,catFont);
                insertCellBetween(table, "Account No", 1, 0,catFont);

                // No header rows are set, so the headings print only once.
                table.setHeaderRows(0);


                document.add(new Paragraph("\n"));

                for (int  i=0; i<list.size(); i++) {
                    // S.No is the 1-based position in list, so the first agent shows 1. Address
                    // and city share one cell, separated by a space.
                    insertCellBetween(table, ""+(i+1), 1, 1, normalFont);
                    insertCellBetween(table, "" + list.get(i).AAG_AGCODE, 1, 1, normalFont);
                    insertCellBetween(table, "" + list.get(i).AAG_NAME, 1, 1, normalFont);
                    insertCellBetween(table, "" + list.get(i).CDG_SHORT, 1, 1, normalFont);
                    insertCellBetween(table, "" + list.get(i).AAG_JOINDAT, 1, 1, normalFont);
                    insertCellBetween(table, "" + list.get(i).MGR_NAME, 1, 1, normalFont);
                    insertCellBetween(table, "" + list.get(i).AAG_SALEFCTDAT, 1, 1, normalFont);
                    insertCellBetween(table, "" + list.get(i).AAG_BRTHDAT, 1, 1, normalFont);
                    insertCellBetween(table, "" + list.get(i).AAG_SALARIED, 1, 1, normalFont);
                    insertCellBetween(table, "" + list.get(i).ADDRESS+" "+list.get(i).CITY, 1, 1, normalFont);
                    insertCellBetween(table, "" + list.get(i).AAC_TELOFC, 1, 1, normalFont);
                    insertCellBetween(table, "" + list.get(i).AAG_ACNTNO, 1, 1, normalFont);
                }

                prgHeading.setAlignment(Element.ALIGN_CENTER);
                prgAuthor.setAlignment(Element.ALIGN_CENTER);
                space.setAlignment(Element.ALIGN_CENTER);
                reportdata.setAlignment(Element.ALIGN_CENTER);

                // Adding heading
                document.add(prgHeading);
                document.add(prgAuthor);
                // The space paragraph is added twice, so four blank paragraphs sit between the
                // title and the branch line.
                document.add(space);
                document.add(spaces);
                document.add(reportdata);
                document.add(space);

                document.add(agcode);

                document.add(table);


                PdfViewer._FILE_NAME = file;
                final Intent intent = new Intent(context, PdfViewer.class);
                context.startActivity(intent);

            } catch (DocumentException e) {
                e.printStackTrace();
            }catch (NullPointerException | IndexOutOfBoundsException  e){
                AppUtils.Toast("No Record Found");
                e.printStackTrace();
            }finally {

                document.close();
                if (writer != null)
                    writer.close();

                try{
                    Fragment_Commission_C1_Report.progress.dismiss();
                }catch (NullPointerException e){

                }

            }
    }

    /**
     * Writes the client list for one agent. It has a borderless three-column block with the first
     * element's agent code, appointment date, name, status and effective date. Then comes a
     * nine-column table with one row per policy, and finally a line giving the number of entries
     * in list. An empty list ends in No Record Found before a file exists.
     */
    public static void createClientListPDF(Context context,  List<ClientPdfModel> list){
        Document document = new Document();
        DecimalFormat df = new DecimalFormat("0.00");
        // Location to save
        PdfWriter writer = null;
        try {

            Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD,
                    BaseColor.BLACK);

            Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 10);
            Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,Font.BOLD,
                    BaseColor.BLACK);


            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File dir =  new File(path);
            if(!dir.exists())
                dir.mkdirs();

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

            // The file name follows the same taxreport pattern as the other list reports, using
            // the first element's agent code.
            File file = new File(path,"taxreport"+ list.get(0).AAG_AGCODE+"_"+timeStamp+"_.pdf");
            try {
                writer = PdfWriter.getInstance(document, new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                AppUtils.Toast("Storage can not accessible");
                e.printStackTrace();
                return;
            }

            // document Header attributes
            document.addAuthor("example");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("exampledevteam");
            document.addTitle("taxreport");
            document.setPageSize(PageSize.ARCH_B);

            //Open document
            document.open();

            // Document data writing starts here...
            // Font

            Font fntHeaderr = new Font();
            fntHeaderr.setColor(BaseColor.BLACK);
            fntHeaderr.setSize(14);
            fntHeaderr.setStyle(Font.BOLD);

            Font fntHeader = new Font();
            fntHeader.setColor(BaseColor.BLACK);
            fntHeader.setSize(12);
            fntHeader.setStyle(Font.BOLD);

            Font fntReportNumber = new Font();
            fntReportNumber.setColor(BaseColor.BLACK);
            fntReportNumber.setSize(10);
            fntReportNumber.setStyle(Font.BOLD);

            Paragraph prgHeading = new Paragraph("EXAMPLE INSURANCE CO.", fntHeaderr);
            Paragraph prgAuthor = new Paragraph("Clients List All Status", fntHeader);
            Paragraph space = new Paragraph("\n");

            Paragraph   reportdata = new Paragraph("\n");
            PdfPTable table1= null;
            PdfPTable table= null;

                // The agent block has three equal columns, filled as two rows of three cells.
                float[] columnWidths = new float[]{40f,40f, 40f};
                table = new PdfPTable(columnWidths);
                table.setWidthPercentage(100); // Width 100%
                table.setComplete(true);

                // In the first row the third cell is left empty; the second row has name, status
                // and effective date.
                insertCellNoBorder(table,"Agent Code : "+ list.get(0).AAG_AGCODE, 0, 1,normalFont);
                insertCellNoBorder(table,"Appointment Date : "+ list.get(0).AAG_JOINDAT, 0, 1,normalFont);
                insertCellNoBorder(table,"", 0, 1,normalFont);

               final Paragraph   reportdata2 = new Paragraph("\n");
                Paragraph   reportdata3 = new Paragraph("\n");

                insertCellNoBorder(table,"Agent Name : "+ list.get(0).AAG_NAME, 0, 1,normalFont);
                insertCellNoBorder(table,"Agent Status : "+ list.get(0).AAG_STATUS, 0, 1,normalFont);
                insertCellNoBorder(table,"Effective Date : "+ list.get(0).AAG_SALEFCTDAT, 0, 1,normalFont);

                // The nine relative widths sum to 61; the address column, at 14, is the widest.
                float[] columnWidths1 = new float[]{5f,10f ,5f,14f, 5f,5f,5f, 7f,5f};
                table1 = new PdfPTable(columnWidths1);
                table1.setWidthPercentage(100); // Width 100%
                table1.setComplete(true);

                //Insert Header here
                insertCellBetween(table1, "Proposal No", 1, 0,catFont);
                insertCellBetween(table1, "Life Assured", 1, 0,catFont);
                insertCellBetween(table1, "Birth Date", 1, 0,catFont);
                insertCellBetween(table1, "--------Address------.", 1, 0,catFont);
                insertCellBetween(table1, "Contact", 1, 0,catFont);
                insertCellBetween(table1, "Comm Date", 1, 0,catFont);
                insertCellBetween(table1, "N.D.Date", 1, 0,catFont);
                insertCellBetween(table1, "Status", 1, 0,catFont);
                insertCellBetween(table1, "Premium", 1, 0,catFont);

                table1.setHeaderRows(0);
                document.add(new Paragraph("\n"));

                // Each policy row has nine cells with top and bottom rules, printed as received;
                // the premium is not passed through currencyFormat.
                for (int  i=0; i<list.size(); i++) {
                    insertCellBetween(table1, ""+list.get(i).PROPOSAL, 1, 1,normalFont);
                    insertCellBetween(table1, ""+list.get(i).NPH_FULLNAME, 1, 1,normalFont);
                    insertCellBetween(table1, ""+list.get(i).NPH_BIRTHDATE, 1, 1,normalFont);
                    insertCellBetween(table1, "" +list.get(i).ADDRESS1+"", 1, 1,normalFont);
                    insertCellBetween(table1, ""+list.get(i).NAD_TELNO1, 1, 1,normalFont);
                    insertCellBetween(table1, ""+list.get(i).NP2_COMMENDATE, 1, 1,normalFont);
                    insertCellBetween(table1, ""+list.get(i).NP2_NEXTDUEDAT, 1, 1,normalFont);
                    insertCellBetween(table1, ""+list.get(i).CST_STATUSCD, 1, 1,normalFont);
                    insertCellBetween(table1, ""+list.get(i).PREMIUM, 1, 1,normalFont);
                }

                // Seven blank paragraphs separate the policy table from the total line.
                Paragraph   reportdata4 = new Paragraph("\n");
                Paragraph   reportdata5 = new Paragraph("\n");
                Paragraph   reportdata6 = new Paragraph("\n");
                Paragraph   reportdata7 = new Paragraph("\n");
                Paragraph   reportdata8 = new Paragraph("\n");
                Paragraph   reportdata9 = new Paragraph("\n");
                Paragraph   reportdata10 = new Paragraph("\n");


                // The count is list.size(), so every entry in list counts as a policy, duplicates
                // included.
                Paragraph   total = new Paragraph("Total No of Policies for Agent :        "+list.size(), fntHeaderr);



                prgHeading.setAlignment(Element.ALIGN_CENTER);
                prgAuthor.setAlignment(Element.ALIGN_CENTER);

                total.setAlignment(Element.ALIGN_CENTER);
                space.setAlignment(Element.ALIGN_CENTER);
                reportdata.setAlignment(Element.ALIGN_CENTER);


                document.add(prgHeading);
                document.add(prgAuthor);


                document.add(space);
                document.add(reportdata);


                document.add(table);
                document.add(reportdata2);
                document.add(reportdata3);
                document.add(table1);

                document.add(reportdata4);
                document.add(reportdata5);
                document.add(reportdata6);
                document.add(reportdata7);
                document.add(reportdata8);
                document.add(reportdata9);
                document.add(reportdata10);



                // The total line is added last, centred, in the 14-point heading font.
                document.add(total);



                PdfViewer._FILE_NAME = file;
                final Intent intent = new Intent(context, PdfViewer.class);
                context.startActivity(intent);

            } catch (DocumentException e) {
                e.printStackTrace();
            }catch (NullPointerException | IndexOutOfBoundsException  e){
                AppUtils.Toast("No Record Found");
                e.printStackTrace();
            }finally {

                document.close();
                if (writer != null)
                    writer.close();

                try{
                    Fragment_Commission_C1_Report.progress.dismiss();
                }catch (NullPointerException e){

                }

            }
    }


}
