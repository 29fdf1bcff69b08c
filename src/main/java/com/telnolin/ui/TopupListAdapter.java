/*
 * Binds topup entries into RecyclerView cards and provides the dialog helpers ReverseClickListener
 * calls. Each bind attaches a new ReverseClickListener that holds the adapter, the holder and the
 * bound item. The constructor points visibleItems at the same list object as allItems. The error,
 * confirm and success helpers each build a fresh dialog object from colour, drawable and string
 * resources.
 */
package com.telnolin.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.allmodulelib.BasePage;
import com.telnolin.R;

import java.util.List;

import b.c.a.a.c_2;
import b.c.a.a.f_2;
import b.c.a.a.h;

/**
 * Shows topup entries in a RecyclerView, each with an option to reverse it.
 */
public class TopupListAdapter extends RecyclerView.Adapter<TopupListAdapter.TopupViewHolder> {

    /**
     * ReverseClickListener uses it to wrap its request in a SOAP envelope.
     */
    BasePage basePage = new BasePage();
    private List<com.allmodulelib.model.TopupItem> allItems;
    Context context;
    /**
     * Read by getItemCount and by ReverseClickListener to look up the tapped row by adapter
     * position.
     */
    List<com.allmodulelib.model.TopupItem> visibleItems;
    private int layoutId;

    public TopupListAdapter(Context context, List<com.allmodulelib.model.TopupItem> list, int resourceID) {
        super();
        allItems = list;
        visibleItems = allItems;
        this.context = context;
        layoutId = resourceID;
    }


    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    /**
     * Builds a dialog from the app name, the message, the error background colour, the error icon
     * and the OK button text, and passes the listener through. ReverseClickListener calls it with
     * a null listener.
     */
    public void showErrorDialog(Context context, String message, b.c.a.a.a.a_2 listener) {
        b.c.a.a.a_2<c_2> errorAlert = new c_2(context);
        errorAlert.b(context.getResources().getString(R.string.app_name));
        errorAlert.a(message);
        errorAlert.a(false);
        errorAlert.b(R.color.dialogErrorBackgroundColor);
        errorAlert.a(R.drawable.ic_dialog_error, R.color.white);
        errorAlert.a(true);
        // The same object is cast to c_2 to reach members declared on that type.
        c_2 errorDialog = (c_2) errorAlert;
        errorDialog.a(context.getString(R.string.dialog_ok_button));
        errorDialog.e(R.color.dialogErrorBackgroundColor);
        errorDialog.a(context.getString(R.string.dialog_ok_button));
        errorDialog.a(listener);
        errorDialog.d();
    }

    /**
     * Builds a dialog from the app name, the message, the info colour and icon, and the yes and no
     * button texts, and hands over both listeners. ReverseClickListener passes its send lambda as
     * positive and null as negative.
     */
    public void showConfirmDialog(Context context, String message, b.c.a.a.a.a_2 positive, b.c.a.a.a.a_2 negative) {
        b.c.a.a.a_2<f_2> confirmAlert = new f_2(context);
        confirmAlert.c(R.string.app_name);
        confirmAlert.a(message);
        confirmAlert.b(R.color.dialogInfoBackgroundColor);
        confirmAlert.a(R.drawable.ic_dialog_info, R.color.white);
        confirmAlert.a(true);
        // The same object is cast to f_2 to reach members declared on that type.
        f_2 confirmDialog = (f_2) confirmAlert;
        confirmDialog.b(context.getString(R.string.dialog_yes_button));
        confirmDialog.h(R.color.dialogInfoBackgroundColor);
        confirmDialog.g(R.color.white);
        confirmDialog.a(context.getString(R.string.dialog_no_button));
        confirmDialog.f(R.color.dialogInfoBackgroundColor);
        confirmDialog.e(R.color.white);
        confirmDialog.b(positive);
        confirmDialog.a(negative);
        confirmDialog.d();
    }

    @Override
    public void onBindViewHolder(TopupViewHolder holder, int position) {

        // The row data comes from allItems at holder.getAdapterPosition(), not from position. The
        // same item object is handed to the reverse listener, and its order id goes into the request.
        final com.allmodulelib.model.TopupItem x = allItems.get(holder.getAdapterPosition());
        holder.orderDate.setText(x.getOrderDate());
        holder.orderAmount.setText(x.getOrderAmount());
        holder.paymentMode.setText(x.getPaymentMode());
        holder.txDate.setText(x.getTopupDate());
        holder.txAmount.setText(x.getTopupAmount());
        holder.firmName.setText(x.getFirmName());
        holder.walletText.setText(x.getWallet());
        holder.reverseButton.setOnClickListener(new ReverseClickListener(this, holder, x));


    }

    @Override
    public TopupViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every card inflates card_item_topuplist, whatever view type is passed in.
        View viewLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_item_topuplist, viewGroup, false);
        return new TopupViewHolder(viewLayout);
    }

    /**
     * Builds a dialog from the app name, the message, the success colour, the info icon and an
     * "ok" button label, and passes the listener through.
     */
    public void showSuccessDialog(Context context, String message, b.c.a.a.a.a_2 listener) {
        b.c.a.a.a_2<h> successAlert = new h(context);
        successAlert.b(context.getResources().getString(R.string.app_name));
        successAlert.a(message);
        successAlert.b(R.color.dialogSuccessBackgroundColor);
        successAlert.a(R.drawable.ic_dialog_info, R.color.white);
        successAlert.a(false);
        h successDialog = (h) successAlert;
        successDialog.a("ok");
        successDialog.h(R.color.dialogSuccessBackgroundColor);
        successDialog.g(R.color.white);
        successDialog.a(listener);
        successDialog.d();
    }

    /**
     * Looks up every view of a card once, when RecyclerView creates the holder.
     * ReverseClickListener reads remarksInput and getAdapterPosition from it.
     */
    static class TopupViewHolder extends RecyclerView.ViewHolder {
        TextView orderDate;
        TextView orderAmount;
        TextView paymentMode;
        TextView txDate;
        TextView txAmount;
        TextView firmName;
        Button reverseButton;
        EditText remarksInput;
        TextView walletText;

        TopupViewHolder(View view) {
            super(view);

            orderDate = view.findViewById(R.id.o_date);
            orderAmount = view.findViewById(R.id.o_amount);
            paymentMode = view.findViewById(R.id.pmode);
            txDate = view.findViewById(R.id.tdate);
            txAmount = view.findViewById(R.id.tamount);
            firmName = view.findViewById(R.id.fname);
            reverseButton = view.findViewById(R.id.btnReverse);
            remarksInput = view.findViewById(R.id.edtRemarks);
            walletText = view.findViewById(R.id.twallet);
        }
    }

}
