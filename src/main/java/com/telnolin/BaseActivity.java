package com.telnolin;

import android.content.Context;

import com.allmodulelib.BasePage;
import com.allmodulelib.model.MemberItem;
import com.allmodulelib.model.SessionState;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The app's base screen.
 */
public class BaseActivity extends BasePage {

    /**
     * The session's members whose firm name, mobile no or member code contains the query, in any
     * case.
     */
    public ArrayList<MemberItem> searchMembers(Context context, String query) {
        String wanted = query.toLowerCase(Locale.ROOT);
        ArrayList<MemberItem> found = new ArrayList<MemberItem>();
        for (MemberItem member : SessionState.getMembers()) {
            if (member.getFirmName().toLowerCase(Locale.ROOT).contains(wanted)
                    || member.getMobileNo().toLowerCase(Locale.ROOT).contains(wanted)
                    || member.getMemberCode().toLowerCase(Locale.ROOT).contains(wanted)) {
                found.add(member);
            }
        }
        return found;
    }
}
