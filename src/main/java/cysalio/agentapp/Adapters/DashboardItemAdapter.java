/*
 * Binds order records (BuyNowDashboardModel) to rows of dashboard_list_item: customer details,
 * order number, product title, date, and a status derived from the payment method. A non-empty
 * payment method marks the order Completed, colours the status, shows the policy block and
 * disables the send-SMS button. A null or empty one marks it In Process in red. Clicks go to the
 * iItemClickListener given through setOnClick: a row click passes its adapter position, and the
 * SMS button passes -99 with the order number. Product titles are looked up in the shared static
 * ProductList.productLists.
 */
package cysalio.agentapp.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cysalio.agentapp.Fragments.BuyNow.ProductList;
import cysalio.agentapp.Listener.iItemClickListener;
import cysalio.agentapp.R;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.model.BuyNowDashboardModel;

public class DashboardItemAdapter extends RecyclerView.Adapter<DashboardItemAdapter.ViewHolder> {
    Context _context;
    iItemClickListener onClick;
    /**
     * The empty list is replaced in the constructor by the caller's list, which is kept by
     * reference.
     */
    ArrayList<BuyNowDashboardModel> buyNowDashboardModelArrayList = new ArrayList<>();

    public DashboardItemAdapter(Context context, ArrayList<BuyNowDashboardModel> parent) {
        buyNowDashboardModelArrayList = parent;
        _context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final RelativeLayout rlClick = holder.rlClick;
        final TextView txtName = holder.txtName, txtMobile = holder.txtMobile, txtEmail = holder.txtEmail, txtCnic = holder.txtCnic, txtStatus = holder.txtStatus;
        final Button txtSendSMS = holder.txtSendSMS;
        final TextView orderNo = holder.orderNo, txtProduct = holder.txtProduct, txtDate = holder.txtDate, txtPaymentMode = holder.txtPaymentMode, smstxt = holder.smstxt;
        final TextView txtPolicyNo = holder.txtPolicyNo;
        final LinearLayout llPolicy = holder.llPolicy;
            try {


                // Dashes are removed from the CNIC, e.g. 12-34-5 shows as 12345. A null CNIC sets
                // null text.
                txtCnic.setText(buyNowDashboardModelArrayList.get(position).getCnic() != null ? buyNowDashboardModelArrayList.get(position).getCnic().replace("-","") : null);
                txtName.setText(buyNowDashboardModelArrayList.get(position).getName());
                txtMobile.setText(buyNowDashboardModelArrayList.get(position).getContact_no());
                txtEmail.setText(buyNowDashboardModelArrayList.get(position).getEmail());
                orderNo.setText(buyNowDashboardModelArrayList.get(position).getOrder_no());
                // AutoCapitalize turns, for example, CASH into Cash, and a null or empty method
                // into ----.
                txtPaymentMode.setText(AutoCapitalize(buyNowDashboardModelArrayList.get(position).getPayment_method()));
                // The status text, its colour, the SMS button's enabled state and the policy block
                // all test the same rule: a payment method that is neither null nor empty means
                // the order is paid.
                txtStatus.setText((buyNowDashboardModelArrayList.get(position).getPayment_method() != null && !buyNowDashboardModelArrayList.get(position).getPayment_method().isEmpty()) ? "Completed" : "In Process");
                txtStatus.setBackgroundColor((buyNowDashboardModelArrayList.get(position).getPayment_method() != null && !buyNowDashboardModelArrayList.get(position).getPayment_method().isEmpty())
                        ? ContextCompat.getColor(_context, R.color.colorPrimaryDark) : ContextCompat.getColor(_context, R.color.red));
                txtProduct.setText(SetProductTitle(buyNowDashboardModelArrayList.get(position).getProduct()));
                // The SMS button is enabled only while the order is unpaid.
                txtSendSMS.setEnabled(buyNowDashboardModelArrayList.get(position).getPayment_method() == null || buyNowDashboardModelArrayList.get(position).getPayment_method().isEmpty());
                llPolicy.setVisibility(buyNowDashboardModelArrayList.get(position).getPayment_method() != null && !buyNowDashboardModelArrayList.get(position).getPayment_method().isEmpty() ? View.VISIBLE : View.GONE);
                txtPolicyNo.setText(buyNowDashboardModelArrayList.get(position).getPolicy_no());

                try {
                    // Dashes in the insert date become slashes, so a yyyy-MM-dd value shows as
                    // yyyy/MM/dd.
                    txtDate.setText(buyNowDashboardModelArrayList.get(position).getInsert_datetime().replace("-", "/"));

                } catch (IndexOutOfBoundsException | NullPointerException e) {
                    // Reached when the date is null. The fallback sets that same null value as the
                    // text.
                    txtDate.setText(buyNowDashboardModelArrayList.get(position).getInsert_datetime());

                }
            } catch (NullPointerException e) {
                // An outer NullPointerException shows this toast and skips the fields not yet set
                // for this row.
                AppUtils.Toast("Error, Oops Something went wrong. Error Code 86");
            }
        // The position is read with getAdapterPosition at click time, so it reflects moves since
        // binding. onClick must have been set through setOnClick before any tap.
        rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onItemClick(holder.getAdapterPosition(), v);
            }
        });

        txtSendSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or the data changed since layout, so
                // the tap is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                // -99 marks this as the SMS action, and the order number is passed in place of a
                // position.
                onClick.onItemClick(-99, buyNowDashboardModelArrayList.get(adapterPosition).getOrder_no(), v);
            }
        });
        // The SMS button and its label show only when the status text is not Completed and the SMS
        // status is not "no", both compared ignoring case. getSmsStatus must not be null, because
        // this check sits outside the try blocks.
        if (!(txtStatus.getText().toString().equalsIgnoreCase("completed")) && !(buyNowDashboardModelArrayList.get(position).getSmsStatus().equalsIgnoreCase("no"))) {
            txtSendSMS.setVisibility(View.VISIBLE);
            smstxt.setVisibility(View.VISIBLE);
        } else {
            txtSendSMS.setVisibility(View.GONE);
            smstxt.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a product id to its title from ProductList.productLists, ignoring case, and returns ""
     * when nothing matches. A null id also returns "".
     */
    private String SetProductTitle(String productName) {
        // Linear scan in which the first entry whose id matches wins. The static list must already
        // be filled when rows are bound.
        for (int i = 0; i < ProductList.productLists.size(); i++) {

            if (productName != null && productName.equalsIgnoreCase(ProductList.productLists.get(i).id)) {
                return ProductList.productLists.get(i).getTitle();
            }
        }
        return "";
    }


    /**
     * Upper-cases the first character and lower-cases the rest. A one-character word such as "a"
     * becomes "A", and null or empty gives the placeholder ----.
     */
    private String AutoCapitalize(String word) {
        try {

            word = (word != null && !word.isEmpty()) ? word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase() : "----";
        } catch (NullPointerException | IndexOutOfBoundsException e) {
        }
        return word;
    }

    @Override
    public int getItemCount() {
        return buyNowDashboardModelArrayList.size();
    }

    public void setOnClick(iItemClickListener onClick) {
        this.onClick = onClick;
    }

    /**
     * Replaces the list reference and redraws every row. The argument must not be null, since
     * getItemCount calls size() on it.
     */
    public void filterList(ArrayList<BuyNowDashboardModel> ListModel) {
        this.buyNowDashboardModelArrayList = ListModel;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtMobile;
        TextView txtEmail;
        TextView txtCnic;
        TextView txtStatus;
        Button txtSendSMS;
        RelativeLayout rlClick;

        TextView orderNo;
        TextView txtProduct;
        TextView txtDate;
        TextView txtPaymentMode;
        TextView smstxt;
        TextView txtPolicyNo;
        LinearLayout llPolicy;

        /**
         * Finds all fourteen views once per inflated row, so binding only updates their content.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtMobile = itemView.findViewById(R.id.txtMobile);
            txtEmail = itemView.findViewById(R.id.txtEmail);
            txtCnic = itemView.findViewById(R.id.txtCnic);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtSendSMS = itemView.findViewById(R.id.txtSendSMS);
            orderNo = itemView.findViewById(R.id.txtOrderNo);
            txtProduct = itemView.findViewById(R.id.txtProduct);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtPaymentMode = itemView.findViewById(R.id.txtPaymentMode);
            smstxt = itemView.findViewById(R.id.smstxt);
            txtPolicyNo = itemView.findViewById(R.id.txtPolicyNo);
            rlClick = itemView.findViewById(R.id.rlClick);
            llPolicy = itemView.findViewById(R.id.llPolicy);
        }
    }
}
