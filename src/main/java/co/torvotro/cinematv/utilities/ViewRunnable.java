/*
 * Runnable that hides the view captured at construction when run. caseId 0 makes it invisible and
 * any other value makes it gone, both through ViewUtilitesKt.
 */
package co.torvotro.cinematv.utilities;

import android.view.View;

public final class ViewRunnable implements Runnable {
    public final int caseId;
    public final View view;

    public ViewRunnable(View view, int caseId) {
        this.caseId = caseId;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            default: {
                ViewUtilitesKt.gone(this.view);
                return;
            }
            case 0: 
        }
        ViewUtilitesKt.invisible(this.view);
    }
}
