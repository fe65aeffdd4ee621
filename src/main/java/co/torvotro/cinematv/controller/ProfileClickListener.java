/*
 * Routes a click in ProfileActivity: kind 0 calls edit and any other value, negative included,
 * calls logout; the clicked view is not used.
 */
package co.torvotro.cinematv.controller;

import android.view.View;

// Click listener for ProfileActivity; kind selects the handler.
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int kind;

    public ProfileClickListener(ProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            this.activity.logout();
        } else {
            this.activity.edit();
        }
    }
}
