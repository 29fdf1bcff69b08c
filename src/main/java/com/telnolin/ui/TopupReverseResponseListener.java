package com.telnolin.ui;

import com.allmodulelib.BasePage;
import com.allmodulelib.callback.ResponseCallback;
import com.allmodulelib.model.SessionState;

/**
 * Handles the reply to a topup reverse. Status "0" shows the success dialog, whose OK takes the
 * reversed entry off the list; any other status, or a failed request, shows the error dialog.
 */
class TopupReverseResponseListener implements b.b.f.p, ResponseCallback {
    final ReverseClickListener owner;
    private final b.b.f.p reply = BasePage.replyTo(this);

    TopupReverseResponseListener(ReverseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(String response) {
        reply.a(response);
    }

    @Override
    public void a(Exception error) {
        reply.a(error);
    }

    @Override
    public void onResponse(String response) {
        final TopupListAdapter adapter = owner.owner;
        if (SessionState.getResponseStatus().equals("0")) {
            adapter.showSuccessDialog(adapter.context, SessionState.getResponseMessage(), () -> {
                adapter.visibleItems.remove(owner.item);
                adapter.notifyDataSetChanged();
            });
        } else {
            adapter.showErrorDialog(adapter.context, SessionState.getResponseMessage(), null);
        }
    }
}
