/*
 * Binds recharge report entries into rows showing transaction number, date, mobile number, amount,
 * discount, operator id and message, plus status text coloured by its value. Each row loads an
 * operator image with Picasso. A complaint icon appears only for successful transactions, and its
 * click goes to ReportDetailsClickListener with the row's position. Rows are recycled through a
 * holder stored in the view tag.
 */
package com.telnolin.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnolin.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class RechargeReportAdapter extends ArrayAdapter<com.allmodulelib.model.RechargeReportItem> {
    /**
     * Package-visible so ReportDetailsClickListener can look up the tapped entry by position.
     */
    ArrayList<com.allmodulelib.model.RechargeReportItem> items = null;
    int layoutId;
    /**
     * Package-visible; ReportDetailsClickListener casts it to Activity to get a FragmentManager.
     */
    Context context;

    public RechargeReportAdapter(Context context, int resourceID, ArrayList<com.allmodulelib.model.RechargeReportItem> reportList) {
        super(context, resourceID, reportList);
        layoutId = resourceID;
        this.context = context;
        items = reportList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        RechargeReportViewHolder holder = null;

        if (row == null) {
            // The context must be an Activity for this cast to succeed.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);

            holder = new RechargeReportViewHolder();
            holder.complaintImage = row.findViewById(R.id.cmplnt_image);
            holder.operatorImage= row.findViewById(R.id.opr_image);
            holder.txNo= row.findViewById(R.id.trnNo);
            holder.mobileNo= row.findViewById(R.id.mobNo);
            holder.txDate= row.findViewById(R.id.trndate);
            holder.txAmount= row.findViewById(R.id.trnamount);
            holder.status= row.findViewById(R.id.trnstatus);
            holder.operatorId= row.findViewById(R.id.oprid);
            holder.discountRupee= row.findViewById(R.id.disc_R);
            holder.discountPercent= row.findViewById(R.id.disc_P);
            holder.statusMessage= row.findViewById(R.id.statusmsg);
            row.setTag(holder);
        } else {
            holder = (RechargeReportViewHolder) row.getTag();
        }

        com.allmodulelib.model.RechargeReportItem x = items.get(position);

        holder.txNo.setText(x.getTransactionNo());
        holder.txDate.setText(x.getTransactionDate());
        holder.mobileNo.setText(x.getMobileNo());
        // Amounts get a "Rs : " prefix and the discount percent a trailing "%", so a discount
        // percent of 2.5 shows as "2.5%".
        holder.txAmount.setText("Rs : " + x.getAmount());
        holder.operatorId.setText(x.getOperatorId());
        holder.discountRupee.setText("Rs : " + x.getDiscountAmount());
        holder.discountPercent.setText(x.getDiscountPercent() + "%");
        holder.statusMessage.setText(x.getStatusMessage());
        // Status is matched ignoring case. An unmatched status is shown in black, so a recycled row
        // never keeps the previous row's colour.
        if (x.getStatus().equalsIgnoreCase("PENDING"))
            holder.status.setTextColor(Color.BLUE);
        else if (x.getStatus().equalsIgnoreCase("Success"))
            holder.status.setTextColor(Color.rgb(0, 100, 0));
        else if (x.getStatus().equalsIgnoreCase("Failed"))
            holder.status.setTextColor(Color.RED);
        else if (x.getStatus().equalsIgnoreCase("Hold"))
            holder.status.setTextColor(Color.YELLOW);
        else if (x.getStatus().equalsIgnoreCase("Refunded"))
            holder.status.setTextColor(Color.MAGENTA);
        else if (x.getStatus().equalsIgnoreCase("Under Queue"))
            holder.status.setTextColor(Color.CYAN);
        else
            holder.status.setTextColor(Color.BLACK);
        holder.status.setText(x.getStatus());

        RequestCreator requestCreator = null;

        // A positive operator image value is loaded as a resource id, falling back to
        // imagenotavailable on error. Zero or a negative value loads imagenotavailable directly.
        if(x.getOperatorImage() > 0)
        {
            requestCreator = Picasso.get().load(x.getOperatorImage());
            // fit() scales the image to the ImageView's measured size, so the load waits until the
            // view has been laid out.
            requestCreator.fit();
            requestCreator.error(R.drawable.imagenotavailable);
        }
        else
        {
            requestCreator = Picasso.get().load(R.drawable.imagenotavailable);
            requestCreator.fit();
        }


        // The placeholder is set for both branches and shows until the load completes.
        requestCreator.placeholder(R.drawable.imagenotavailable);
        // into() starts the load. Picasso cancels any earlier request on the same ImageView, which
        // matters when rows are recycled.
        requestCreator.into(holder.operatorImage);



        // Only a status of "Success", in any case, shows the complaint icon. Every other status
        // uses GONE, so the hidden icon takes no space.
        if(x.getStatus().equalsIgnoreCase("Success"))
        {
            holder.complaintImage.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.complaintImage.setVisibility(View.GONE);
        }


        // A new listener is attached on each bind so a recycled row's icon refers to its current
        // position.
        holder.complaintImage.setOnClickListener(new ReportDetailsClickListener(this, position));


        return row;
    }

    /**
     * Caches a row's two images and nine TextViews so lookups happen only when a row is first
     * inflated.
     */
    static class RechargeReportViewHolder {
        ImageView operatorImage;
        ImageView complaintImage;
        TextView txNo;
        TextView mobileNo;
        TextView txDate;
        TextView txAmount;
        TextView status;
        TextView operatorId;
        TextView discountRupee;
        TextView discountPercent;
        TextView statusMessage;
    }
}
