/*
 * Keeps one Session in a ViewModel so it outlives configuration changes of the screen reading it,
 * starting as a new Session until replaced.
 */
package com.apps.adrcotfas.goodtime.statistics.all_sessions;

import androidx.lifecycle.ViewModel;

import com.apps.adrcotfas.goodtime.database.Session;

public final class AddEditEntryDialogViewModel
extends ViewModel {
    private Session session = new Session();

    public final Session getSession() {
        return this.session;
    }

    public final void setSession(Session session) {
        this.session = session;
    }
}
