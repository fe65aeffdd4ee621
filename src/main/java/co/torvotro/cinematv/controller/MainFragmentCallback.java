/*
 * Folds three MainFragment callbacks into one Function1: an error toast, adding a section row and
 * showing an update dialog. invoke casts its argument to the type the chosen companion handler
 * takes, which is ErrorResponse, Section or UpdaterResponse.
 */
package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.model.ErrorResponse;
import co.torvotro.cinematv.model.Section;
import co.torvotro.cinematv.model.UpdaterResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainFragmentCallback implements Function1 {
    // Selects which MainFragment handler this instance forwards to.
    public final int kind;
    public final MainFragment fragment;

    public MainFragmentCallback(MainFragment mainFragment, int kind) {
        this.kind = kind;
        this.fragment = mainFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        if (this.kind == 0) {
            MainFragment.Companion.showErrorToast(this.fragment, (ErrorResponse) p1);
            return Unit.INSTANCE;
        }
        if (this.kind == 1) {
            MainFragment.Companion.addSectionRow(this.fragment, (Section) p1);
            return Unit.INSTANCE;
        }
        // Every kind besides 0 and 1 is treated as an update response.
        MainFragment.Companion.showUpdateDialog(this.fragment, (UpdaterResponse) p1);
        return Unit.INSTANCE;
    }
}
