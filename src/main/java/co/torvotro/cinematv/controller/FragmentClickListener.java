/*
 * Lets one click listener class serve two fragments: the search action of MainFragment and the
 * skip-intro-or-outro action of PlaybackFragment. The fragment is stored as a plain Fragment and
 * cast in onClick, so its type must match the kind.
 */
package co.torvotro.cinematv.controller;

import android.view.View;

import androidx.fragment.app.Fragment;

import co.torvotro.cinematv.player.PlaybackFragment;

public final class FragmentClickListener implements View.OnClickListener {
    // 0 routes to MainFragment, anything else to PlaybackFragment.
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            ((PlaybackFragment) this.fragment).skipIntroOrOutro();
        } else {
            MainFragment.Companion.onSearchClicked((MainFragment) this.fragment, view);
        }
    }
}
