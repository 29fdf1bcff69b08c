/*
 * Backs a member search list whose shown rows come from displayedItems, which only FirmFilter
 * fills. getCount and getItem both read displayedItems, so the list shows nothing until a filter
 * pass publishes results. An empty query copies every source member, and any other query goes to
 * BaseActivity.searchMembers. getView binds firm name, mobile number and member code through a
 * holder cached in each row's tag.
 */
package com.telnolin.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.allmodulelib.model.MemberItem;
import com.telnolin.BaseActivity;
import com.telnolin.R;

import java.util.ArrayList;

public class FirmSearchAdapter extends ArrayAdapter<MemberItem> {
    /**
     * The list given to the constructor, which is also passed to ArrayAdapter. The filter copies
     * it in full for empty queries.
     */
    private final ArrayList<MemberItem> allItems;
    /**
     * What the list shows. publishResults clears and refills it on every filter pass.
     */
    private ArrayList<MemberItem> displayedItems = new ArrayList<MemberItem>();
    BaseActivity activity;
    private Context context;
    private int layoutId;

    public FirmSearchAdapter(Context context, int resourceID, ArrayList<MemberItem> list) {
        super(context, resourceID, list);
        this.context = context;
        allItems = list;
        layoutId = resourceID;
        activity = new BaseActivity();
    }

    @Override
    public int getCount() {
        return displayedItems.size();
    }

    @Override
    public Filter getFilter() {
        // A new FirmFilter is built on every call, each starting from allItems.
        return new FirmFilter(this, allItems);
    }

    @Override
    public MemberItem getItem(int index) {
        return displayedItems.get(index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        FirmViewHolder holder = null;

        try {
            // A null convertView means there is no row to recycle, so one is inflated and its
            // three TextViews are cached in a holder. Otherwise the holder stored in the tag is
            // reused.
            if (row == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                row = inflater.inflate(layoutId, parent, false);

                holder = new FirmViewHolder();
                holder.firm = row.findViewById(R.id.a_firm);
                holder.mobile = row.findViewById(R.id.a_mobno);
                holder.mcode = row.findViewById(R.id.a_mcode);
                row.setTag(holder);
            } else {
                holder = (FirmViewHolder) row.getTag();
            }

            // Positions index displayedItems, the same list getCount sizes, so they stay in range
            // of what the list shows.
            MemberItem listItem = displayedItems.get(position);

            if (listItem != null) {
                holder.firm.setText(listItem.getFirmName());
                holder.mobile.setText(listItem.getMobileNo());
                holder.mcode.setText(listItem.getMemberCode());
            }

        } catch (Exception e) {
            // Exceptions while inflating or binding are only printed, and the row as it stands at
            // that point is still returned.
            e.printStackTrace();
        }
        return row;
    }

    /**
     * Filters against the list it is given. For non-empty queries it uses the outer adapter's
     * activity and context.
     */
    class FirmFilter extends Filter {
        FirmSearchAdapter adapter;
        ArrayList<MemberItem> matches;
        ArrayList<MemberItem> sourceItems;

        public FirmFilter(FirmSearchAdapter adapter, ArrayList<MemberItem> list) {
            super();
            this.adapter = adapter;
            this.sourceItems = list;
            matches = new ArrayList<MemberItem>(sourceItems);
        }

        @Override
        protected Filter.FilterResults performFiltering(CharSequence filterString) {
            // matches starts as a new list so results from an earlier query never carry over, and the
            // list already handed to publishResults is never changed.
            matches = new ArrayList<MemberItem>();

            Filter.FilterResults result = new Filter.FilterResults();
            if (filterString == null || filterString.length() == 0) {
                matches.addAll(sourceItems);
            } else {

                // The query is passed as a plain string, and the list searchMembers returns
                // replaces matches as the result.
                matches = activity.searchMembers(context, filterString.toString());
            }
            result.values = matches;
            result.count = matches.size();

            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults resultsToDisplay) {
            displayedItems.clear();

            // An empty result leaves displayedItems empty; the list is told of the change either way.
            if (resultsToDisplay != null && resultsToDisplay.count > 0) {
                // The values are cast back to the list type that performFiltering stored.
                displayedItems.addAll((ArrayList<MemberItem>) resultsToDisplay.values);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Caches a row's three TextViews so findViewById runs only when a row is first inflated.
     */
    static class FirmViewHolder {
        TextView firm;
        TextView mobile;
        TextView mcode;
    }
}
